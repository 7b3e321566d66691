/*
 * Describes one leg as a list of notional quantity schedule entries, an optional spread and an
 * optional fixed rate, with an immutable form and a mutable builder. While a leg is being
 * assembled, nested values are held as their own builders. build() turns them back into immutable
 * objects, dropping null entries and turning an empty list into null. On the builder, prune() and
 * hasData() work recursively through the nested builders, and merge() combines two builders
 * attribute by attribute through a BuilderMerger.
 */
package drr.regulation.common.trade.leg;

import com.google.common.collect.ImmutableList;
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

import drr.regulation.common.trade.price.SpreadType;
import drr.regulation.common.trade.quantity.NotionalQuantityScheduleReport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/** One leg of a reported transaction. */
@RosettaDataType(value="CommonLegType", builder=CommonLegType.CommonLegTypeBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="CommonLegType", model="Just another Rosetta model", builder=CommonLegType.CommonLegTypeBuilderImpl.class, version="6.0.0-dev.51")
public interface CommonLegType extends RosettaModelObject {

	/**
	 * Shared metadata instance returned by metaData() for every leg and leg builder.
	 */
	BasicRosettaMetaData<CommonLegType> metaData = new BasicRosettaMetaData<>();

	/**
	 * On a built leg this list is null when no entries were set. On a builder it is never null,
	 * though it may be empty.
	 */
	List<NotionalQuantityScheduleReport> getNotionalQuantitySchedule();
	SpreadType getLegSpread();
	BigDecimal getFixedRate();

	CommonLegType build();

	CommonLegTypeBuilder toBuilder();

	static CommonLegTypeBuilder builder() {
		return new CommonLegTypeBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends CommonLegType> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends CommonLegType> getType() {
		return CommonLegType.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The list and the spread are visited through processRosetta as nested model objects, and
		// the fixed rate as a basic value.
		processRosetta(path.newSubPath("notionalQuantitySchedule"), processor, NotionalQuantityScheduleReport.class, getNotionalQuantitySchedule());
		processRosetta(path.newSubPath("legSpread"), processor, SpreadType.class, getLegSpread());
		processor.processBasic(path.newSubPath("fixedRate"), BigDecimal.class, getFixedRate(), this);
	}

	interface CommonLegTypeBuilder extends CommonLegType, RosettaModelObjectBuilder {
		/**
		 * Narrows the getter so that code holding a builder can edit the nested spread builder in
		 * place.
		 */
		SpreadType.SpreadTypeBuilder getLegSpread();
		CommonLegTypeBuilder addNotionalQuantitySchedule(NotionalQuantityScheduleReport notionalQuantitySchedule);
		CommonLegTypeBuilder setNotionalQuantitySchedule(List<? extends NotionalQuantityScheduleReport> notionalQuantitySchedule);
		CommonLegTypeBuilder setLegSpread(SpreadType legSpread);
		CommonLegTypeBuilder setFixedRate(BigDecimal fixedRate);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// Each list element is converted with toBuilder before the visit, so the
			// BuilderProcessor receives builder types.
			processRosetta(path.newSubPath("notionalQuantitySchedule"), processor, NotionalQuantityScheduleReport.NotionalQuantityScheduleReportBuilder.class, getNotionalQuantitySchedule().stream().map(NotionalQuantityScheduleReport::toBuilder).collect(Collectors.toList()));
			processRosetta(path.newSubPath("legSpread"), processor, SpreadType.SpreadTypeBuilder.class, getLegSpread());
			processor.processBasic(path.newSubPath("fixedRate"), BigDecimal.class, getFixedRate(), this);
		}

		@Override
		CommonLegTypeBuilder prune();
	}

	class CommonLegTypeImpl implements CommonLegType {
		private final List<NotionalQuantityScheduleReport> notionalQuantitySchedule;
		private final SpreadType legSpread;
		private final BigDecimal fixedRate;

		protected CommonLegTypeImpl(CommonLegTypeBuilder builder) {
			// A null or empty builder list gives a null field. Otherwise each non-null entry is
			// built, any null result is dropped, and the rest go into an immutable list. For
			// example, entries [b1, null, b2] become an immutable list of b1.build() and
			// b2.build().
			this.notionalQuantitySchedule = Optional.ofNullable(builder.getNotionalQuantitySchedule()).filter(_l->!_l.isEmpty()).map(list -> list.stream().filter(Objects::nonNull).map(f->f.build()).filter(Objects::nonNull).collect(ImmutableList.toImmutableList())).orElse(null);
			// Builds the nested spread so the immutable leg holds no mutable builder.
			this.legSpread = Optional.ofNullable(builder.getLegSpread()).map(f->f.build()).orElse(null);
			this.fixedRate = builder.getFixedRate();
		}

		@RosettaAttribute("notionalQuantitySchedule")
		@RuneAttribute("notionalQuantitySchedule")
		@Override
		public List<NotionalQuantityScheduleReport> getNotionalQuantitySchedule() {
			return notionalQuantitySchedule;
		}

		@RosettaAttribute("legSpread")
		@RuneAttribute("legSpread")
		@Override
		public SpreadType getLegSpread() {
			return legSpread;
		}

		@RosettaAttribute("fixedRate")
		@RuneAttribute("fixedRate")
		@Override
		public BigDecimal getFixedRate() {
			return fixedRate;
		}

		@Override
		public CommonLegType build() {
			return this;
		}

		@Override
		public CommonLegTypeBuilder toBuilder() {
			CommonLegTypeBuilder builder = CommonLegType.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(CommonLegTypeBuilder builder) {
			// When the built leg's list is null the call is skipped, leaving the fresh builder's
			// empty list in place.
			Optional.ofNullable(getNotionalQuantitySchedule()).ifPresent(builder::setNotionalQuantitySchedule);
			Optional.ofNullable(getLegSpread()).ifPresent(builder::setLegSpread);
			Optional.ofNullable(getFixedRate()).ifPresent(builder::setFixedRate);
		}
	}

	class CommonLegTypeBuilderImpl implements CommonLegTypeBuilder {
		/**
		 * Initialised to an empty list so the getter, process, prune and hasData can stream it
		 * without a null check.
		 */
		protected List<NotionalQuantityScheduleReport.NotionalQuantityScheduleReportBuilder> notionalQuantitySchedule = new ArrayList<>();
		protected SpreadType.SpreadTypeBuilder legSpread;
		protected BigDecimal fixedRate;

		@RosettaAttribute("notionalQuantitySchedule")
		@RuneAttribute("notionalQuantitySchedule")
		@Override
		public List<NotionalQuantityScheduleReport> getNotionalQuantitySchedule() {
			// Returns a read-only view, so adding through it throws UnsupportedOperationException.
			// Use addNotionalQuantitySchedule or setNotionalQuantitySchedule to change the list.
			return Collections.unmodifiableList(notionalQuantitySchedule);
		}

		@RosettaAttribute("legSpread")
		@RuneAttribute("legSpread")
		@Override
		public SpreadType.SpreadTypeBuilder getLegSpread() {
			return legSpread;
		}

		@RosettaAttribute("fixedRate")
		@RuneAttribute("fixedRate")
		@Override
		public BigDecimal getFixedRate() {
			return fixedRate;
		}

		@Override
		public CommonLegTypeBuilder addNotionalQuantitySchedule(NotionalQuantityScheduleReport _notionalQuantitySchedule) {
			// Null entries are ignored. The stored item is the entry's toBuilder result, not the
			// entry itself.
			if (_notionalQuantitySchedule != null) this.notionalQuantitySchedule.add(_notionalQuantitySchedule.toBuilder());
			return this;
		}

		@Override
		public CommonLegTypeBuilder setNotionalQuantitySchedule(List<? extends NotionalQuantityScheduleReport> _notionalQuantitySchedules) {
			// Replaces the list instead of appending: the old list is discarded first, and a null
			// argument leaves an empty list. Elements go through addNotionalQuantitySchedule, so
			// null elements are skipped.
			this.notionalQuantitySchedule = new ArrayList<>();
			if (_notionalQuantitySchedules != null) _notionalQuantitySchedules.forEach(this::addNotionalQuantitySchedule);
			return this;
		}

		@Override
		public CommonLegTypeBuilder setLegSpread(SpreadType _legSpread) {
			// Stores the spread in builder form, so later getLegSpread calls return a
			// SpreadTypeBuilder. Passing null clears the spread.
			this.legSpread = _legSpread == null ? null : _legSpread.toBuilder();
			return this;
		}

		@Override
		public CommonLegTypeBuilder setFixedRate(BigDecimal _fixedRate) {
			this.fixedRate = _fixedRate;
			return this;
		}

		@Override
		public CommonLegType build() {
			return new CommonLegTypeImpl(this);
		}

		@Override
		public CommonLegTypeBuilder toBuilder() {
			return this;
		}

		@Override
		public CommonLegTypeBuilder prune() {
			// Each entry is pruned before its hasData check, so an entry whose nested parts are
			// all empty is removed. For example, [b1 with a quantity, b2 empty] becomes [b1]. The
			// result is a new mutable list.
			notionalQuantitySchedule = notionalQuantitySchedule.stream().filter(b->b!=null).<NotionalQuantityScheduleReport.NotionalQuantityScheduleReportBuilder>map(b->b.prune()).filter(b->b.hasData()).collect(Collectors.toList());
			// The spread is pruned inside the same condition and is dropped only when nothing
			// remains after pruning.
			if (legSpread!=null && !legSpread.prune().hasData()) legSpread = null;
			return this;
		}

		@Override
		public boolean hasData() {
			// Nested values count only if they report data themselves. The fixed rate is tested
			// only for null, so a rate of zero counts as data.
			if (notionalQuantitySchedule.stream().filter(Objects::nonNull).anyMatch(a->a.hasData())) return true;
			if (getLegSpread()!=null && getLegSpread().hasData()) return true;
			if (getFixedRate()!=null) return true;
			return false;
		}

		@Override
		public CommonLegTypeBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a CommonLegTypeBuilder.
			CommonLegTypeBuilder o = (CommonLegTypeBuilder) other;

			// The other builder's entries are converted to builders and merged into this list
			// through mergeRosetta. The callback resolves an index in this builder's list, with
			// NotionalQuantityScheduleReport::builder as the factory for new entries.
			merger.mergeRosetta(notionalQuantitySchedule, o.getNotionalQuantitySchedule().stream().map(NotionalQuantityScheduleReport::toBuilder).collect(Collectors.toList()), _i -> getIndex(notionalQuantitySchedule, _i, NotionalQuantityScheduleReport::builder));
			// The merger receives the spread builders of both sides and writes its result back
			// through setLegSpread.
			merger.mergeRosetta(getLegSpread(), o.getLegSpread(), this::setLegSpread);
			merger.mergeBasic(getFixedRate(), o.getFixedRate(), this::setFixedRate);

			return this;
		}
	}
}
