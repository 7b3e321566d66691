/*
 * Holds seven optional single-string party fields and a list of execution-agent strings, as an
 * immutable value and as a mutable builder. The builder keeps the list as an ArrayList that starts
 * empty, and adding to it drops nulls. build() turns an empty list into null and a non-empty one
 * into an immutable copy, so a built value holds either null or a non-empty list, never an empty
 * one. toBuilder() on a value copies each non-null field back, and the list goes through
 * setExctnAgt into a new ArrayList. process() visits all eight fields in declaration order, each
 * under its own sub-path.
 */
package iso20022.auth030.hkma.dtcc;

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

import iso20022.auth030.hkma.dtcc.meta.TradeCounterpartyReport20__1Meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/** Counterparties of a reported trade. */
@RosettaDataType(value="TradeCounterpartyReport20__1", builder=TradeCounterpartyReport20__1.TradeCounterpartyReport20__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="TradeCounterpartyReport20__1", model="Just another Rosetta model", builder=TradeCounterpartyReport20__1.TradeCounterpartyReport20__1BuilderImpl.class, version="6.0.0-dev.51")
public interface TradeCounterpartyReport20__1 extends RosettaModelObject {

	/**
	 * Shared metadata instance that metaData() returns.
	 */
	TradeCounterpartyReport20__1Meta metaData = new TradeCounterpartyReport20__1Meta();

	String getRptgCtrPty();
	String getOthrCtrPty();
	String getBrkr();
	String getSubmitgAgt();
	String getClrMmb();
	String getBnfcry();
	String getNttyRspnsblForRpt();
	/**
	 * On a built value this is null when there are no agents. On a builder it is the builder's own
	 * mutable list, which is empty when there are none.
	 */
	List<String> getExctnAgt();

	TradeCounterpartyReport20__1 build();

	TradeCounterpartyReport20__1Builder toBuilder();

	static TradeCounterpartyReport20__1Builder builder() {
		return new TradeCounterpartyReport20__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends TradeCounterpartyReport20__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends TradeCounterpartyReport20__1> getType() {
		return TradeCounterpartyReport20__1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("rptgCtrPty"), String.class, getRptgCtrPty(), this);
		processor.processBasic(path.newSubPath("othrCtrPty"), String.class, getOthrCtrPty(), this);
		processor.processBasic(path.newSubPath("brkr"), String.class, getBrkr(), this);
		processor.processBasic(path.newSubPath("submitgAgt"), String.class, getSubmitgAgt(), this);
		processor.processBasic(path.newSubPath("clrMmb"), String.class, getClrMmb(), this);
		processor.processBasic(path.newSubPath("bnfcry"), String.class, getBnfcry(), this);
		processor.processBasic(path.newSubPath("nttyRspnsblForRpt"), String.class, getNttyRspnsblForRpt(), this);
		// Unlike the single fields, the whole list is passed in one call, with String as the
		// element type.
		processor.processBasic(path.newSubPath("exctnAgt"), String.class, getExctnAgt(), this);
	}

	interface TradeCounterpartyReport20__1Builder extends TradeCounterpartyReport20__1, RosettaModelObjectBuilder {
		TradeCounterpartyReport20__1Builder setRptgCtrPty(String rptgCtrPty);
		TradeCounterpartyReport20__1Builder setOthrCtrPty(String othrCtrPty);
		TradeCounterpartyReport20__1Builder setBrkr(String brkr);
		TradeCounterpartyReport20__1Builder setSubmitgAgt(String submitgAgt);
		TradeCounterpartyReport20__1Builder setClrMmb(String clrMmb);
		TradeCounterpartyReport20__1Builder setBnfcry(String bnfcry);
		TradeCounterpartyReport20__1Builder setNttyRspnsblForRpt(String nttyRspnsblForRpt);
		/**
		 * Appends one agent to the current list.
		 */
		TradeCounterpartyReport20__1Builder addExctnAgt(String exctnAgt);
		/**
		 * Replaces the whole list with the given elements.
		 */
		TradeCounterpartyReport20__1Builder setExctnAgt(List<String> exctnAgt);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("rptgCtrPty"), String.class, getRptgCtrPty(), this);
			processor.processBasic(path.newSubPath("othrCtrPty"), String.class, getOthrCtrPty(), this);
			processor.processBasic(path.newSubPath("brkr"), String.class, getBrkr(), this);
			processor.processBasic(path.newSubPath("submitgAgt"), String.class, getSubmitgAgt(), this);
			processor.processBasic(path.newSubPath("clrMmb"), String.class, getClrMmb(), this);
			processor.processBasic(path.newSubPath("bnfcry"), String.class, getBnfcry(), this);
			processor.processBasic(path.newSubPath("nttyRspnsblForRpt"), String.class, getNttyRspnsblForRpt(), this);
			processor.processBasic(path.newSubPath("exctnAgt"), String.class, getExctnAgt(), this);
		}

		@Override
		TradeCounterpartyReport20__1Builder prune();
	}

	class TradeCounterpartyReport20__1Impl implements TradeCounterpartyReport20__1 {
		private final String rptgCtrPty;
		private final String othrCtrPty;
		private final String brkr;
		private final String submitgAgt;
		private final String clrMmb;
		private final String bnfcry;
		private final String nttyRspnsblForRpt;
		/**
		 * Either null or a non-empty immutable list.
		 */
		private final List<String> exctnAgt;

		protected TradeCounterpartyReport20__1Impl(TradeCounterpartyReport20__1Builder builder) {
			this.rptgCtrPty = builder.getRptgCtrPty();
			this.othrCtrPty = builder.getOthrCtrPty();
			this.brkr = builder.getBrkr();
			this.submitgAgt = builder.getSubmitgAgt();
			this.clrMmb = builder.getClrMmb();
			this.bnfcry = builder.getBnfcry();
			this.nttyRspnsblForRpt = builder.getNttyRspnsblForRpt();
			// For example, a builder list ["A","B"] becomes an immutable copy ["A","B"], while an
			// empty list fails the filter and is stored as null. Because it is a copy, later calls
			// to addExctnAgt on the builder leave this value unchanged. The builder's setters
			// never add null elements, which ImmutableList.copyOf would reject.
			this.exctnAgt = Optional.ofNullable(builder.getExctnAgt()).filter(_l->!_l.isEmpty()).map(ImmutableList::copyOf).orElse(null);
		}

		@RosettaAttribute("rptgCtrPty")
		@RuneAttribute("rptgCtrPty")
		@Override
		public String getRptgCtrPty() {
			return rptgCtrPty;
		}

		@RosettaAttribute("othrCtrPty")
		@RuneAttribute("othrCtrPty")
		@Override
		public String getOthrCtrPty() {
			return othrCtrPty;
		}

		@RosettaAttribute("brkr")
		@RuneAttribute("brkr")
		@Override
		public String getBrkr() {
			return brkr;
		}

		@RosettaAttribute("submitgAgt")
		@RuneAttribute("submitgAgt")
		@Override
		public String getSubmitgAgt() {
			return submitgAgt;
		}

		@RosettaAttribute("clrMmb")
		@RuneAttribute("clrMmb")
		@Override
		public String getClrMmb() {
			return clrMmb;
		}

		@RosettaAttribute("bnfcry")
		@RuneAttribute("bnfcry")
		@Override
		public String getBnfcry() {
			return bnfcry;
		}

		@RosettaAttribute("nttyRspnsblForRpt")
		@RuneAttribute("nttyRspnsblForRpt")
		@Override
		public String getNttyRspnsblForRpt() {
			return nttyRspnsblForRpt;
		}

		@RosettaAttribute("exctnAgt")
		@RuneAttribute("exctnAgt")
		@Override
		public List<String> getExctnAgt() {
			// Callers must check for null rather than an empty list, since an empty list is stored
			// as null.
			return exctnAgt;
		}

		@Override
		public TradeCounterpartyReport20__1 build() {
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder toBuilder() {
			TradeCounterpartyReport20__1Builder builder = TradeCounterpartyReport20__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Each field is set only when it is non-null. A value's list is never empty, so a present
		 * list always carries at least one agent into the builder.
		 */
		protected void setBuilderFields(TradeCounterpartyReport20__1Builder builder) {
			Optional.ofNullable(getRptgCtrPty()).ifPresent(builder::setRptgCtrPty);
			Optional.ofNullable(getOthrCtrPty()).ifPresent(builder::setOthrCtrPty);
			Optional.ofNullable(getBrkr()).ifPresent(builder::setBrkr);
			Optional.ofNullable(getSubmitgAgt()).ifPresent(builder::setSubmitgAgt);
			Optional.ofNullable(getClrMmb()).ifPresent(builder::setClrMmb);
			Optional.ofNullable(getBnfcry()).ifPresent(builder::setBnfcry);
			Optional.ofNullable(getNttyRspnsblForRpt()).ifPresent(builder::setNttyRspnsblForRpt);
			// setExctnAgt copies the elements into a new ArrayList, so the builder does not share
			// the immutable list and can still be added to.
			Optional.ofNullable(getExctnAgt()).ifPresent(builder::setExctnAgt);
		}
	}

	class TradeCounterpartyReport20__1BuilderImpl implements TradeCounterpartyReport20__1Builder {
		protected String rptgCtrPty;
		protected String othrCtrPty;
		protected String brkr;
		protected String submitgAgt;
		protected String clrMmb;
		protected String bnfcry;
		protected String nttyRspnsblForRpt;
		/**
		 * Starts empty so that addExctnAgt can append without a null check; the shown setters
		 * always assign a list here, never null.
		 */
		protected List<String> exctnAgt = new ArrayList<>();

		@RosettaAttribute("rptgCtrPty")
		@RuneAttribute("rptgCtrPty")
		@Override
		public String getRptgCtrPty() {
			return rptgCtrPty;
		}

		@RosettaAttribute("othrCtrPty")
		@RuneAttribute("othrCtrPty")
		@Override
		public String getOthrCtrPty() {
			return othrCtrPty;
		}

		@RosettaAttribute("brkr")
		@RuneAttribute("brkr")
		@Override
		public String getBrkr() {
			return brkr;
		}

		@RosettaAttribute("submitgAgt")
		@RuneAttribute("submitgAgt")
		@Override
		public String getSubmitgAgt() {
			return submitgAgt;
		}

		@RosettaAttribute("clrMmb")
		@RuneAttribute("clrMmb")
		@Override
		public String getClrMmb() {
			return clrMmb;
		}

		@RosettaAttribute("bnfcry")
		@RuneAttribute("bnfcry")
		@Override
		public String getBnfcry() {
			return bnfcry;
		}

		@RosettaAttribute("nttyRspnsblForRpt")
		@RuneAttribute("nttyRspnsblForRpt")
		@Override
		public String getNttyRspnsblForRpt() {
			return nttyRspnsblForRpt;
		}

		@RosettaAttribute("exctnAgt")
		@RuneAttribute("exctnAgt")
		@Override
		public List<String> getExctnAgt() {
			// Returns the live list, so changes made through it change the builder directly.
			return exctnAgt;
		}

		@Override
		public TradeCounterpartyReport20__1Builder setRptgCtrPty(String _rptgCtrPty) {
			this.rptgCtrPty = _rptgCtrPty;
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder setOthrCtrPty(String _othrCtrPty) {
			this.othrCtrPty = _othrCtrPty;
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder setBrkr(String _brkr) {
			this.brkr = _brkr;
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder setSubmitgAgt(String _submitgAgt) {
			this.submitgAgt = _submitgAgt;
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder setClrMmb(String _clrMmb) {
			this.clrMmb = _clrMmb;
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder setBnfcry(String _bnfcry) {
			this.bnfcry = _bnfcry;
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder setNttyRspnsblForRpt(String _nttyRspnsblForRpt) {
			this.nttyRspnsblForRpt = _nttyRspnsblForRpt;
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder addExctnAgt(String _exctnAgt) {
			// Null arguments are silently ignored, while duplicates and order are kept. For
			// example, adding "A", then null, then "A" gives ["A","A"].
			if (_exctnAgt != null) this.exctnAgt.add(_exctnAgt);
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder setExctnAgt(List<String> _exctnAgts) {
			// A fresh list is assigned first, so the caller's list is never kept and later changes
			// to it do not reach the builder. Because the old list is replaced before the loop,
			// passing the builder's own current list copies it. A null argument leaves an empty
			// list.
			this.exctnAgt = new ArrayList<>();
			if (_exctnAgts != null) _exctnAgts.forEach(this::addExctnAgt);
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1 build() {
			return new TradeCounterpartyReport20__1Impl(this);
		}

		@Override
		public TradeCounterpartyReport20__1Builder toBuilder() {
			return this;
		}

		@Override
		public TradeCounterpartyReport20__1Builder prune() {
			// The fields are plain strings, so there is nothing nested to prune; an empty list
			// stays as it is until build() turns it into null.
			return this;
		}

		@Override
		public boolean hasData() {
			// Any non-null single field counts as data, an empty string included.
			if (getRptgCtrPty()!=null) return true;
			if (getOthrCtrPty()!=null) return true;
			if (getBrkr()!=null) return true;
			if (getSubmitgAgt()!=null) return true;
			if (getClrMmb()!=null) return true;
			if (getBnfcry()!=null) return true;
			if (getNttyRspnsblForRpt()!=null) return true;
			// The list counts only when it is non-empty, so a builder holding an empty list and
			// null strings returns false.
			if (getExctnAgt()!=null && !getExctnAgt().isEmpty()) return true;
			return false;
		}

		@Override
		public TradeCounterpartyReport20__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException for a builder of another type.
			TradeCounterpartyReport20__1Builder o = (TradeCounterpartyReport20__1Builder) other;

			merger.mergeBasic(getRptgCtrPty(), o.getRptgCtrPty(), this::setRptgCtrPty);
			merger.mergeBasic(getOthrCtrPty(), o.getOthrCtrPty(), this::setOthrCtrPty);
			merger.mergeBasic(getBrkr(), o.getBrkr(), this::setBrkr);
			merger.mergeBasic(getSubmitgAgt(), o.getSubmitgAgt(), this::setSubmitgAgt);
			merger.mergeBasic(getClrMmb(), o.getClrMmb(), this::setClrMmb);
			merger.mergeBasic(getBnfcry(), o.getBnfcry(), this::setBnfcry);
			merger.mergeBasic(getNttyRspnsblForRpt(), o.getNttyRspnsblForRpt(), this::setNttyRspnsblForRpt);
			// The cast makes the method reference a Consumer<String>, so whatever agents the
			// merger passes go through addExctnAgt. They are appended to the current list with
			// nulls dropped, rather than replacing the list.
			merger.mergeBasic(getExctnAgt(), o.getExctnAgt(), (Consumer<String>) this::addExctnAgt);

			return this;
		}
	}
}
