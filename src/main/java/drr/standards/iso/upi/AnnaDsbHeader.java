/*
 * Models a header holding two enum values, an asset class and an instrument type, as an immutable
 * type plus a mutable builder. The builder collects the values through chaining setters, and
 * build() freezes them into a new immutable header. toBuilder() on a header refills a fresh
 * builder with whatever values are set. In both forms, processors visit assetClass and then
 * instrumentType, and the builder's hasData and merge work on those same two values.
 */
package drr.standards.iso.upi;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.annotations.RuneAttribute;
import com.rosetta.model.lib.annotations.RuneDataType;
import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import java.util.Optional;

/** Header of a UPI record. */
@RosettaDataType(value="AnnaDsbHeader", builder=AnnaDsbHeader.AnnaDsbHeaderBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="AnnaDsbHeader", model="Just another Rosetta model", builder=AnnaDsbHeader.AnnaDsbHeaderBuilderImpl.class, version="6.0.0-dev.51")
public interface AnnaDsbHeader extends RosettaModelObject {

	/**
	 * Implicitly static and final, so all headers and builders share this metadata object.
	 */
	BasicRosettaMetaData<AnnaDsbHeader> metaData = new BasicRosettaMetaData<>();

	AnnaDsbAssetClassEnum getAssetClass();
	AnnaDsbInstrumentTypeEnum getInstrumentType();

	AnnaDsbHeader build();

	AnnaDsbHeaderBuilder toBuilder();

	static AnnaDsbHeaderBuilder builder() {
		return new AnnaDsbHeaderBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends AnnaDsbHeader> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends AnnaDsbHeader> getType() {
		return AnnaDsbHeader.class;
	}

	/**
	 * Both attributes are plain enums, so each goes to processBasic under a sub-path of its own
	 * name, even when its value is null.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("assetClass"), AnnaDsbAssetClassEnum.class, getAssetClass(), this);
		processor.processBasic(path.newSubPath("instrumentType"), AnnaDsbInstrumentTypeEnum.class, getInstrumentType(), this);
	}

	interface AnnaDsbHeaderBuilder extends AnnaDsbHeader, RosettaModelObjectBuilder {
		AnnaDsbHeaderBuilder setAssetClass(AnnaDsbAssetClassEnum assetClass);
		AnnaDsbHeaderBuilder setInstrumentType(AnnaDsbInstrumentTypeEnum instrumentType);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("assetClass"), AnnaDsbAssetClassEnum.class, getAssetClass(), this);
			processor.processBasic(path.newSubPath("instrumentType"), AnnaDsbInstrumentTypeEnum.class, getInstrumentType(), this);
		}

		@Override
		AnnaDsbHeaderBuilder prune();
	}

	class AnnaDsbHeaderImpl implements AnnaDsbHeader {
		private final AnnaDsbAssetClassEnum assetClass;
		private final AnnaDsbInstrumentTypeEnum instrumentType;

		/**
		 * Enum values are immutable, so the builder's values are taken over directly with no build
		 * step.
		 */
		protected AnnaDsbHeaderImpl(AnnaDsbHeaderBuilder builder) {
			this.assetClass = builder.getAssetClass();
			this.instrumentType = builder.getInstrumentType();
		}

		@RosettaAttribute("assetClass")
		@RuneAttribute("assetClass")
		@Override
		public AnnaDsbAssetClassEnum getAssetClass() {
			return assetClass;
		}

		@RosettaAttribute("instrumentType")
		@RuneAttribute("instrumentType")
		@Override
		public AnnaDsbInstrumentTypeEnum getInstrumentType() {
			return instrumentType;
		}

		@Override
		public AnnaDsbHeader build() {
			return this;
		}

		@Override
		public AnnaDsbHeaderBuilder toBuilder() {
			AnnaDsbHeaderBuilder builder = AnnaDsbHeader.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Copies only non-null values, so an unset attribute is also left null in the new builder.
		 */
		protected void setBuilderFields(AnnaDsbHeaderBuilder builder) {
			Optional.ofNullable(getAssetClass()).ifPresent(builder::setAssetClass);
			Optional.ofNullable(getInstrumentType()).ifPresent(builder::setInstrumentType);
		}
	}

	class AnnaDsbHeaderBuilderImpl implements AnnaDsbHeaderBuilder {
		protected AnnaDsbAssetClassEnum assetClass;
		protected AnnaDsbInstrumentTypeEnum instrumentType;

		@RosettaAttribute("assetClass")
		@RuneAttribute("assetClass")
		@Override
		public AnnaDsbAssetClassEnum getAssetClass() {
			return assetClass;
		}

		@RosettaAttribute("instrumentType")
		@RuneAttribute("instrumentType")
		@Override
		public AnnaDsbInstrumentTypeEnum getInstrumentType() {
			return instrumentType;
		}

		/**
		 * Returns the builder so that calls can be chained, as in
		 * builder().setAssetClass(RATES).setInstrumentType(SWAP).build().
		 */
		@Override
		public AnnaDsbHeaderBuilder setAssetClass(AnnaDsbAssetClassEnum _assetClass) {
			this.assetClass = _assetClass;
			return this;
		}

		@Override
		public AnnaDsbHeaderBuilder setInstrumentType(AnnaDsbInstrumentTypeEnum _instrumentType) {
			this.instrumentType = _instrumentType;
			return this;
		}

		@Override
		public AnnaDsbHeader build() {
			return new AnnaDsbHeaderImpl(this);
		}

		/**
		 * Returns this builder itself, so the caller and this builder share one state.
		 */
		@Override
		public AnnaDsbHeaderBuilder toBuilder() {
			return this;
		}

		/**
		 * There are no nested builders, so nothing is pruned and both fields are kept even when
		 * null.
		 */
		@Override
		public AnnaDsbHeaderBuilder prune() {
			return this;
		}

		/**
		 * True as soon as either value is set. A builder with both values null reports false,
		 * which lets the UPI record builder drop it when pruning.
		 */
		@Override
		public boolean hasData() {
			if (getAssetClass()!=null) return true;
			if (getInstrumentType()!=null) return true;
			return false;
		}

		@Override
		public AnnaDsbHeaderBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast fails with ClassCastException for a builder of another type.
			AnnaDsbHeaderBuilder o = (AnnaDsbHeaderBuilder) other;

			// The merger gets each current and incoming value, together with the setter it uses to
			// write the result.
			merger.mergeBasic(getAssetClass(), o.getAssetClass(), this::setAssetClass);
			merger.mergeBasic(getInstrumentType(), o.getInstrumentType(), this::setInstrumentType);

			return this;
		}
	}
}
