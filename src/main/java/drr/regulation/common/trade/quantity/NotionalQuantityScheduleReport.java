/*
 * Represents one notional-quantity schedule entry: a value paired with the date it takes effect,
 * held in an immutable Impl and a mutable builder. The builder gathers both fields, build()
 * snapshots them, and toBuilder() on a snapshot copies them back into a new builder. Processing
 * visits effectiveDate first, then value. Either field may be absent, and hasData reports whether
 * at least one of them is set.
 */
package drr.regulation.common.trade.quantity;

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
import com.rosetta.model.lib.records.Date;

import java.math.BigDecimal;
import java.util.Optional;

/** One entry of a notional quantity schedule. */
@RosettaDataType(value="NotionalQuantityScheduleReport", builder=NotionalQuantityScheduleReport.NotionalQuantityScheduleReportBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="NotionalQuantityScheduleReport", model="Just another Rosetta model", builder=NotionalQuantityScheduleReport.NotionalQuantityScheduleReportBuilderImpl.class, version="6.0.0-dev.51")
public interface NotionalQuantityScheduleReport extends RosettaModelObject {

	/**
	 * Implicitly public static final, so every NotionalQuantityScheduleReport shares this one
	 * metadata instance.
	 */
	BasicRosettaMetaData<NotionalQuantityScheduleReport> metaData = new BasicRosettaMetaData<>();

	Date getEffectiveDate();
	BigDecimal getValue();

	NotionalQuantityScheduleReport build();

	NotionalQuantityScheduleReportBuilder toBuilder();

	static NotionalQuantityScheduleReportBuilder builder() {
		// A new builder has both effectiveDate and value set to null.
		return new NotionalQuantityScheduleReportBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends NotionalQuantityScheduleReport> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends NotionalQuantityScheduleReport> getType() {
		return NotionalQuantityScheduleReport.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Both fields are passed whether or not they are null, with effectiveDate visited before
		// value.
		processor.processBasic(path.newSubPath("effectiveDate"), Date.class, getEffectiveDate(), this);
		processor.processBasic(path.newSubPath("value"), BigDecimal.class, getValue(), this);
	}

	interface NotionalQuantityScheduleReportBuilder extends NotionalQuantityScheduleReport, RosettaModelObjectBuilder {
		NotionalQuantityScheduleReportBuilder setEffectiveDate(Date effectiveDate);
		NotionalQuantityScheduleReportBuilder setValue(BigDecimal value);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// The builder form visits the fields in the same order, passing itself as the parent
			// to a BuilderProcessor.
			processor.processBasic(path.newSubPath("effectiveDate"), Date.class, getEffectiveDate(), this);
			processor.processBasic(path.newSubPath("value"), BigDecimal.class, getValue(), this);
		}

		@Override
		NotionalQuantityScheduleReportBuilder prune();
	}

	class NotionalQuantityScheduleReportImpl implements NotionalQuantityScheduleReport {
		private final Date effectiveDate;
		private final BigDecimal value;

		/**
		 * Reads both fields from the builder once. The Date and BigDecimal references are stored
		 * as they are, without copying.
		 */
		protected NotionalQuantityScheduleReportImpl(NotionalQuantityScheduleReportBuilder builder) {
			this.effectiveDate = builder.getEffectiveDate();
			this.value = builder.getValue();
		}

		@RosettaAttribute("effectiveDate")
		@RuneAttribute("effectiveDate")
		@Override
		public Date getEffectiveDate() {
			return effectiveDate;
		}

		@RosettaAttribute("value")
		@RuneAttribute("value")
		@Override
		public BigDecimal getValue() {
			return value;
		}

		@Override
		public NotionalQuantityScheduleReport build() {
			// An immutable instance is its own built form, so no copy is made.
			return this;
		}

		@Override
		public NotionalQuantityScheduleReportBuilder toBuilder() {
			// The copy lives in a fresh builder, so changes to it do not touch this instance.
			NotionalQuantityScheduleReportBuilder builder = NotionalQuantityScheduleReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(NotionalQuantityScheduleReportBuilder builder) {
			// Fields that are null are skipped, so the new builder keeps its default null for
			// them.
			Optional.ofNullable(getEffectiveDate()).ifPresent(builder::setEffectiveDate);
			Optional.ofNullable(getValue()).ifPresent(builder::setValue);
		}
	}

	class NotionalQuantityScheduleReportBuilderImpl implements NotionalQuantityScheduleReportBuilder {
		protected Date effectiveDate;
		protected BigDecimal value;

		@RosettaAttribute("effectiveDate")
		@RuneAttribute("effectiveDate")
		@Override
		public Date getEffectiveDate() {
			return effectiveDate;
		}

		@RosettaAttribute("value")
		@RuneAttribute("value")
		@Override
		public BigDecimal getValue() {
			return value;
		}

		@Override
		public NotionalQuantityScheduleReportBuilder setEffectiveDate(Date _effectiveDate) {
			this.effectiveDate = _effectiveDate;
			return this;
		}

		@Override
		public NotionalQuantityScheduleReportBuilder setValue(BigDecimal _value) {
			this.value = _value;
			return this;
		}

		@Override
		public NotionalQuantityScheduleReport build() {
			// Creates a new snapshot on each call; the builder may be changed and built again
			// afterwards.
			return new NotionalQuantityScheduleReportImpl(this);
		}

		@Override
		public NotionalQuantityScheduleReportBuilder toBuilder() {
			// Returns this builder rather than a copy, so changes through the result show up here.
			return this;
		}

		@Override
		public NotionalQuantityScheduleReportBuilder prune() {
			// Both fields are scalars, so the builder is returned unchanged.
			return this;
		}

		@Override
		public boolean hasData() {
			// Either field alone is enough. For example, effectiveDate set with value null returns
			// true at this first check.
			if (getEffectiveDate()!=null) return true;
			if (getValue()!=null) return true;
			return false;
		}

		@Override
		public NotionalQuantityScheduleReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is a builder of another type.
			NotionalQuantityScheduleReportBuilder o = (NotionalQuantityScheduleReportBuilder) other;

			// The date and the value are merged independently; for each, the merger's choice is
			// written back through its setter.
			merger.mergeBasic(getEffectiveDate(), o.getEffectiveDate(), this::setEffectiveDate);
			merger.mergeBasic(getValue(), o.getValue(), this::setValue);

			return this;
		}
	}
}
