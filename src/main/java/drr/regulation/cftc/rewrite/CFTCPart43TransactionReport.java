/*
 * Holds four optional attributes: a reset frequency period and an integer multiplier for each of
 * two legs. The type has an immutable form and a mutable builder. Callers start from builder(),
 * set any subset of fields through the chained setters, and call build(), which copies the current
 * values into a new CFTCPart43TransactionReportImpl. toBuilder() on that value copies the non-null
 * fields back into a fresh builder. Both forms share the same getters, so process() visits the
 * four attributes by name in one fixed order, and the shared metaData constant supplies the data
 * rules for validation.
 */
package drr.regulation.cftc.rewrite;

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

import drr.regulation.cftc.rewrite.meta.CFTCPart43TransactionReportMeta;
import drr.standards.iso.FrequencyPeriodEnum;

import java.util.Optional;

/** CFTC Part 43 transaction report. */
@RosettaDataType(value="CFTCPart43TransactionReport", builder=CFTCPart43TransactionReport.CFTCPart43TransactionReportBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="CFTCPart43TransactionReport", model="Just another Rosetta model", builder=CFTCPart43TransactionReport.CFTCPart43TransactionReportBuilderImpl.class, version="6.0.0-dev.51")
public interface CFTCPart43TransactionReport extends RosettaModelObject {

	/**
	 * Single metadata instance shared by every report and builder and returned by metaData(). Its
	 * dataRules method yields the multiplier condition validator listed in
	 * CFTCPart43TransactionReportMeta.
	 */
	CFTCPart43TransactionReportMeta metaData = new CFTCPart43TransactionReportMeta();

	/**
	 * Each of the four getters may return null, because neither the setters nor the constructor
	 * check for a value. A report with all four attributes null can be built.
	 */
	FrequencyPeriodEnum getFloatingRateResetFrequencyPeriodLeg1();
	FrequencyPeriodEnum getFloatingRateResetFrequencyPeriodLeg2();
	Integer getFloatingRateResetFrequencyPeriodMultiplierLeg1();
	Integer getFloatingRateResetFrequencyPeriodMultiplierLeg2();

	/**
	 * On the immutable form build() returns the same instance. On the builder it creates a new
	 * immutable copy each time it is called.
	 */
	CFTCPart43TransactionReport build();

	/**
	 * On the immutable form this creates an independent builder. On a builder it returns that same
	 * builder, so edits to the result change the original.
	 */
	CFTCPart43TransactionReportBuilder toBuilder();

	/**
	 * Returns an empty builder whose four fields are null.
	 */
	static CFTCPart43TransactionReportBuilder builder() {
		return new CFTCPart43TransactionReportBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends CFTCPart43TransactionReport> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends CFTCPart43TransactionReport> getType() {
		return CFTCPart43TransactionReport.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Each attribute is reported under a sub-path named after it, in declaration order, with
		// its declared class and this object as owner. Null values are passed to the processor
		// unchanged.
		processor.processBasic(path.newSubPath("floatingRateResetFrequencyPeriodLeg1"), FrequencyPeriodEnum.class, getFloatingRateResetFrequencyPeriodLeg1(), this);
		processor.processBasic(path.newSubPath("floatingRateResetFrequencyPeriodLeg2"), FrequencyPeriodEnum.class, getFloatingRateResetFrequencyPeriodLeg2(), this);
		processor.processBasic(path.newSubPath("floatingRateResetFrequencyPeriodMultiplierLeg1"), Integer.class, getFloatingRateResetFrequencyPeriodMultiplierLeg1(), this);
		processor.processBasic(path.newSubPath("floatingRateResetFrequencyPeriodMultiplierLeg2"), Integer.class, getFloatingRateResetFrequencyPeriodMultiplierLeg2(), this);
	}

	/**
	 * Mutable form used while assembling a report. Every setter returns the builder itself so
	 * calls can be chained, and passing null clears a field.
	 */
	interface CFTCPart43TransactionReportBuilder extends CFTCPart43TransactionReport, RosettaModelObjectBuilder {
		CFTCPart43TransactionReportBuilder setFloatingRateResetFrequencyPeriodLeg1(FrequencyPeriodEnum floatingRateResetFrequencyPeriodLeg1);
		CFTCPart43TransactionReportBuilder setFloatingRateResetFrequencyPeriodLeg2(FrequencyPeriodEnum floatingRateResetFrequencyPeriodLeg2);
		CFTCPart43TransactionReportBuilder setFloatingRateResetFrequencyPeriodMultiplierLeg1(Integer floatingRateResetFrequencyPeriodMultiplierLeg1);
		CFTCPart43TransactionReportBuilder setFloatingRateResetFrequencyPeriodMultiplierLeg2(Integer floatingRateResetFrequencyPeriodMultiplierLeg2);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// Makes the same four visits as the immutable process, but through a BuilderProcessor,
			// so the processor receives the builder as owner.
			processor.processBasic(path.newSubPath("floatingRateResetFrequencyPeriodLeg1"), FrequencyPeriodEnum.class, getFloatingRateResetFrequencyPeriodLeg1(), this);
			processor.processBasic(path.newSubPath("floatingRateResetFrequencyPeriodLeg2"), FrequencyPeriodEnum.class, getFloatingRateResetFrequencyPeriodLeg2(), this);
			processor.processBasic(path.newSubPath("floatingRateResetFrequencyPeriodMultiplierLeg1"), Integer.class, getFloatingRateResetFrequencyPeriodMultiplierLeg1(), this);
			processor.processBasic(path.newSubPath("floatingRateResetFrequencyPeriodMultiplierLeg2"), Integer.class, getFloatingRateResetFrequencyPeriodMultiplierLeg2(), this);
		}

		/**
		 * The covariant return keeps the builder type after pruning. With only enum and integer
		 * attributes there are no nested builders to prune.
		 */
		@Override
		CFTCPart43TransactionReportBuilder prune();
	}

	/**
	 * Immutable result of build(). Its fields are final and set once from the builder, so later
	 * changes to that builder do not reach a report that is already built.
	 */
	class CFTCPart43TransactionReportImpl implements CFTCPart43TransactionReport {
		private final FrequencyPeriodEnum floatingRateResetFrequencyPeriodLeg1;
		private final FrequencyPeriodEnum floatingRateResetFrequencyPeriodLeg2;
		private final Integer floatingRateResetFrequencyPeriodMultiplierLeg1;
		private final Integer floatingRateResetFrequencyPeriodMultiplierLeg2;

		protected CFTCPart43TransactionReportImpl(CFTCPart43TransactionReportBuilder builder) {
			// Values are taken from the builder by reference. Enum constants and Integers cannot
			// be modified, so sharing them keeps the report unchanged.
			this.floatingRateResetFrequencyPeriodLeg1 = builder.getFloatingRateResetFrequencyPeriodLeg1();
			this.floatingRateResetFrequencyPeriodLeg2 = builder.getFloatingRateResetFrequencyPeriodLeg2();
			this.floatingRateResetFrequencyPeriodMultiplierLeg1 = builder.getFloatingRateResetFrequencyPeriodMultiplierLeg1();
			this.floatingRateResetFrequencyPeriodMultiplierLeg2 = builder.getFloatingRateResetFrequencyPeriodMultiplierLeg2();
		}

		@RosettaAttribute("floatingRateResetFrequencyPeriodLeg1")
		@RuneAttribute("floatingRateResetFrequencyPeriodLeg1")
		@Override
		public FrequencyPeriodEnum getFloatingRateResetFrequencyPeriodLeg1() {
			return floatingRateResetFrequencyPeriodLeg1;
		}

		@RosettaAttribute("floatingRateResetFrequencyPeriodLeg2")
		@RuneAttribute("floatingRateResetFrequencyPeriodLeg2")
		@Override
		public FrequencyPeriodEnum getFloatingRateResetFrequencyPeriodLeg2() {
			return floatingRateResetFrequencyPeriodLeg2;
		}

		@RosettaAttribute("floatingRateResetFrequencyPeriodMultiplierLeg1")
		@RuneAttribute("floatingRateResetFrequencyPeriodMultiplierLeg1")
		@Override
		public Integer getFloatingRateResetFrequencyPeriodMultiplierLeg1() {
			return floatingRateResetFrequencyPeriodMultiplierLeg1;
		}

		@RosettaAttribute("floatingRateResetFrequencyPeriodMultiplierLeg2")
		@RuneAttribute("floatingRateResetFrequencyPeriodMultiplierLeg2")
		@Override
		public Integer getFloatingRateResetFrequencyPeriodMultiplierLeg2() {
			return floatingRateResetFrequencyPeriodMultiplierLeg2;
		}

		@Override
		public CFTCPart43TransactionReport build() {
			// Already immutable, so building again returns this instance.
			return this;
		}

		@Override
		public CFTCPart43TransactionReportBuilder toBuilder() {
			// Starts from an empty builder and fills only the non-null fields, so absent values
			// stay null instead of being set explicitly.
			CFTCPart43TransactionReportBuilder builder = CFTCPart43TransactionReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(CFTCPart43TransactionReportBuilder builder) {
			// Optional.ofNullable skips the setter call for a null value. For example, a report
			// with only floatingRateResetFrequencyPeriodMultiplierLeg2 = 3 produces a builder in
			// which only that one setter ran.
			Optional.ofNullable(getFloatingRateResetFrequencyPeriodLeg1()).ifPresent(builder::setFloatingRateResetFrequencyPeriodLeg1);
			Optional.ofNullable(getFloatingRateResetFrequencyPeriodLeg2()).ifPresent(builder::setFloatingRateResetFrequencyPeriodLeg2);
			Optional.ofNullable(getFloatingRateResetFrequencyPeriodMultiplierLeg1()).ifPresent(builder::setFloatingRateResetFrequencyPeriodMultiplierLeg1);
			Optional.ofNullable(getFloatingRateResetFrequencyPeriodMultiplierLeg2()).ifPresent(builder::setFloatingRateResetFrequencyPeriodMultiplierLeg2);
		}
	}

	/**
	 * Builder returned by builder(). Its fields start null, and the setters write them directly
	 * without any range or consistency check.
	 */
	class CFTCPart43TransactionReportBuilderImpl implements CFTCPart43TransactionReportBuilder {
		protected FrequencyPeriodEnum floatingRateResetFrequencyPeriodLeg1;
		protected FrequencyPeriodEnum floatingRateResetFrequencyPeriodLeg2;
		protected Integer floatingRateResetFrequencyPeriodMultiplierLeg1;
		protected Integer floatingRateResetFrequencyPeriodMultiplierLeg2;

		@RosettaAttribute("floatingRateResetFrequencyPeriodLeg1")
		@RuneAttribute("floatingRateResetFrequencyPeriodLeg1")
		@Override
		public FrequencyPeriodEnum getFloatingRateResetFrequencyPeriodLeg1() {
			return floatingRateResetFrequencyPeriodLeg1;
		}

		@RosettaAttribute("floatingRateResetFrequencyPeriodLeg2")
		@RuneAttribute("floatingRateResetFrequencyPeriodLeg2")
		@Override
		public FrequencyPeriodEnum getFloatingRateResetFrequencyPeriodLeg2() {
			return floatingRateResetFrequencyPeriodLeg2;
		}

		@RosettaAttribute("floatingRateResetFrequencyPeriodMultiplierLeg1")
		@RuneAttribute("floatingRateResetFrequencyPeriodMultiplierLeg1")
		@Override
		public Integer getFloatingRateResetFrequencyPeriodMultiplierLeg1() {
			return floatingRateResetFrequencyPeriodMultiplierLeg1;
		}

		@RosettaAttribute("floatingRateResetFrequencyPeriodMultiplierLeg2")
		@RuneAttribute("floatingRateResetFrequencyPeriodMultiplierLeg2")
		@Override
		public Integer getFloatingRateResetFrequencyPeriodMultiplierLeg2() {
			return floatingRateResetFrequencyPeriodMultiplierLeg2;
		}

		@Override
		public CFTCPart43TransactionReportBuilder setFloatingRateResetFrequencyPeriodLeg1(FrequencyPeriodEnum _floatingRateResetFrequencyPeriodLeg1) {
			this.floatingRateResetFrequencyPeriodLeg1 = _floatingRateResetFrequencyPeriodLeg1;
			return this;
		}

		@Override
		public CFTCPart43TransactionReportBuilder setFloatingRateResetFrequencyPeriodLeg2(FrequencyPeriodEnum _floatingRateResetFrequencyPeriodLeg2) {
			this.floatingRateResetFrequencyPeriodLeg2 = _floatingRateResetFrequencyPeriodLeg2;
			return this;
		}

		@Override
		public CFTCPart43TransactionReportBuilder setFloatingRateResetFrequencyPeriodMultiplierLeg1(Integer _floatingRateResetFrequencyPeriodMultiplierLeg1) {
			this.floatingRateResetFrequencyPeriodMultiplierLeg1 = _floatingRateResetFrequencyPeriodMultiplierLeg1;
			return this;
		}

		@Override
		public CFTCPart43TransactionReportBuilder setFloatingRateResetFrequencyPeriodMultiplierLeg2(Integer _floatingRateResetFrequencyPeriodMultiplierLeg2) {
			this.floatingRateResetFrequencyPeriodMultiplierLeg2 = _floatingRateResetFrequencyPeriodMultiplierLeg2;
			return this;
		}

		@Override
		public CFTCPart43TransactionReport build() {
			// Takes a snapshot of the current field values. The builder stays usable and can be
			// changed and built again into a separate report.
			return new CFTCPart43TransactionReportImpl(this);
		}

		@Override
		public CFTCPart43TransactionReportBuilder toBuilder() {
			// Returns this builder, not a copy, which differs from the immutable form's toBuilder.
			return this;
		}

		@Override
		public CFTCPart43TransactionReportBuilder prune() {
			// Every attribute is a basic value, so there is nothing to remove and the builder is
			// returned unchanged.
			return this;
		}

		@Override
		public boolean hasData() {
			// Returns true as soon as any of the four fields is non-null. For example, a builder
			// with only the Leg1 multiplier set to 0 has data, because only null is tested, not
			// the value. A builder with no fields set returns false.
			if (getFloatingRateResetFrequencyPeriodLeg1()!=null) return true;
			if (getFloatingRateResetFrequencyPeriodLeg2()!=null) return true;
			if (getFloatingRateResetFrequencyPeriodMultiplierLeg1()!=null) return true;
			if (getFloatingRateResetFrequencyPeriodMultiplierLeg2()!=null) return true;
			return false;
		}

		@Override
		public CFTCPart43TransactionReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a
			// CFTCPart43TransactionReportBuilder, so only builders of this type can be merged.
			CFTCPart43TransactionReportBuilder o = (CFTCPart43TransactionReportBuilder) other;

			// For each attribute the merger receives this builder's value, the other builder's
			// value and this builder's setter. The BuilderMerger implementation decides which
			// value is stored.
			merger.mergeBasic(getFloatingRateResetFrequencyPeriodLeg1(), o.getFloatingRateResetFrequencyPeriodLeg1(), this::setFloatingRateResetFrequencyPeriodLeg1);
			merger.mergeBasic(getFloatingRateResetFrequencyPeriodLeg2(), o.getFloatingRateResetFrequencyPeriodLeg2(), this::setFloatingRateResetFrequencyPeriodLeg2);
			merger.mergeBasic(getFloatingRateResetFrequencyPeriodMultiplierLeg1(), o.getFloatingRateResetFrequencyPeriodMultiplierLeg1(), this::setFloatingRateResetFrequencyPeriodMultiplierLeg1);
			merger.mergeBasic(getFloatingRateResetFrequencyPeriodMultiplierLeg2(), o.getFloatingRateResetFrequencyPeriodMultiplierLeg2(), this::setFloatingRateResetFrequencyPeriodMultiplierLeg2);

			// Returns this builder with the merged values. This method only reads other and does
			// not write to it.
			return this;
		}
	}
}
