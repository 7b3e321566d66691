/*
 * Holds the spread of a leg as a single optional BigDecimal, in an immutable SpreadTypeImpl and a
 * mutable SpreadTypeBuilderImpl. The builder collects the value and build() snapshots it.
 * toBuilder() on a snapshot copies the value into a new builder. Both forms report the field to a
 * processor under the sub-path "spread".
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

/** Spread of a leg. */
@RosettaDataType(value="SpreadType", builder=SpreadType.SpreadTypeBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="SpreadType", model="Just another Rosetta model", builder=SpreadType.SpreadTypeBuilderImpl.class, version="6.0.0-dev.51")
public interface SpreadType extends RosettaModelObject {

	/**
	 * Implicitly public static final, so every SpreadType shares this metadata instance.
	 */
	BasicRosettaMetaData<SpreadType> metaData = new BasicRosettaMetaData<>();

	BigDecimal getSpread();

	SpreadType build();

	SpreadTypeBuilder toBuilder();

	/**
	 * Returns a new builder whose spread reads null until it is set.
	 */
	static SpreadTypeBuilder builder() {
		return new SpreadTypeBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends SpreadType> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends SpreadType> getType() {
		return SpreadType.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The spread is passed even when null; the processor decides what to do with an absent
		// value.
		processor.processBasic(path.newSubPath("spread"), BigDecimal.class, getSpread(), this);
	}

	interface SpreadTypeBuilder extends SpreadType, RosettaModelObjectBuilder {
		SpreadTypeBuilder setSpread(BigDecimal spread);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("spread"), BigDecimal.class, getSpread(), this);
		}

		@Override
		SpreadTypeBuilder prune();
	}

	class SpreadTypeImpl implements SpreadType {
		private final BigDecimal spread;

		protected SpreadTypeImpl(SpreadTypeBuilder builder) {
			// Captures the builder's current spread reference; later builder changes do not affect
			// this instance.
			this.spread = builder.getSpread();
		}

		@RosettaAttribute("spread")
		@RuneAttribute("spread")
		@Override
		public BigDecimal getSpread() {
			return spread;
		}

		@Override
		public SpreadType build() {
			// Immutable already, so build() returns this instance.
			return this;
		}

		@Override
		public SpreadTypeBuilder toBuilder() {
			// Copies into a fresh builder, so edits to it never reach this instance.
			SpreadTypeBuilder builder = SpreadType.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(SpreadTypeBuilder builder) {
			// A null spread is skipped, leaving the new builder's field null as well.
			Optional.ofNullable(getSpread()).ifPresent(builder::setSpread);
		}
	}

	class SpreadTypeBuilderImpl implements SpreadTypeBuilder {
		protected BigDecimal spread;

		@RosettaAttribute("spread")
		@RuneAttribute("spread")
		@Override
		public BigDecimal getSpread() {
			return spread;
		}

		@Override
		public SpreadTypeBuilder setSpread(BigDecimal _spread) {
			this.spread = _spread;
			return this;
		}

		@Override
		public SpreadType build() {
			// Every call yields a new snapshot; the builder stays mutable afterwards.
			return new SpreadTypeImpl(this);
		}

		@Override
		public SpreadTypeBuilder toBuilder() {
			// Returns this builder itself, so the caller shares its state.
			return this;
		}

		@Override
		public SpreadTypeBuilder prune() {
			// The single scalar field leaves nothing to prune.
			return this;
		}

		@Override
		public boolean hasData() {
			// Returns false for a fresh builder and true once any spread, zero included, has been
			// set.
			if (getSpread()!=null) return true;
			return false;
		}

		@Override
		public SpreadTypeBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a SpreadTypeBuilder.
			SpreadTypeBuilder o = (SpreadTypeBuilder) other;

			// The merger picks the merged spread and stores it through setSpread.
			merger.mergeBasic(getSpread(), o.getSpread(), this::setSpread);

			return this;
		}
	}
}
