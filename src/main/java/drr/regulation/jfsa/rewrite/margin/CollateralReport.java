/*
 * Defines an immutable report type with no attributes, together with its builder. A builder's
 * build() wraps it in a new immutable instance, and toBuilder() on an instance returns a fresh
 * builder. With no data, processing, pruning and merging do nothing. Equality depends only on the
 * reported type, so every instance and builder of this type compare equal.
 */
package drr.regulation.jfsa.rewrite.margin;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.annotations.RuneAttribute;
import com.rosetta.model.lib.annotations.RuneDataType;
import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

/** Collateral details of a JFSA margin report. */
@RosettaDataType(value="CollateralReport", builder=CollateralReport.CollateralReportBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="CollateralReport", model="Just another Rosetta model", builder=CollateralReport.CollateralReportBuilderImpl.class, version="6.0.0-dev.51")
public interface CollateralReport extends RosettaModelObject {

	/**
	 * Interface fields are implicitly static and final, so every instance returns this one shared
	 * metadata object.
	 */
	BasicRosettaMetaData<CollateralReport> metaData = new BasicRosettaMetaData<>();

	CollateralReport build();

	CollateralReportBuilder toBuilder();

	static CollateralReportBuilder builder() {
		return new CollateralReportBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends CollateralReport> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends CollateralReport> getType() {
		return CollateralReport.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
	}

	interface CollateralReportBuilder extends CollateralReport, RosettaModelObjectBuilder {
		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
		}

		@Override
		CollateralReportBuilder prune();
	}

	class CollateralReportImpl implements CollateralReport {
		/**
		 * The builder argument is never read, because there are no fields to copy from it.
		 */
		protected CollateralReportImpl(CollateralReportBuilder builder) {
		}

		@Override
		public CollateralReport build() {
			return this;
		}

		@Override
		public CollateralReportBuilder toBuilder() {
			CollateralReportBuilder builder = CollateralReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * There is nothing to copy, so the builder returned by toBuilder stays empty.
		 */
		protected void setBuilderFields(CollateralReportBuilder builder) {
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			// Any RosettaModelObject whose getType() is CollateralReport.class is equal to this
			// one, including a builder, which inherits the same getType(). For example, calling
			// build() twice gives two distinct objects that are still equal.
			return o instanceof RosettaModelObject && getType().equals(((RosettaModelObject)o).getType());
		}

		@Override
		public int hashCode() {
			// A constant hash keeps the contract with equals, under which all instances of this
			// type are equal.
			return 0;
		}

		@Override
		public String toString() {
			return "CollateralReport {}";
		}
	}

	class CollateralReportBuilderImpl implements CollateralReportBuilder {
		@Override
		public CollateralReport build() {
			return new CollateralReportImpl(this);
		}

		@Override
		public CollateralReportBuilder toBuilder() {
			return this;
		}

		@Override
		public CollateralReportBuilder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// Always false, because there is no attribute that could hold data.
			return false;
		}

		@Override
		public CollateralReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Returns this unchanged without casting or reading other, so a merge with any builder
			// type succeeds.
			return this;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			return o instanceof RosettaModelObject && getType().equals(((RosettaModelObject)o).getType());
		}

		@Override
		public int hashCode() {
			return 0;
		}

		@Override
		public String toString() {
			return "CollateralReportBuilder {}";
		}
	}
}
