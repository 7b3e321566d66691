/*
 * Holds one price-notation enum value in two forms: an immutable PriceAndNotationImpl and a
 * mutable PriceAndNotationBuilderImpl. Values are set on the builder. build() copies them into an
 * Impl, and toBuilder() on an Impl copies them back into a fresh builder, so the two forms never
 * share a mutable object. Both forms report the single field to a processor under the sub-path
 * "priceNotation".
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

/** Price with the notation it is expressed in. */
@RosettaDataType(value="PriceAndNotation", builder=PriceAndNotation.PriceAndNotationBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="PriceAndNotation", model="Just another Rosetta model", builder=PriceAndNotation.PriceAndNotationBuilderImpl.class, version="6.0.0-dev.51")
public interface PriceAndNotation extends RosettaModelObject {

	/**
	 * Interface fields are implicitly public static final, so this one metadata instance is shared
	 * by every PriceAndNotation and returned by metaData().
	 */
	BasicRosettaMetaData<PriceAndNotation> metaData = new BasicRosettaMetaData<>();

	PriceNotationEnum getPriceNotation();

	PriceAndNotation build();

	PriceAndNotationBuilder toBuilder();

	/**
	 * Each call returns a new, empty builder whose notation reads null until it is set.
	 */
	static PriceAndNotationBuilder builder() {
		return new PriceAndNotationBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends PriceAndNotation> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends PriceAndNotation> getType() {
		return PriceAndNotation.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The call is made even when the notation is null; any handling of a null value is left to
		// the processor.
		processor.processBasic(path.newSubPath("priceNotation"), PriceNotationEnum.class, getPriceNotation(), this);
	}

	interface PriceAndNotationBuilder extends PriceAndNotation, RosettaModelObjectBuilder {
		PriceAndNotationBuilder setPriceNotation(PriceNotationEnum priceNotation);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// Visits the same sub-path as the immutable form, but hands the builder itself to a
			// BuilderProcessor as the parent.
			processor.processBasic(path.newSubPath("priceNotation"), PriceNotationEnum.class, getPriceNotation(), this);
		}

		@Override
		PriceAndNotationBuilder prune();
	}

	class PriceAndNotationImpl implements PriceAndNotation {
		private final PriceNotationEnum priceNotation;

		protected PriceAndNotationImpl(PriceAndNotationBuilder builder) {
			// Reads the builder's value once, at construction; later setter calls on that builder
			// do not reach this instance.
			this.priceNotation = builder.getPriceNotation();
		}

		@RosettaAttribute("priceNotation")
		@RuneAttribute("priceNotation")
		@Override
		public PriceNotationEnum getPriceNotation() {
			return priceNotation;
		}

		@Override
		public PriceAndNotation build() {
			// An Impl is already immutable, so build() returns the same instance instead of a
			// copy.
			return this;
		}

		@Override
		public PriceAndNotationBuilder toBuilder() {
			PriceAndNotationBuilder builder = PriceAndNotation.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(PriceAndNotationBuilder builder) {
			// A null notation is skipped, which leaves the new builder's field at its default
			// null.
			Optional.ofNullable(getPriceNotation()).ifPresent(builder::setPriceNotation);
		}
	}

	class PriceAndNotationBuilderImpl implements PriceAndNotationBuilder {
		protected PriceNotationEnum priceNotation;

		@RosettaAttribute("priceNotation")
		@RuneAttribute("priceNotation")
		@Override
		public PriceNotationEnum getPriceNotation() {
			return priceNotation;
		}

		@Override
		public PriceAndNotationBuilder setPriceNotation(PriceNotationEnum _priceNotation) {
			this.priceNotation = _priceNotation;
			return this;
		}

		@Override
		public PriceAndNotation build() {
			// Each call makes a new snapshot of the current state; the builder stays usable, and
			// later changes do not alter snapshots already built.
			return new PriceAndNotationImpl(this);
		}

		@Override
		public PriceAndNotationBuilder toBuilder() {
			// Returns this builder itself, not a copy, so changes made through the result also
			// change this builder.
			return this;
		}

		@Override
		public PriceAndNotationBuilder prune() {
			// The only field is a scalar with nothing nested to prune, so nothing changes.
			return this;
		}

		@Override
		public boolean hasData() {
			// Returns true only when the notation is set; a fresh builder reports no data.
			if (getPriceNotation()!=null) return true;
			return false;
		}

		@Override
		public PriceAndNotationBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is not a PriceAndNotationBuilder.
			PriceAndNotationBuilder o = (PriceAndNotationBuilder) other;

			// The merger decides how the two values combine and writes its result back through
			// setPriceNotation.
			merger.mergeBasic(getPriceNotation(), o.getPriceNotation(), this::setPriceNotation);

			return this;
		}
	}
}
