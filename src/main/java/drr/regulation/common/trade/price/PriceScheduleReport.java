/*
 * Carries one price-schedule entry with two optional decimal prices, priceMonetary and
 * priceDecimal, as an immutable value and a mutable builder. A PriceScheduleReportBuilderImpl
 * collects the values, build() snapshots them into a PriceScheduleReportImpl, and toBuilder()
 * copies a snapshot back into a new builder. Both forms hand the fields to a processor in the
 * fixed order priceMonetary, then priceDecimal. CSATransactionReport keeps these entries as the
 * items of its priceSchedule list.
 */
package drr.regulation.common.trade.price;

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

import java.math.BigDecimal;
import java.util.Optional;

/** One entry of a price schedule. */
@RosettaDataType(value="PriceScheduleReport", builder=PriceScheduleReport.PriceScheduleReportBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="PriceScheduleReport", model="Just another Rosetta model", builder=PriceScheduleReport.PriceScheduleReportBuilderImpl.class, version="6.0.0-dev.51")
public interface PriceScheduleReport extends RosettaModelObject {

	/**
	 * Implicitly public static final, so one metadata instance serves every PriceScheduleReport.
	 */
	BasicRosettaMetaData<PriceScheduleReport> metaData = new BasicRosettaMetaData<>();

	BigDecimal getPriceMonetary();
	BigDecimal getPriceDecimal();

	PriceScheduleReport build();

	PriceScheduleReportBuilder toBuilder();

	/**
	 * Each call returns a new builder with both prices null.
	 */
	static PriceScheduleReportBuilder builder() {
		return new PriceScheduleReportBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends PriceScheduleReport> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends PriceScheduleReport> getType() {
		return PriceScheduleReport.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Each price is passed even when null, in declaration order; what a null value means is up
		// to the processor.
		processor.processBasic(path.newSubPath("priceMonetary"), BigDecimal.class, getPriceMonetary(), this);
		processor.processBasic(path.newSubPath("priceDecimal"), BigDecimal.class, getPriceDecimal(), this);
	}

	interface PriceScheduleReportBuilder extends PriceScheduleReport, RosettaModelObjectBuilder {
		PriceScheduleReportBuilder setPriceMonetary(BigDecimal priceMonetary);
		PriceScheduleReportBuilder setPriceDecimal(BigDecimal priceDecimal);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// Same visit order as the immutable form, with the builder passed as the parent.
			processor.processBasic(path.newSubPath("priceMonetary"), BigDecimal.class, getPriceMonetary(), this);
			processor.processBasic(path.newSubPath("priceDecimal"), BigDecimal.class, getPriceDecimal(), this);
		}

		@Override
		PriceScheduleReportBuilder prune();
	}

	class PriceScheduleReportImpl implements PriceScheduleReport {
		private final BigDecimal priceMonetary;
		private final BigDecimal priceDecimal;

		/**
		 * Takes both values from the builder at this moment. The same BigDecimal references are
		 * stored, not copies.
		 */
		protected PriceScheduleReportImpl(PriceScheduleReportBuilder builder) {
			this.priceMonetary = builder.getPriceMonetary();
			this.priceDecimal = builder.getPriceDecimal();
		}

		@RosettaAttribute("priceMonetary")
		@RuneAttribute("priceMonetary")
		@Override
		public BigDecimal getPriceMonetary() {
			return priceMonetary;
		}

		@RosettaAttribute("priceDecimal")
		@RuneAttribute("priceDecimal")
		@Override
		public BigDecimal getPriceDecimal() {
			return priceDecimal;
		}

		@Override
		public PriceScheduleReport build() {
			// An Impl is immutable, so it serves as its own built form.
			return this;
		}

		@Override
		public PriceScheduleReportBuilder toBuilder() {
			// Produces an independent builder, so edits to it leave this instance unchanged.
			PriceScheduleReportBuilder builder = PriceScheduleReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(PriceScheduleReportBuilder builder) {
			// Null prices are skipped, so the new builder keeps null for them; each non-null price
			// is set separately.
			Optional.ofNullable(getPriceMonetary()).ifPresent(builder::setPriceMonetary);
			Optional.ofNullable(getPriceDecimal()).ifPresent(builder::setPriceDecimal);
		}
	}

	class PriceScheduleReportBuilderImpl implements PriceScheduleReportBuilder {
		protected BigDecimal priceMonetary;
		protected BigDecimal priceDecimal;

		@RosettaAttribute("priceMonetary")
		@RuneAttribute("priceMonetary")
		@Override
		public BigDecimal getPriceMonetary() {
			return priceMonetary;
		}

		@RosettaAttribute("priceDecimal")
		@RuneAttribute("priceDecimal")
		@Override
		public BigDecimal getPriceDecimal() {
			return priceDecimal;
		}

		@Override
		public PriceScheduleReportBuilder setPriceMonetary(BigDecimal _priceMonetary) {
			this.priceMonetary = _priceMonetary;
			return this;
		}

		@Override
		public PriceScheduleReportBuilder setPriceDecimal(BigDecimal _priceDecimal) {
			this.priceDecimal = _priceDecimal;
			return this;
		}

		@Override
		public PriceScheduleReport build() {
			// Builds a new snapshot on every call; the builder can keep being changed and built
			// again.
			return new PriceScheduleReportImpl(this);
		}

		@Override
		public PriceScheduleReportBuilder toBuilder() {
			// Returns this same builder, not a copy.
			return this;
		}

		@Override
		public PriceScheduleReportBuilder prune() {
			// Both fields are scalars, so there is nothing to prune and the builder is returned
			// unchanged.
			return this;
		}

		@Override
		public boolean hasData() {
			// Either price alone counts as data. For example, with priceMonetary null and
			// priceDecimal 1.5, this check fails and the next one returns true.
			if (getPriceMonetary()!=null) return true;
			if (getPriceDecimal()!=null) return true;
			return false;
		}

		@Override
		public PriceScheduleReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is a builder of a different type.
			PriceScheduleReportBuilder o = (PriceScheduleReportBuilder) other;

			// Each field is merged separately; the merger chooses the result and writes it back
			// through the matching setter.
			merger.mergeBasic(getPriceMonetary(), o.getPriceMonetary(), this::setPriceMonetary);
			merger.mergeBasic(getPriceDecimal(), o.getPriceDecimal(), this::setPriceDecimal);

			return this;
		}
	}
}
