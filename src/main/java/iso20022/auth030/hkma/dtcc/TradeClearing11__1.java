/*
 * Holds a clearing-status string and an intra-group flag, as an immutable value and as a mutable
 * builder. builder() gives an empty builder, the two setters fill it, and build() copies both
 * fields into a new immutable value. toBuilder() on a value copies each non-null field into a
 * fresh builder, while on a builder it returns the builder itself. process() reports both fields
 * in declaration order, each under its own sub-path. The flag is a boxed Boolean, so it has three
 * states (true, false, or unset as null), and every null check in this type treats false as set.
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

import iso20022.auth030.hkma.dtcc.meta.TradeClearing11__1Meta;

import java.util.Optional;

/** Clearing of a trade. */
@RosettaDataType(value="TradeClearing11__1", builder=TradeClearing11__1.TradeClearing11__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="TradeClearing11__1", model="Just another Rosetta model", builder=TradeClearing11__1.TradeClearing11__1BuilderImpl.class, version="6.0.0-dev.51")
public interface TradeClearing11__1 extends RosettaModelObject {

	/**
	 * Shared metadata instance that metaData() returns.
	 */
	TradeClearing11__1Meta metaData = new TradeClearing11__1Meta();

	String getClrSts();
	/**
	 * A null here means unset, which is kept separate from false.
	 */
	Boolean getIntraGrp();

	TradeClearing11__1 build();

	TradeClearing11__1Builder toBuilder();

	static TradeClearing11__1Builder builder() {
		return new TradeClearing11__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends TradeClearing11__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends TradeClearing11__1> getType() {
		return TradeClearing11__1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("clrSts"), String.class, getClrSts(), this);
		// Both fields are passed even when they are null, status first and then the flag.
		processor.processBasic(path.newSubPath("intraGrp"), Boolean.class, getIntraGrp(), this);
	}

	interface TradeClearing11__1Builder extends TradeClearing11__1, RosettaModelObjectBuilder {
		TradeClearing11__1Builder setClrSts(String clrSts);
		TradeClearing11__1Builder setIntraGrp(Boolean intraGrp);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("clrSts"), String.class, getClrSts(), this);
			processor.processBasic(path.newSubPath("intraGrp"), Boolean.class, getIntraGrp(), this);
		}

		@Override
		TradeClearing11__1Builder prune();
	}

	class TradeClearing11__1Impl implements TradeClearing11__1 {
		private final String clrSts;
		private final Boolean intraGrp;

		protected TradeClearing11__1Impl(TradeClearing11__1Builder builder) {
			// A String and a Boolean cannot change, so copying the references is enough to keep
			// the built value fixed.
			this.clrSts = builder.getClrSts();
			this.intraGrp = builder.getIntraGrp();
		}

		@RosettaAttribute("clrSts")
		@RuneAttribute("clrSts")
		@Override
		public String getClrSts() {
			return clrSts;
		}

		@RosettaAttribute("intraGrp")
		@RuneAttribute("intraGrp")
		@Override
		public Boolean getIntraGrp() {
			return intraGrp;
		}

		@Override
		public TradeClearing11__1 build() {
			return this;
		}

		@Override
		public TradeClearing11__1Builder toBuilder() {
			TradeClearing11__1Builder builder = TradeClearing11__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(TradeClearing11__1Builder builder) {
			Optional.ofNullable(getClrSts()).ifPresent(builder::setClrSts);
			// Only null is skipped. For example, intraGrp = false is non-null, so false is copied
			// into the new builder.
			Optional.ofNullable(getIntraGrp()).ifPresent(builder::setIntraGrp);
		}
	}

	class TradeClearing11__1BuilderImpl implements TradeClearing11__1Builder {
		protected String clrSts;
		protected Boolean intraGrp;

		@RosettaAttribute("clrSts")
		@RuneAttribute("clrSts")
		@Override
		public String getClrSts() {
			return clrSts;
		}

		@RosettaAttribute("intraGrp")
		@RuneAttribute("intraGrp")
		@Override
		public Boolean getIntraGrp() {
			return intraGrp;
		}

		@Override
		public TradeClearing11__1Builder setClrSts(String _clrSts) {
			// Accepts null, which clears the status.
			this.clrSts = _clrSts;
			return this;
		}

		@Override
		public TradeClearing11__1Builder setIntraGrp(Boolean _intraGrp) {
			// Accepts null, which returns the flag to unset.
			this.intraGrp = _intraGrp;
			return this;
		}

		@Override
		public TradeClearing11__1 build() {
			return new TradeClearing11__1Impl(this);
		}

		@Override
		public TradeClearing11__1Builder toBuilder() {
			// Returns this and not a copy, so edits through the result change this same builder.
			return this;
		}

		@Override
		public TradeClearing11__1Builder prune() {
			// Both fields are plain values, so there is nothing nested to prune.
			return this;
		}

		@Override
		public boolean hasData() {
			// Either field being non-null makes this true. For example, with clrSts null and
			// intraGrp false, the flag check returns true.
			if (getClrSts()!=null) return true;
			if (getIntraGrp()!=null) return true;
			return false;
		}

		@Override
		public TradeClearing11__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException for a builder of another type; the merger picks
			// each merged value and writes it through the matching setter.
			TradeClearing11__1Builder o = (TradeClearing11__1Builder) other;

			merger.mergeBasic(getClrSts(), o.getClrSts(), this::setClrSts);
			merger.mergeBasic(getIntraGrp(), o.getIntraGrp(), this::setIntraGrp);

			return this;
		}
	}
}
