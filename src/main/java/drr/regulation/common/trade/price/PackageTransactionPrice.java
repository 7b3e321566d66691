/*
 * Carries a single optional price notation value, as an immutable PackageTransactionPrice and a
 * mutable builder created by builder(). The builder's setter stores the enum as given, and build()
 * copies it into a new immutable instance. toBuilder() on that instance copies the value back only
 * when it is non-null. process() reports the one attribute by name, and the builder's hasData()
 * and merge() work on that same field.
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

/** Price of the package a transaction belongs to. */
@RosettaDataType(value="PackageTransactionPrice", builder=PackageTransactionPrice.PackageTransactionPriceBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="PackageTransactionPrice", model="Just another Rosetta model", builder=PackageTransactionPrice.PackageTransactionPriceBuilderImpl.class, version="6.0.0-dev.51")
public interface PackageTransactionPrice extends RosettaModelObject {

	/**
	 * Shared metadata instance returned by metaData() for every price object and builder.
	 */
	BasicRosettaMetaData<PackageTransactionPrice> metaData = new BasicRosettaMetaData<>();

	/**
	 * May return null, because neither the setter nor the constructor requires a value.
	 */
	PriceNotationEnum getPackageTransactionPriceNotation();

	PackageTransactionPrice build();

	PackageTransactionPriceBuilder toBuilder();

	/**
	 * Returns an empty builder whose notation is null.
	 */
	static PackageTransactionPriceBuilder builder() {
		return new PackageTransactionPriceBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends PackageTransactionPrice> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends PackageTransactionPrice> getType() {
		return PackageTransactionPrice.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Reports the notation under the sub-path packageTransactionPriceNotation with this object
		// as owner, including when the value is null.
		processor.processBasic(path.newSubPath("packageTransactionPriceNotation"), PriceNotationEnum.class, getPackageTransactionPriceNotation(), this);
	}

	/**
	 * Mutable form with a chained setter. Passing null clears the notation.
	 */
	interface PackageTransactionPriceBuilder extends PackageTransactionPrice, RosettaModelObjectBuilder {
		PackageTransactionPriceBuilder setPackageTransactionPriceNotation(PriceNotationEnum packageTransactionPriceNotation);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("packageTransactionPriceNotation"), PriceNotationEnum.class, getPackageTransactionPriceNotation(), this);
		}

		@Override
		PackageTransactionPriceBuilder prune();
	}

	/**
	 * Immutable form. The final field is fixed at construction, so later changes to the source
	 * builder do not affect a built price.
	 */
	class PackageTransactionPriceImpl implements PackageTransactionPrice {
		private final PriceNotationEnum packageTransactionPriceNotation;

		protected PackageTransactionPriceImpl(PackageTransactionPriceBuilder builder) {
			this.packageTransactionPriceNotation = builder.getPackageTransactionPriceNotation();
		}

		@RosettaAttribute("packageTransactionPriceNotation")
		@RuneAttribute("packageTransactionPriceNotation")
		@Override
		public PriceNotationEnum getPackageTransactionPriceNotation() {
			return packageTransactionPriceNotation;
		}

		@Override
		public PackageTransactionPrice build() {
			// Already immutable, so it returns this instance.
			return this;
		}

		@Override
		public PackageTransactionPriceBuilder toBuilder() {
			// Creates a separate builder, so editing it leaves this instance unchanged.
			PackageTransactionPriceBuilder builder = PackageTransactionPrice.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(PackageTransactionPriceBuilder builder) {
			// A null notation skips the setter, leaving the new builder's field null.
			Optional.ofNullable(getPackageTransactionPriceNotation()).ifPresent(builder::setPackageTransactionPriceNotation);
		}
	}

	class PackageTransactionPriceBuilderImpl implements PackageTransactionPriceBuilder {
		protected PriceNotationEnum packageTransactionPriceNotation;

		@RosettaAttribute("packageTransactionPriceNotation")
		@RuneAttribute("packageTransactionPriceNotation")
		@Override
		public PriceNotationEnum getPackageTransactionPriceNotation() {
			return packageTransactionPriceNotation;
		}

		@Override
		public PackageTransactionPriceBuilder setPackageTransactionPriceNotation(PriceNotationEnum _packageTransactionPriceNotation) {
			this.packageTransactionPriceNotation = _packageTransactionPriceNotation;
			return this;
		}

		@Override
		public PackageTransactionPrice build() {
			// Each call creates a new immutable snapshot of the current notation, and the builder
			// stays usable.
			return new PackageTransactionPriceImpl(this);
		}

		@Override
		public PackageTransactionPriceBuilder toBuilder() {
			// Returns this same builder, not a copy.
			return this;
		}

		@Override
		public PackageTransactionPriceBuilder prune() {
			// There are no nested builders, so pruning changes nothing.
			return this;
		}

		@Override
		public boolean hasData() {
			// The builder has data exactly when the notation is set. An empty builder returns
			// false.
			if (getPackageTransactionPriceNotation()!=null) return true;
			return false;
		}

		@Override
		public PackageTransactionPriceBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a PackageTransactionPriceBuilder.
			PackageTransactionPriceBuilder o = (PackageTransactionPriceBuilder) other;

			// The BuilderMerger decides whether the other builder's notation replaces this one's,
			// and the outcome is written back through the setter.
			merger.mergeBasic(getPackageTransactionPriceNotation(), o.getPackageTransactionPriceNotation(), this::setPackageTransactionPriceNotation);

			return this;
		}
	}
}
