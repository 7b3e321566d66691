/*
 * Assembles a CSA transaction report from nested model objects: a non-reportable block, a price,
 * two legs and a list of price-schedule entries. The builder keeps every nested value in builder
 * form, and the schedule as a mutable list of builders. build() converts each nested builder into
 * its built form, and turns the list into an immutable list, or into null when the list is empty.
 * prune, hasData and merge each reach into the nested builders. A field counts as present only
 * when its nested builder still holds data.
 */
package drr.regulation.csa.rewrite.trade;

import com.google.common.collect.ImmutableList;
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

import drr.regulation.common.trade.leg.CommonLegType;
import drr.regulation.common.trade.price.PriceAndNotation;
import drr.regulation.common.trade.price.PriceScheduleReport;
import drr.regulation.csa.rewrite.trade.meta.CSATransactionReportMeta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/** CSA transaction report. */
@RosettaDataType(value="CSATransactionReport", builder=CSATransactionReport.CSATransactionReportBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="CSATransactionReport", model="Just another Rosetta model", builder=CSATransactionReport.CSATransactionReportBuilderImpl.class, version="6.0.0-dev.51")
public interface CSATransactionReport extends RosettaModelObject {

	/**
	 * Unlike the simpler types, this one uses its own CSATransactionReportMeta class instead of
	 * BasicRosettaMetaData. It is still one shared static instance.
	 */
	CSATransactionReportMeta metaData = new CSATransactionReportMeta();

	CSANonReportable getNonReportable();
	PriceAndNotation getPrice();
	CommonLegType getLeg1();
	CommonLegType getLeg2();
	List<? extends PriceScheduleReport> getPriceSchedule();

	CSATransactionReport build();

	CSATransactionReportBuilder toBuilder();

	static CSATransactionReportBuilder builder() {
		// A new builder has null nested fields and an empty, non-null price-schedule list.
		return new CSATransactionReportBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends CSATransactionReport> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends CSATransactionReport> getType() {
		return CSATransactionReport.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The fields are visited in this fixed order: nonReportable, price, leg1, leg2, then the
		// priceSchedule list.
		processRosetta(path.newSubPath("nonReportable"), processor, CSANonReportable.class, getNonReportable());
		processRosetta(path.newSubPath("price"), processor, PriceAndNotation.class, getPrice());
		processRosetta(path.newSubPath("leg1"), processor, CommonLegType.class, getLeg1());
		processRosetta(path.newSubPath("leg2"), processor, CommonLegType.class, getLeg2());
		processRosetta(path.newSubPath("priceSchedule"), processor, PriceScheduleReport.class, getPriceSchedule());
	}

	interface CSATransactionReportBuilder extends CSATransactionReport, RosettaModelObjectBuilder {
		CSANonReportable.CSANonReportableBuilder getNonReportable();
		PriceAndNotation.PriceAndNotationBuilder getPrice();
		CommonLegType.CommonLegTypeBuilder getLeg1();
		CommonLegType.CommonLegTypeBuilder getLeg2();
		/**
		 * On the builder, the schedule getter returns builders, so its entries can be edited in
		 * place.
		 */
		List<? extends PriceScheduleReport.PriceScheduleReportBuilder> getPriceSchedule();
		CSATransactionReportBuilder setNonReportable(CSANonReportable nonReportable);
		CSATransactionReportBuilder setPrice(PriceAndNotation price);
		CSATransactionReportBuilder setLeg1(CommonLegType leg1);
		CSATransactionReportBuilder setLeg2(CommonLegType leg2);
		CSATransactionReportBuilder addPriceSchedule(PriceScheduleReport priceSchedule);
		/**
		 * Both setPriceSchedule and addPriceSchedule accept built entries and store them as
		 * builders.
		 */
		CSATransactionReportBuilder setPriceSchedule(List<? extends PriceScheduleReport> priceSchedule);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// Same order as the immutable visit. Each nested value is passed together with its
			// builder class.
			processRosetta(path.newSubPath("nonReportable"), processor, CSANonReportable.CSANonReportableBuilder.class, getNonReportable());
			processRosetta(path.newSubPath("price"), processor, PriceAndNotation.PriceAndNotationBuilder.class, getPrice());
			processRosetta(path.newSubPath("leg1"), processor, CommonLegType.CommonLegTypeBuilder.class, getLeg1());
			processRosetta(path.newSubPath("leg2"), processor, CommonLegType.CommonLegTypeBuilder.class, getLeg2());
			processRosetta(path.newSubPath("priceSchedule"), processor, PriceScheduleReport.PriceScheduleReportBuilder.class, getPriceSchedule());
		}

		@Override
		CSATransactionReportBuilder prune();
	}

	class CSATransactionReportImpl implements CSATransactionReport {
		private final CSANonReportable nonReportable;
		private final PriceAndNotation price;
		private final CommonLegType leg1;
		private final CommonLegType leg2;
		private final List<? extends PriceScheduleReport> priceSchedule;

		protected CSATransactionReportImpl(CSATransactionReportBuilder builder) {
			// Each nested builder is built when present. A missing one stays null.
			this.nonReportable = Optional.ofNullable(builder.getNonReportable()).map(f->f.build()).orElse(null);
			this.price = Optional.ofNullable(builder.getPrice()).map(f->f.build()).orElse(null);
			this.leg1 = Optional.ofNullable(builder.getLeg1()).map(f->f.build()).orElse(null);
			this.leg2 = Optional.ofNullable(builder.getLeg2()).map(f->f.build()).orElse(null);
			// An empty list becomes null, not an empty list. Null entries are dropped before and
			// after building, and the rest go into an ImmutableList. For example, builders [b1,
			// null, b2] give a two-entry immutable list, and [] gives null.
			this.priceSchedule = Optional.ofNullable(builder.getPriceSchedule()).filter(_l->!_l.isEmpty()).map(list -> list.stream().filter(Objects::nonNull).map(f->f.build()).filter(Objects::nonNull).collect(ImmutableList.toImmutableList())).orElse(null);
		}

		@RosettaAttribute("nonReportable")
		@RuneAttribute("nonReportable")
		@Override
		public CSANonReportable getNonReportable() {
			return nonReportable;
		}

		@RosettaAttribute("price")
		@RuneAttribute("price")
		@Override
		public PriceAndNotation getPrice() {
			return price;
		}

		@RosettaAttribute("leg1")
		@RuneAttribute("leg1")
		@Override
		public CommonLegType getLeg1() {
			return leg1;
		}

		@RosettaAttribute("leg2")
		@RuneAttribute("leg2")
		@Override
		public CommonLegType getLeg2() {
			return leg2;
		}

		@RosettaAttribute("priceSchedule")
		@RuneAttribute("priceSchedule")
		@Override
		public List<? extends PriceScheduleReport> getPriceSchedule() {
			// Returns the immutable list built at construction, or null when the builder's list
			// was empty.
			return priceSchedule;
		}

		@Override
		public CSATransactionReport build() {
			return this;
		}

		@Override
		public CSATransactionReportBuilder toBuilder() {
			// Returns a fresh builder, so edits to it leave this report unchanged.
			CSATransactionReportBuilder builder = CSATransactionReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(CSATransactionReportBuilder builder) {
			Optional.ofNullable(getNonReportable()).ifPresent(builder::setNonReportable);
			Optional.ofNullable(getPrice()).ifPresent(builder::setPrice);
			Optional.ofNullable(getLeg1()).ifPresent(builder::setLeg1);
			Optional.ofNullable(getLeg2()).ifPresent(builder::setLeg2);
			// A null schedule is skipped, so the new builder keeps its empty list. A round trip
			// therefore maps an empty list to null on build and back to an empty list here.
			Optional.ofNullable(getPriceSchedule()).ifPresent(builder::setPriceSchedule);
		}
	}

	class CSATransactionReportBuilderImpl implements CSATransactionReportBuilder {
		protected CSANonReportable.CSANonReportableBuilder nonReportable;
		protected PriceAndNotation.PriceAndNotationBuilder price;
		protected CommonLegType.CommonLegTypeBuilder leg1;
		protected CommonLegType.CommonLegTypeBuilder leg2;
		/**
		 * Starts as an empty list, not null. setPriceSchedule and prune only ever replace it with
		 * a non-null list, and hasData and prune rely on that when they stream it.
		 */
		protected List<PriceScheduleReport.PriceScheduleReportBuilder> priceSchedule = new ArrayList<>();

		@RosettaAttribute("nonReportable")
		@RuneAttribute("nonReportable")
		@Override
		public CSANonReportable.CSANonReportableBuilder getNonReportable() {
			return nonReportable;
		}

		@RosettaAttribute("price")
		@RuneAttribute("price")
		@Override
		public PriceAndNotation.PriceAndNotationBuilder getPrice() {
			return price;
		}

		@RosettaAttribute("leg1")
		@RuneAttribute("leg1")
		@Override
		public CommonLegType.CommonLegTypeBuilder getLeg1() {
			return leg1;
		}

		@RosettaAttribute("leg2")
		@RuneAttribute("leg2")
		@Override
		public CommonLegType.CommonLegTypeBuilder getLeg2() {
			return leg2;
		}

		@RosettaAttribute("priceSchedule")
		@RuneAttribute("priceSchedule")
		@Override
		public List<? extends PriceScheduleReport.PriceScheduleReportBuilder> getPriceSchedule() {
			// Returns the live internal list, so changes made through it change this builder.
			return priceSchedule;
		}

		@Override
		public CSATransactionReportBuilder setNonReportable(CSANonReportable _nonReportable) {
			// Built values are stored through toBuilder(); null clears the field. The same pattern
			// holds for price, leg1 and leg2 below.
			this.nonReportable = _nonReportable == null ? null : _nonReportable.toBuilder();
			return this;
		}

		@Override
		public CSATransactionReportBuilder setPrice(PriceAndNotation _price) {
			this.price = _price == null ? null : _price.toBuilder();
			return this;
		}

		@Override
		public CSATransactionReportBuilder setLeg1(CommonLegType _leg1) {
			this.leg1 = _leg1 == null ? null : _leg1.toBuilder();
			return this;
		}

		@Override
		public CSATransactionReportBuilder setLeg2(CommonLegType _leg2) {
			this.leg2 = _leg2 == null ? null : _leg2.toBuilder();
			return this;
		}

		@Override
		public CSATransactionReportBuilder addPriceSchedule(PriceScheduleReport _priceSchedule) {
			// A null entry is ignored; any other entry is appended to the end of the list in
			// builder form.
			if (_priceSchedule != null) this.priceSchedule.add(_priceSchedule.toBuilder());
			return this;
		}

		@Override
		public CSATransactionReportBuilder setPriceSchedule(List<? extends PriceScheduleReport> _priceSchedules) {
			// Replaces the list instead of appending to it, and null leaves it empty. For example,
			// setting [a, null, b] stores builders for a and b only.
			this.priceSchedule = new ArrayList<>();
			if (_priceSchedules != null) _priceSchedules.forEach(this::addPriceSchedule);
			return this;
		}

		@Override
		public CSATransactionReport build() {
			// Every call builds a new report from the current state, so the builder can be changed
			// and built again.
			return new CSATransactionReportImpl(this);
		}

		@Override
		public CSATransactionReportBuilder toBuilder() {
			// Returns this builder itself, sharing all of its nested builders.
			return this;
		}

		@Override
		public CSATransactionReportBuilder prune() {
			// Each nested builder is pruned first. Any that is left empty is set to null, so
			// hasData and build then treat it as absent.
			if (nonReportable!=null && !nonReportable.prune().hasData()) nonReportable = null;
			if (price!=null && !price.prune().hasData()) price = null;
			if (leg1!=null && !leg1.prune().hasData()) leg1 = null;
			if (leg2!=null && !leg2.prune().hasData()) leg2 = null;
			// The list is rebuilt in order: null entries are dropped, each remaining entry is
			// pruned, and entries left with no data are removed. For example, [p1, null, empty]
			// becomes [p1].
			priceSchedule = priceSchedule.stream().filter(b->b!=null).<PriceScheduleReport.PriceScheduleReportBuilder>map(b->b.prune()).filter(b->b.hasData()).collect(Collectors.toList());
			return this;
		}

		@Override
		public boolean hasData() {
			// A nested field counts only when it is present and its own hasData is true.
			if (getNonReportable()!=null && getNonReportable().hasData()) return true;
			if (getPrice()!=null && getPrice().hasData()) return true;
			if (getLeg1()!=null && getLeg1().hasData()) return true;
			if (getLeg2()!=null && getLeg2().hasData()) return true;
			// Null list entries are skipped, and a single entry with data is enough to return
			// true.
			if (priceSchedule.stream().filter(Objects::nonNull).anyMatch(a->a.hasData())) return true;
			return false;
		}

		@Override
		public CSATransactionReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is a builder of a different type.
			CSATransactionReportBuilder o = (CSATransactionReportBuilder) other;

			merger.mergeRosetta(getNonReportable(), o.getNonReportable(), this::setNonReportable);
			merger.mergeRosetta(getPrice(), o.getPrice(), this::setPrice);
			merger.mergeRosetta(getLeg1(), o.getLeg1(), this::setLeg1);
			merger.mergeRosetta(getLeg2(), o.getLeg2(), this::setLeg2);
			// The lists are handed to the merger together with a callback. For an index _i, the
			// callback returns the result of getIndex on this builder's list, with
			// PriceScheduleReport::builder supplied as the factory.
			merger.mergeRosetta(getPriceSchedule(), o.getPriceSchedule(), _i -> getIndex(priceSchedule, _i, PriceScheduleReport::builder));

			return this;
		}
	}
}
