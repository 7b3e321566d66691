/*
 * Wraps one optional nested record, postUpiData of type AnnaDsbUpiRecord, in the model's
 * immutable/builder pair. The builder keeps the nested record in builder form so it can be edited
 * in place. build() converts that nested builder into a built record, and toBuilder() turns a
 * built record back into builder form. prune and hasData look into the nested builder, so an empty
 * nested record counts as no data and can be dropped.
 */
package drr.regulation.csa.rewrite.trade;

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

import drr.standards.iso.upi.AnnaDsbUpiRecord;

import java.util.Optional;

/** Fields of a CSA transaction report that are not reported. */
@RosettaDataType(value="CSANonReportable", builder=CSANonReportable.CSANonReportableBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="CSANonReportable", model="Just another Rosetta model", builder=CSANonReportable.CSANonReportableBuilderImpl.class, version="6.0.0-dev.51")
public interface CSANonReportable extends RosettaModelObject {

	/**
	 * Implicitly public static final, so this metadata instance is shared by every
	 * CSANonReportable.
	 */
	BasicRosettaMetaData<CSANonReportable> metaData = new BasicRosettaMetaData<>();

	AnnaDsbUpiRecord getPostUpiData();

	CSANonReportable build();

	CSANonReportableBuilder toBuilder();

	static CSANonReportableBuilder builder() {
		// A new builder has no nested record; getPostUpiData() returns null until one is set.
		return new CSANonReportableBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends CSANonReportable> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends CSANonReportable> getType() {
		return CSANonReportable.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// processRosetta is used here, not processBasic, because the field is a nested model
		// object rather than a scalar.
		processRosetta(path.newSubPath("postUpiData"), processor, AnnaDsbUpiRecord.class, getPostUpiData());
	}

	interface CSANonReportableBuilder extends CSANonReportable, RosettaModelObjectBuilder {
		/**
		 * Narrows the getter's return type so that, on a builder, the nested record can be edited
		 * in place.
		 */
		AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilder getPostUpiData();
		CSANonReportableBuilder setPostUpiData(AnnaDsbUpiRecord postUpiData);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// The builder form passes the nested record's builder class and the nested builder to
			// the processor.
			processRosetta(path.newSubPath("postUpiData"), processor, AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilder.class, getPostUpiData());
		}

		@Override
		CSANonReportableBuilder prune();
	}

	class CSANonReportableImpl implements CSANonReportable {
		private final AnnaDsbUpiRecord postUpiData;

		protected CSANonReportableImpl(CSANonReportableBuilder builder) {
			// Calls build() on the nested builder when one is present; a missing nested builder
			// leaves the field null.
			this.postUpiData = Optional.ofNullable(builder.getPostUpiData()).map(f->f.build()).orElse(null);
		}

		@RosettaAttribute("postUpiData")
		@RuneAttribute("postUpiData")
		@Override
		public AnnaDsbUpiRecord getPostUpiData() {
			return postUpiData;
		}

		@Override
		public CSANonReportable build() {
			return this;
		}

		@Override
		public CSANonReportableBuilder toBuilder() {
			CSANonReportableBuilder builder = CSANonReportable.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(CSANonReportableBuilder builder) {
			// The built record is passed to setPostUpiData, which turns it back into builder form;
			// a null record is skipped.
			Optional.ofNullable(getPostUpiData()).ifPresent(builder::setPostUpiData);
		}
	}

	class CSANonReportableBuilderImpl implements CSANonReportableBuilder {
		protected AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilder postUpiData;

		@RosettaAttribute("postUpiData")
		@RuneAttribute("postUpiData")
		@Override
		public AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilder getPostUpiData() {
			return postUpiData;
		}

		@Override
		public CSANonReportableBuilder setPostUpiData(AnnaDsbUpiRecord _postUpiData) {
			// The record is stored in builder form through its toBuilder(); passing null clears
			// the field.
			this.postUpiData = _postUpiData == null ? null : _postUpiData.toBuilder();
			return this;
		}

		@Override
		public CSANonReportable build() {
			// Each call creates a new CSANonReportableImpl, which builds the nested record at that
			// moment.
			return new CSANonReportableImpl(this);
		}

		@Override
		public CSANonReportableBuilder toBuilder() {
			// Returns this builder itself, with its nested builder shared and not copied.
			return this;
		}

		@Override
		public CSANonReportableBuilder prune() {
			// The nested builder is pruned first and then tested. If nothing is left in it, for
			// example when all its fields are unset, the field becomes null and hasData returns
			// false.
			if (postUpiData!=null && !postUpiData.prune().hasData()) postUpiData = null;
			return this;
		}

		@Override
		public boolean hasData() {
			// A nested builder that is present but empty does not count as data.
			if (getPostUpiData()!=null && getPostUpiData().hasData()) return true;
			return false;
		}

		@Override
		public CSANonReportableBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a CSANonReportableBuilder.
			CSANonReportableBuilder o = (CSANonReportableBuilder) other;

			// Both nested builders are given to the merger, and setPostUpiData is the path by
			// which a merged record is stored.
			merger.mergeRosetta(getPostUpiData(), o.getPostUpiData(), this::setPostUpiData);

			return this;
		}
	}
}
