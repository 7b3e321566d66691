/*
 * Holds one optional type string, as an immutable value and as a mutable builder. builder() gives
 * an empty builder, setTp fills it, and build() copies the string into a new immutable value, so
 * later changes to the builder do not reach values already built. toBuilder() on a value copies
 * the string into a fresh builder if it is set, while on a builder it returns the builder itself.
 * process() reports the string under the sub-path "tp".
 */
package iso20022.auth030.hkma.dtcc;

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

import iso20022.auth030.hkma.dtcc.meta.TradeConfirmation5__1Meta;

import java.util.Optional;

/** Confirmation of a trade. */
@RosettaDataType(value="TradeConfirmation5__1", builder=TradeConfirmation5__1.TradeConfirmation5__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="TradeConfirmation5__1", model="Just another Rosetta model", builder=TradeConfirmation5__1.TradeConfirmation5__1BuilderImpl.class, version="6.0.0-dev.51")
public interface TradeConfirmation5__1 extends RosettaModelObject {

	/**
	 * Shared metadata instance that metaData() returns.
	 */
	TradeConfirmation5__1Meta metaData = new TradeConfirmation5__1Meta();

	String getTp();

	TradeConfirmation5__1 build();

	TradeConfirmation5__1Builder toBuilder();

	static TradeConfirmation5__1Builder builder() {
		return new TradeConfirmation5__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends TradeConfirmation5__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends TradeConfirmation5__1> getType() {
		return TradeConfirmation5__1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The string is passed even when it is null.
		processor.processBasic(path.newSubPath("tp"), String.class, getTp(), this);
	}

	interface TradeConfirmation5__1Builder extends TradeConfirmation5__1, RosettaModelObjectBuilder {
		TradeConfirmation5__1Builder setTp(String tp);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("tp"), String.class, getTp(), this);
		}

		@Override
		TradeConfirmation5__1Builder prune();
	}

	class TradeConfirmation5__1Impl implements TradeConfirmation5__1 {
		private final String tp;

		protected TradeConfirmation5__1Impl(TradeConfirmation5__1Builder builder) {
			// A String cannot change, so copying the reference keeps the built value fixed.
			this.tp = builder.getTp();
		}

		@RosettaAttribute("tp")
		@RuneAttribute("tp")
		@Override
		public String getTp() {
			return tp;
		}

		@Override
		public TradeConfirmation5__1 build() {
			return this;
		}

		@Override
		public TradeConfirmation5__1Builder toBuilder() {
			TradeConfirmation5__1Builder builder = TradeConfirmation5__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(TradeConfirmation5__1Builder builder) {
			// A null string is skipped, so the new builder keeps its default null.
			Optional.ofNullable(getTp()).ifPresent(builder::setTp);
		}
	}

	class TradeConfirmation5__1BuilderImpl implements TradeConfirmation5__1Builder {
		protected String tp;

		@RosettaAttribute("tp")
		@RuneAttribute("tp")
		@Override
		public String getTp() {
			return tp;
		}

		@Override
		public TradeConfirmation5__1Builder setTp(String _tp) {
			// Accepts null, which clears the field.
			this.tp = _tp;
			return this;
		}

		@Override
		public TradeConfirmation5__1 build() {
			return new TradeConfirmation5__1Impl(this);
		}

		@Override
		public TradeConfirmation5__1Builder toBuilder() {
			// Returns this and not a copy, so edits through the result change this same builder.
			return this;
		}

		@Override
		public TradeConfirmation5__1Builder prune() {
			// A single string has nothing nested, so there is nothing to prune.
			return this;
		}

		@Override
		public boolean hasData() {
			// Any non-null string, an empty one included, counts as data.
			if (getTp()!=null) return true;
			return false;
		}

		@Override
		public TradeConfirmation5__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException for a builder of another type; the merger picks
			// the merged string and writes it through setTp.
			TradeConfirmation5__1Builder o = (TradeConfirmation5__1Builder) other;

			merger.mergeBasic(getTp(), o.getTp(), this::setTp);

			return this;
		}
	}
}
