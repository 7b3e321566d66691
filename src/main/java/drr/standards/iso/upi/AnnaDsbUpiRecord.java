/*
 * Models a UPI record that wraps a single header, as an immutable type plus a mutable builder. The
 * builder holds the header as a header builder, and build() builds it into an immutable header.
 * toBuilder() on a record refills a fresh builder from that header. Processing, pruning, hasData
 * and merge all reach the header's own values through this one attribute.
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

/** UPI record of a product. */
@RosettaDataType(value="AnnaDsbUpiRecord", builder=AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="AnnaDsbUpiRecord", model="Just another Rosetta model", builder=AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilderImpl.class, version="6.0.0-dev.51")
public interface AnnaDsbUpiRecord extends RosettaModelObject {

	/**
	 * Implicitly static and final, so every record shares this metadata object.
	 */
	BasicRosettaMetaData<AnnaDsbUpiRecord> metaData = new BasicRosettaMetaData<>();

	AnnaDsbHeader getHeader();

	AnnaDsbUpiRecord build();

	AnnaDsbUpiRecordBuilder toBuilder();

	static AnnaDsbUpiRecordBuilder builder() {
		return new AnnaDsbUpiRecordBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends AnnaDsbUpiRecord> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends AnnaDsbUpiRecord> getType() {
		return AnnaDsbUpiRecord.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The path segment and the annotations use the name Header with a capital H, unlike the
		// getter, so processors see that name.
		processRosetta(path.newSubPath("Header"), processor, AnnaDsbHeader.class, getHeader());
	}

	interface AnnaDsbUpiRecordBuilder extends AnnaDsbUpiRecord, RosettaModelObjectBuilder {
		AnnaDsbHeader.AnnaDsbHeaderBuilder getHeader();
		AnnaDsbUpiRecordBuilder setHeader(AnnaDsbHeader header);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processRosetta(path.newSubPath("Header"), processor, AnnaDsbHeader.AnnaDsbHeaderBuilder.class, getHeader());
		}

		@Override
		AnnaDsbUpiRecordBuilder prune();
	}

	class AnnaDsbUpiRecordImpl implements AnnaDsbUpiRecord {
		private final AnnaDsbHeader header;

		protected AnnaDsbUpiRecordImpl(AnnaDsbUpiRecordBuilder builder) {
			// A missing header builder stays null rather than being built.
			this.header = Optional.ofNullable(builder.getHeader()).map(f->f.build()).orElse(null);
		}

		@RosettaAttribute("Header")
		@RuneAttribute("Header")
		@Override
		public AnnaDsbHeader getHeader() {
			return header;
		}

		@Override
		public AnnaDsbUpiRecord build() {
			return this;
		}

		@Override
		public AnnaDsbUpiRecordBuilder toBuilder() {
			// Starts from a new, empty builder and sets the header only if one is present.
			AnnaDsbUpiRecordBuilder builder = AnnaDsbUpiRecord.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(AnnaDsbUpiRecordBuilder builder) {
			Optional.ofNullable(getHeader()).ifPresent(builder::setHeader);
		}
	}

	class AnnaDsbUpiRecordBuilderImpl implements AnnaDsbUpiRecordBuilder {
		protected AnnaDsbHeader.AnnaDsbHeaderBuilder header;

		@RosettaAttribute("Header")
		@RuneAttribute("Header")
		@Override
		public AnnaDsbHeader.AnnaDsbHeaderBuilder getHeader() {
			return header;
		}

		@Override
		public AnnaDsbUpiRecordBuilder setHeader(AnnaDsbHeader _header) {
			// Keeps the header in builder form through its toBuilder(); passing null clears it.
			this.header = _header == null ? null : _header.toBuilder();
			return this;
		}

		@Override
		public AnnaDsbUpiRecord build() {
			return new AnnaDsbUpiRecordImpl(this);
		}

		@Override
		public AnnaDsbUpiRecordBuilder toBuilder() {
			// Returns this same builder, so changes through the result affect this builder.
			return this;
		}

		@Override
		public AnnaDsbUpiRecordBuilder prune() {
			// Prunes the header builder and then drops it if it has no data. For example, a header
			// with assetClass and instrumentType both null becomes null here, and hasData then
			// reports false.
			if (header!=null && !header.prune().hasData()) header = null;
			return this;
		}

		@Override
		public boolean hasData() {
			// The record has data only through its header, so an empty header builder counts as no
			// data.
			if (getHeader()!=null && getHeader().hasData()) return true;
			return false;
		}

		@Override
		public AnnaDsbUpiRecordBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Throws ClassCastException when other is not a UPI record builder.
			AnnaDsbUpiRecordBuilder o = (AnnaDsbUpiRecordBuilder) other;

			// The current and incoming headers go to the merger along with setHeader, and the
			// merger decides the result.
			merger.mergeRosetta(getHeader(), o.getHeader(), this::setHeader);

			return this;
		}
	}
}
