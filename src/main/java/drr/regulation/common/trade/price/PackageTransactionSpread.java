/*
 * Carries an optional price notation and an optional currency string for a package spread, as an
 * immutable value and a mutable builder. Values set on the builder are copied by build() into a
 * new immutable instance. toBuilder() on that instance copies back only the non-null values into a
 * fresh builder. process(), hasData() and merge() all handle the two attributes in the same order:
 * notation first, then currency.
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

import drr.regulation.common.PriceNotationEnum;

import java.util.Optional;

/** Spread of the package a transaction belongs to. */
@RosettaDataType(value="PackageTransactionSpread", builder=PackageTransactionSpread.PackageTransactionSpreadBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="PackageTransactionSpread", model="Just another Rosetta model", builder=PackageTransactionSpread.PackageTransactionSpreadBuilderImpl.class, version="6.0.0-dev.51")
public interface PackageTransactionSpread extends RosettaModelObject {

	/**
	 * Shared metadata instance returned by metaData() for every spread object and builder.
	 */
	BasicRosettaMetaData<PackageTransactionSpread> metaData = new BasicRosettaMetaData<>();

	/**
	 * May return null, because no code requires the notation to be set.
	 */
	PriceNotationEnum getPackageTransactionSpreadNotation();
	/**
	 * Free-form string. No format or length check is made, so any value the setter receives is
	 * stored and returned as given.
	 */
	String getPackageTransactionSpreadCurrency();

	PackageTransactionSpread build();

	PackageTransactionSpreadBuilder toBuilder();

	/**
	 * Returns an empty builder with both fields null.
	 */
	static PackageTransactionSpreadBuilder builder() {
		return new PackageTransactionSpreadBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends PackageTransactionSpread> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends PackageTransactionSpread> getType() {
		return PackageTransactionSpread.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Each attribute is reported under a sub-path named after it, with its declared class and
		// this object as owner. Null values are passed to the processor unchanged.
		processor.processBasic(path.newSubPath("packageTransactionSpreadNotation"), PriceNotationEnum.class, getPackageTransactionSpreadNotation(), this);
		processor.processBasic(path.newSubPath("packageTransactionSpreadCurrency"), String.class, getPackageTransactionSpreadCurrency(), this);
	}

	/**
	 * Mutable form with chained setters. Passing null clears a field.
	 */
	interface PackageTransactionSpreadBuilder extends PackageTransactionSpread, RosettaModelObjectBuilder {
		PackageTransactionSpreadBuilder setPackageTransactionSpreadNotation(PriceNotationEnum packageTransactionSpreadNotation);
		PackageTransactionSpreadBuilder setPackageTransactionSpreadCurrency(String packageTransactionSpreadCurrency);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// Makes the same two visits as the immutable process, but through a BuilderProcessor,
			// so the builder is passed as owner.
			processor.processBasic(path.newSubPath("packageTransactionSpreadNotation"), PriceNotationEnum.class, getPackageTransactionSpreadNotation(), this);
			processor.processBasic(path.newSubPath("packageTransactionSpreadCurrency"), String.class, getPackageTransactionSpreadCurrency(), this);
		}

		@Override
		PackageTransactionSpreadBuilder prune();
	}

	/**
	 * Immutable form. Both fields are final and set once from the builder, so later builder edits
	 * do not reach a built spread.
	 */
	class PackageTransactionSpreadImpl implements PackageTransactionSpread {
		private final PriceNotationEnum packageTransactionSpreadNotation;
		private final String packageTransactionSpreadCurrency;

		protected PackageTransactionSpreadImpl(PackageTransactionSpreadBuilder builder) {
			// Copies the enum constant and the string reference. Neither can be modified, so the
			// built object stays unchanged.
			this.packageTransactionSpreadNotation = builder.getPackageTransactionSpreadNotation();
			this.packageTransactionSpreadCurrency = builder.getPackageTransactionSpreadCurrency();
		}

		@RosettaAttribute("packageTransactionSpreadNotation")
		@RuneAttribute("packageTransactionSpreadNotation")
		@Override
		public PriceNotationEnum getPackageTransactionSpreadNotation() {
			return packageTransactionSpreadNotation;
		}

		@RosettaAttribute("packageTransactionSpreadCurrency")
		@RuneAttribute("packageTransactionSpreadCurrency")
		@Override
		public String getPackageTransactionSpreadCurrency() {
			return packageTransactionSpreadCurrency;
		}

		@Override
		public PackageTransactionSpread build() {
			// Already immutable, so it returns this instance.
			return this;
		}

		@Override
		public PackageTransactionSpreadBuilder toBuilder() {
			// Creates an independent builder, so changes to it do not affect this spread.
			PackageTransactionSpreadBuilder builder = PackageTransactionSpread.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(PackageTransactionSpreadBuilder builder) {
			// Only non-null values are copied. For example, a spread with a notation but no
			// currency yields a builder whose currency stays null.
			Optional.ofNullable(getPackageTransactionSpreadNotation()).ifPresent(builder::setPackageTransactionSpreadNotation);
			Optional.ofNullable(getPackageTransactionSpreadCurrency()).ifPresent(builder::setPackageTransactionSpreadCurrency);
		}
	}

	/**
	 * Builder returned by builder(). The setters write their fields directly, with no validation.
	 */
	class PackageTransactionSpreadBuilderImpl implements PackageTransactionSpreadBuilder {
		protected PriceNotationEnum packageTransactionSpreadNotation;
		protected String packageTransactionSpreadCurrency;

		@RosettaAttribute("packageTransactionSpreadNotation")
		@RuneAttribute("packageTransactionSpreadNotation")
		@Override
		public PriceNotationEnum getPackageTransactionSpreadNotation() {
			return packageTransactionSpreadNotation;
		}

		@RosettaAttribute("packageTransactionSpreadCurrency")
		@RuneAttribute("packageTransactionSpreadCurrency")
		@Override
		public String getPackageTransactionSpreadCurrency() {
			return packageTransactionSpreadCurrency;
		}

		@Override
		public PackageTransactionSpreadBuilder setPackageTransactionSpreadNotation(PriceNotationEnum _packageTransactionSpreadNotation) {
			this.packageTransactionSpreadNotation = _packageTransactionSpreadNotation;
			return this;
		}

		@Override
		public PackageTransactionSpreadBuilder setPackageTransactionSpreadCurrency(String _packageTransactionSpreadCurrency) {
			this.packageTransactionSpreadCurrency = _packageTransactionSpreadCurrency;
			return this;
		}

		@Override
		public PackageTransactionSpread build() {
			// Each call creates a new immutable snapshot. The builder can still be changed and
			// built again.
			return new PackageTransactionSpreadImpl(this);
		}

		@Override
		public PackageTransactionSpreadBuilder toBuilder() {
			// Returns this same builder, not a copy, which differs from the immutable form's
			// toBuilder.
			return this;
		}

		@Override
		public PackageTransactionSpreadBuilder prune() {
			// Both attributes are basic values, so pruning leaves the builder unchanged.
			return this;
		}

		@Override
		public boolean hasData() {
			// Returns true if either field is non-null. Only null is tested, so a currency string
			// of any content counts as data. A builder with neither field set returns false.
			if (getPackageTransactionSpreadNotation()!=null) return true;
			if (getPackageTransactionSpreadCurrency()!=null) return true;
			return false;
		}

		@Override
		public PackageTransactionSpreadBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a
			// PackageTransactionSpreadBuilder.
			PackageTransactionSpreadBuilder o = (PackageTransactionSpreadBuilder) other;

			// For each attribute the merger receives this builder's value, the other builder's
			// value and this builder's setter. The BuilderMerger decides which value is stored.
			merger.mergeBasic(getPackageTransactionSpreadNotation(), o.getPackageTransactionSpreadNotation(), this::setPackageTransactionSpreadNotation);
			merger.mergeBasic(getPackageTransactionSpreadCurrency(), o.getPackageTransactionSpreadCurrency(), this::setPackageTransactionSpreadCurrency);

			// Returns this builder with the merged values. This method only reads other and does
			// not write to it.
			return this;
		}
	}
}
