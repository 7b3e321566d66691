/*
 * Models a transaction report with two enum values and three nested model objects, as an immutable
 * type plus a mutable builder. The builder keeps nested values as their own builders. build()
 * turns each of these into its built form, and toBuilder() on a built report refills a fresh
 * builder from the non-null values. Both forms walk the same five attributes in the same order for
 * processors. The builder can also prune empty nested parts, report whether it holds data, and
 * merge another builder in field by field.
 */
package drr.regulation.jfsa.rewrite.trade;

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

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.trade.leg.CommonLegType;
import drr.regulation.common.trade.price.PackageTransactionPrice;
import drr.regulation.common.trade.price.PackageTransactionSpread;
import drr.regulation.jfsa.rewrite.trade.meta.JFSATransactionReportMeta;
import drr.standards.iso.ActionTypeEnum;

import java.util.Optional;

/** JFSA transaction report. */
@RosettaDataType(value="JFSATransactionReport", builder=JFSATransactionReport.JFSATransactionReportBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="JFSATransactionReport", model="Just another Rosetta model", builder=JFSATransactionReport.JFSATransactionReportBuilderImpl.class, version="6.0.0-dev.51")
public interface JFSATransactionReport extends RosettaModelObject {

	/**
	 * Implicitly static and final, so every report and builder returns this one metadata object,
	 * and the report's data rules are reached through it.
	 */
	JFSATransactionReportMeta metaData = new JFSATransactionReportMeta();

	ActionTypeEnum getActionType();
	CommonAssetClass getAssetClass();
	CommonLegType getLeg2();
	PackageTransactionPrice getPackageTransactionPrice();
	PackageTransactionSpread getPackageTransactionSpread();

	JFSATransactionReport build();

	JFSATransactionReportBuilder toBuilder();

	static JFSATransactionReportBuilder builder() {
		return new JFSATransactionReportBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends JFSATransactionReport> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends JFSATransactionReport> getType() {
		return JFSATransactionReport.class;
	}

	/**
	 * Visits the attributes in declared order, each under a sub-path named after it. The two enums
	 * go to processBasic, and the three nested objects go through processRosetta along with their
	 * declared classes.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("actionType"), ActionTypeEnum.class, getActionType(), this);
		processor.processBasic(path.newSubPath("assetClass"), CommonAssetClass.class, getAssetClass(), this);
		processRosetta(path.newSubPath("leg2"), processor, CommonLegType.class, getLeg2());
		processRosetta(path.newSubPath("packageTransactionPrice"), processor, PackageTransactionPrice.class, getPackageTransactionPrice());
		processRosetta(path.newSubPath("packageTransactionSpread"), processor, PackageTransactionSpread.class, getPackageTransactionSpread());
	}

	/**
	 * The getters here narrow the nested return types to builders, so a caller can change nested
	 * values through the objects this builder holds.
	 */
	interface JFSATransactionReportBuilder extends JFSATransactionReport, RosettaModelObjectBuilder {
		CommonLegType.CommonLegTypeBuilder getLeg2();
		PackageTransactionPrice.PackageTransactionPriceBuilder getPackageTransactionPrice();
		PackageTransactionSpread.PackageTransactionSpreadBuilder getPackageTransactionSpread();
		JFSATransactionReportBuilder setActionType(ActionTypeEnum actionType);
		JFSATransactionReportBuilder setAssetClass(CommonAssetClass assetClass);
		JFSATransactionReportBuilder setLeg2(CommonLegType leg2);
		JFSATransactionReportBuilder setPackageTransactionPrice(PackageTransactionPrice packageTransactionPrice);
		JFSATransactionReportBuilder setPackageTransactionSpread(PackageTransactionSpread packageTransactionSpread);

		/**
		 * Mirrors the immutable process but passes the builder classes of the nested values, so a
		 * BuilderProcessor sees builder types along the same paths.
		 */
		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("actionType"), ActionTypeEnum.class, getActionType(), this);
			processor.processBasic(path.newSubPath("assetClass"), CommonAssetClass.class, getAssetClass(), this);
			processRosetta(path.newSubPath("leg2"), processor, CommonLegType.CommonLegTypeBuilder.class, getLeg2());
			processRosetta(path.newSubPath("packageTransactionPrice"), processor, PackageTransactionPrice.PackageTransactionPriceBuilder.class, getPackageTransactionPrice());
			processRosetta(path.newSubPath("packageTransactionSpread"), processor, PackageTransactionSpread.PackageTransactionSpreadBuilder.class, getPackageTransactionSpread());
		}

		@Override
		JFSATransactionReportBuilder prune();
	}

	class JFSATransactionReportImpl implements JFSATransactionReport {
		private final ActionTypeEnum actionType;
		private final CommonAssetClass assetClass;
		private final CommonLegType leg2;
		private final PackageTransactionPrice packageTransactionPrice;
		private final PackageTransactionSpread packageTransactionSpread;

		/**
		 * Enum values are taken over as they are. Each nested builder is built into its immutable
		 * form, and a missing one stays null instead of causing a failure.
		 */
		protected JFSATransactionReportImpl(JFSATransactionReportBuilder builder) {
			this.actionType = builder.getActionType();
			this.assetClass = builder.getAssetClass();
			this.leg2 = Optional.ofNullable(builder.getLeg2()).map(f->f.build()).orElse(null);
			this.packageTransactionPrice = Optional.ofNullable(builder.getPackageTransactionPrice()).map(f->f.build()).orElse(null);
			this.packageTransactionSpread = Optional.ofNullable(builder.getPackageTransactionSpread()).map(f->f.build()).orElse(null);
		}

		@RosettaAttribute("actionType")
		@RuneAttribute("actionType")
		@Override
		public ActionTypeEnum getActionType() {
			return actionType;
		}

		@RosettaAttribute("assetClass")
		@RuneAttribute("assetClass")
		@Override
		public CommonAssetClass getAssetClass() {
			return assetClass;
		}

		@RosettaAttribute("leg2")
		@RuneAttribute("leg2")
		@Override
		public CommonLegType getLeg2() {
			return leg2;
		}

		@RosettaAttribute("packageTransactionPrice")
		@RuneAttribute("packageTransactionPrice")
		@Override
		public PackageTransactionPrice getPackageTransactionPrice() {
			return packageTransactionPrice;
		}

		@RosettaAttribute("packageTransactionSpread")
		@RuneAttribute("packageTransactionSpread")
		@Override
		public PackageTransactionSpread getPackageTransactionSpread() {
			return packageTransactionSpread;
		}

		/**
		 * The object is already immutable, so build() hands back this same object.
		 */
		@Override
		public JFSATransactionReport build() {
			return this;
		}

		/**
		 * Starts from a new, empty builder and fills it from this report's values.
		 */
		@Override
		public JFSATransactionReportBuilder toBuilder() {
			JFSATransactionReportBuilder builder = JFSATransactionReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Only non-null values are passed on, so absent attributes stay unset in the new builder.
		 */
		protected void setBuilderFields(JFSATransactionReportBuilder builder) {
			Optional.ofNullable(getActionType()).ifPresent(builder::setActionType);
			Optional.ofNullable(getAssetClass()).ifPresent(builder::setAssetClass);
			Optional.ofNullable(getLeg2()).ifPresent(builder::setLeg2);
			Optional.ofNullable(getPackageTransactionPrice()).ifPresent(builder::setPackageTransactionPrice);
			Optional.ofNullable(getPackageTransactionSpread()).ifPresent(builder::setPackageTransactionSpread);
		}
	}

	class JFSATransactionReportBuilderImpl implements JFSATransactionReportBuilder {
		protected ActionTypeEnum actionType;
		protected CommonAssetClass assetClass;
		protected CommonLegType.CommonLegTypeBuilder leg2;
		protected PackageTransactionPrice.PackageTransactionPriceBuilder packageTransactionPrice;
		protected PackageTransactionSpread.PackageTransactionSpreadBuilder packageTransactionSpread;

		@RosettaAttribute("actionType")
		@RuneAttribute("actionType")
		@Override
		public ActionTypeEnum getActionType() {
			return actionType;
		}

		@RosettaAttribute("assetClass")
		@RuneAttribute("assetClass")
		@Override
		public CommonAssetClass getAssetClass() {
			return assetClass;
		}

		@RosettaAttribute("leg2")
		@RuneAttribute("leg2")
		@Override
		public CommonLegType.CommonLegTypeBuilder getLeg2() {
			return leg2;
		}

		@RosettaAttribute("packageTransactionPrice")
		@RuneAttribute("packageTransactionPrice")
		@Override
		public PackageTransactionPrice.PackageTransactionPriceBuilder getPackageTransactionPrice() {
			return packageTransactionPrice;
		}

		@RosettaAttribute("packageTransactionSpread")
		@RuneAttribute("packageTransactionSpread")
		@Override
		public PackageTransactionSpread.PackageTransactionSpreadBuilder getPackageTransactionSpread() {
			return packageTransactionSpread;
		}

		@Override
		public JFSATransactionReportBuilder setActionType(ActionTypeEnum _actionType) {
			this.actionType = _actionType;
			return this;
		}

		@Override
		public JFSATransactionReportBuilder setAssetClass(CommonAssetClass _assetClass) {
			this.assetClass = _assetClass;
			return this;
		}

		@Override
		public JFSATransactionReportBuilder setLeg2(CommonLegType _leg2) {
			// Stores the builder form of the given value, obtained through its toBuilder().
			// Passing null clears the attribute.
			this.leg2 = _leg2 == null ? null : _leg2.toBuilder();
			return this;
		}

		@Override
		public JFSATransactionReportBuilder setPackageTransactionPrice(PackageTransactionPrice _packageTransactionPrice) {
			this.packageTransactionPrice = _packageTransactionPrice == null ? null : _packageTransactionPrice.toBuilder();
			return this;
		}

		@Override
		public JFSATransactionReportBuilder setPackageTransactionSpread(PackageTransactionSpread _packageTransactionSpread) {
			this.packageTransactionSpread = _packageTransactionSpread == null ? null : _packageTransactionSpread.toBuilder();
			return this;
		}

		@Override
		public JFSATransactionReport build() {
			return new JFSATransactionReportImpl(this);
		}

		/**
		 * Returns this same builder, not a new one, so changes made through the result also change
		 * this builder.
		 */
		@Override
		public JFSATransactionReportBuilder toBuilder() {
			return this;
		}

		/**
		 * Prunes each nested builder first and then drops it if nothing is left. For example, a
		 * leg2 builder whose own fields are all unset prunes to no data and is set to null. The
		 * enum fields are left as they are.
		 */
		@Override
		public JFSATransactionReportBuilder prune() {
			if (leg2!=null && !leg2.prune().hasData()) leg2 = null;
			if (packageTransactionPrice!=null && !packageTransactionPrice.prune().hasData()) packageTransactionPrice = null;
			if (packageTransactionSpread!=null && !packageTransactionSpread.prune().hasData()) packageTransactionSpread = null;
			return this;
		}

		@Override
		public boolean hasData() {
			// A set enum counts as data by itself. A nested builder counts only when it has data
			// of its own, so a builder holding just an empty leg2 builder reports false.
			if (getActionType()!=null) return true;
			if (getAssetClass()!=null) return true;
			if (getLeg2()!=null && getLeg2().hasData()) return true;
			if (getPackageTransactionPrice()!=null && getPackageTransactionPrice().hasData()) return true;
			if (getPackageTransactionSpread()!=null && getPackageTransactionSpread().hasData()) return true;
			return false;
		}

		@Override
		public JFSATransactionReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is a builder of another type.
			JFSATransactionReportBuilder o = (JFSATransactionReportBuilder) other;

			// The merger receives each pair of current and incoming values together with the
			// matching setter, and it decides what is written back.
			merger.mergeBasic(getActionType(), o.getActionType(), this::setActionType);
			merger.mergeBasic(getAssetClass(), o.getAssetClass(), this::setAssetClass);
			merger.mergeRosetta(getLeg2(), o.getLeg2(), this::setLeg2);
			merger.mergeRosetta(getPackageTransactionPrice(), o.getPackageTransactionPrice(), this::setPackageTransactionPrice);
			merger.mergeRosetta(getPackageTransactionSpread(), o.getPackageTransactionSpread(), this::setPackageTransactionSpread);

			return this;
		}
	}
}
