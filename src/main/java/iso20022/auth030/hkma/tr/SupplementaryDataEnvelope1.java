/*
 * Defines a type with no attributes, with the usual immutable Impl and mutable builder pair.
 * Because there is no state, building, copying to a builder, processing and merging do nothing
 * beyond returning objects. The shared metaData constant supplies both validators.
 */
package iso20022.auth030.hkma.tr;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.annotations.RuneAttribute;
import com.rosetta.model.lib.annotations.RuneDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import iso20022.auth030.hkma.tr.meta.SupplementaryDataEnvelope1Meta;

/** Envelope of supplementary data. */
@RosettaDataType(value="SupplementaryDataEnvelope1", builder=SupplementaryDataEnvelope1.SupplementaryDataEnvelope1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="SupplementaryDataEnvelope1", model="Just another Rosetta model", builder=SupplementaryDataEnvelope1.SupplementaryDataEnvelope1BuilderImpl.class, version="6.0.0-dev.51")
public interface SupplementaryDataEnvelope1 extends RosettaModelObject {

	/**
	 * Static and shared by all instances and builders.
	 */
	SupplementaryDataEnvelope1Meta metaData = new SupplementaryDataEnvelope1Meta();

	SupplementaryDataEnvelope1 build();

	SupplementaryDataEnvelope1Builder toBuilder();

	static SupplementaryDataEnvelope1Builder builder() {
		return new SupplementaryDataEnvelope1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends SupplementaryDataEnvelope1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends SupplementaryDataEnvelope1> getType() {
		return SupplementaryDataEnvelope1.class;
	}

	/**
	 * No attributes, so nothing is passed to the processor.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
	}

	interface SupplementaryDataEnvelope1Builder extends SupplementaryDataEnvelope1, RosettaModelObjectBuilder {
		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
		}

		@Override
		SupplementaryDataEnvelope1Builder prune();
	}

	class SupplementaryDataEnvelope1Impl implements SupplementaryDataEnvelope1 {
		/**
		 * The builder is accepted but not read, as there is nothing to copy.
		 */
		protected SupplementaryDataEnvelope1Impl(SupplementaryDataEnvelope1Builder builder) {
		}

		@Override
		public SupplementaryDataEnvelope1 build() {
			return this;
		}

		@Override
		public SupplementaryDataEnvelope1Builder toBuilder() {
			// Returns a new empty builder each time, unlike the builder's own toBuilder().
			SupplementaryDataEnvelope1Builder builder = SupplementaryDataEnvelope1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(SupplementaryDataEnvelope1Builder builder) {
		}
	}

	class SupplementaryDataEnvelope1BuilderImpl implements SupplementaryDataEnvelope1Builder {
		@Override
		public SupplementaryDataEnvelope1 build() {
			// Each call returns a new Impl, though none of them carries data.
			return new SupplementaryDataEnvelope1Impl(this);
		}

		@Override
		public SupplementaryDataEnvelope1Builder toBuilder() {
			// Returns this same builder.
			return this;
		}

		@Override
		public SupplementaryDataEnvelope1Builder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// Always false because the type has no attributes.
			return false;
		}

		@Override
		public SupplementaryDataEnvelope1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// other is neither cast nor read, so a builder of any type is accepted and this one
			// comes back unchanged.
			return this;
		}
	}
}
