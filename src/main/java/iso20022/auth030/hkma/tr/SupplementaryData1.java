/*
 * Wraps one optional String, plcAndNm, in an immutable Impl created from a mutable builder.
 * build() copies the builder's current value into a new Impl, and toBuilder() on an Impl copies a
 * non-null value into a fresh builder. The shared metaData constant supplies the type-format
 * validator.
 */
package iso20022.auth030.hkma.tr;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.annotations.RuneAttribute;
import com.rosetta.model.lib.annotations.RuneDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import iso20022.auth030.hkma.tr.meta.SupplementaryData1Meta;

import java.util.Optional;

/** Supplementary data: place and name. */
@RosettaDataType(value="SupplementaryData1", builder=SupplementaryData1.SupplementaryData1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="SupplementaryData1", model="Just another Rosetta model", builder=SupplementaryData1.SupplementaryData1BuilderImpl.class, version="6.0.0-dev.51")
public interface SupplementaryData1 extends RosettaModelObject {

	/**
	 * Single static Meta object shared by all instances and builders.
	 */
	SupplementaryData1Meta metaData = new SupplementaryData1Meta();

	String getPlcAndNm();

	SupplementaryData1 build();

	SupplementaryData1Builder toBuilder();

	static SupplementaryData1Builder builder() {
		return new SupplementaryData1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends SupplementaryData1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends SupplementaryData1> getType() {
		return SupplementaryData1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Passed even when null, so the processor decides how an unset value is treated.
		processor.processBasic(path.newSubPath("plcAndNm"), String.class, getPlcAndNm(), this);
	}

	interface SupplementaryData1Builder extends SupplementaryData1, RosettaModelObjectBuilder {
		SupplementaryData1Builder setPlcAndNm(String plcAndNm);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("plcAndNm"), String.class, getPlcAndNm(), this);
		}

		@Override
		SupplementaryData1Builder prune();
	}

	class SupplementaryData1Impl implements SupplementaryData1 {
		private final String plcAndNm;

		protected SupplementaryData1Impl(SupplementaryData1Builder builder) {
			// Read once; String is immutable, so later builder changes do not affect this object.
			this.plcAndNm = builder.getPlcAndNm();
		}

		@RosettaAttribute("plcAndNm")
		@RuneAttribute("plcAndNm")
		@Override
		public String getPlcAndNm() {
			return plcAndNm;
		}

		@Override
		public SupplementaryData1 build() {
			return this;
		}

		@Override
		public SupplementaryData1Builder toBuilder() {
			// Works on a new builder, so edits to it leave this instance unchanged.
			SupplementaryData1Builder builder = SupplementaryData1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(SupplementaryData1Builder builder) {
			// A null value is skipped, which leaves the fresh builder at its default null.
			Optional.ofNullable(getPlcAndNm()).ifPresent(builder::setPlcAndNm);
		}
	}

	class SupplementaryData1BuilderImpl implements SupplementaryData1Builder {
		protected String plcAndNm;

		@RosettaAttribute("plcAndNm")
		@RuneAttribute("plcAndNm")
		@Override
		public String getPlcAndNm() {
			return plcAndNm;
		}

		@Override
		public SupplementaryData1Builder setPlcAndNm(String _plcAndNm) {
			// Stored without checks; null clears it.
			this.plcAndNm = _plcAndNm;
			return this;
		}

		@Override
		public SupplementaryData1 build() {
			// Snapshot of the current value; the builder can keep being used and built again.
			return new SupplementaryData1Impl(this);
		}

		@Override
		public SupplementaryData1Builder toBuilder() {
			// The same builder, not a copy.
			return this;
		}

		@Override
		public SupplementaryData1Builder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// Only null counts as empty.
			if (getPlcAndNm()!=null) return true;
			return false;
		}

		@Override
		public SupplementaryData1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Throws ClassCastException if other is a builder of a different type.
			SupplementaryData1Builder o = (SupplementaryData1Builder) other;

			// The merger receives both values and the setter, so it alone decides the merged
			// result.
			merger.mergeBasic(getPlcAndNm(), o.getPlcAndNm(), this::setPlcAndNm);

			return this;
		}
	}
}
