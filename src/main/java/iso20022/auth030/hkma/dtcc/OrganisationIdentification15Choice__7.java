/*
 * Holds an organisation identifier as two optional text attributes, lei and othr, split between an
 * immutable value and a mutable builder. A builder from builder() collects values through chained
 * setters, and build() copies them into a new OrganisationIdentification15Choice__7Impl.
 * toBuilder() on that value turns its non-null fields back into a new builder. process hands each
 * attribute to a processor under its own sub-path, and merge combines two builders through a
 * BuilderMerger.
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

import iso20022.auth030.hkma.dtcc.meta.OrganisationIdentification15Choice__7Meta;

import java.util.Optional;

/** Identification of an organisation: LEI or other. */
@RosettaDataType(value="OrganisationIdentification15Choice__7", builder=OrganisationIdentification15Choice__7.OrganisationIdentification15Choice__7BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="OrganisationIdentification15Choice__7", model="Just another Rosetta model", builder=OrganisationIdentification15Choice__7.OrganisationIdentification15Choice__7BuilderImpl.class, version="6.0.0-dev.51")
public interface OrganisationIdentification15Choice__7 extends RosettaModelObject {

	/**
	 * Metadata object shared by the whole type; metaData() on any value or builder returns this
	 * same instance.
	 */
	OrganisationIdentification15Choice__7Meta metaData = new OrganisationIdentification15Choice__7Meta();

	String getLei();
	String getOthr();

	OrganisationIdentification15Choice__7 build();

	OrganisationIdentification15Choice__7Builder toBuilder();

	static OrganisationIdentification15Choice__7Builder builder() {
		// The returned builder has lei and othr both unset.
		return new OrganisationIdentification15Choice__7BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends OrganisationIdentification15Choice__7> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends OrganisationIdentification15Choice__7> getType() {
		// Yields the interface class whether called on a value or a builder.
		return OrganisationIdentification15Choice__7.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Reports lei first and othr second, each under its own sub-path and even when null,
		// naming this object as parent.
		processor.processBasic(path.newSubPath("lei"), String.class, getLei(), this);
		processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
	}

	/**
	 * Extends the value type, so its getters read live builder state that later setter calls can
	 * change.
	 */
	interface OrganisationIdentification15Choice__7Builder extends OrganisationIdentification15Choice__7, RosettaModelObjectBuilder {
		OrganisationIdentification15Choice__7Builder setLei(String lei);
		OrganisationIdentification15Choice__7Builder setOthr(String othr);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("lei"), String.class, getLei(), this);
			processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
		}

		@Override
		OrganisationIdentification15Choice__7Builder prune();
	}

	/**
	 * Final fields copied in the constructor keep a built value fixed, whatever happens to its
	 * builder afterwards.
	 */
	class OrganisationIdentification15Choice__7Impl implements OrganisationIdentification15Choice__7 {
		private final String lei;
		private final String othr;

		protected OrganisationIdentification15Choice__7Impl(OrganisationIdentification15Choice__7Builder builder) {
			this.lei = builder.getLei();
			this.othr = builder.getOthr();
		}

		@RosettaAttribute("lei")
		@RuneAttribute("lei")
		@Override
		public String getLei() {
			return lei;
		}

		@RosettaAttribute("othr")
		@RuneAttribute("othr")
		@Override
		public String getOthr() {
			return othr;
		}

		/**
		 * Since the value cannot change, building it returns itself.
		 */
		@Override
		public OrganisationIdentification15Choice__7 build() {
			return this;
		}

		/**
		 * Each call makes a new, separate builder, so changing it does not alter this value.
		 */
		@Override
		public OrganisationIdentification15Choice__7Builder toBuilder() {
			OrganisationIdentification15Choice__7Builder builder = OrganisationIdentification15Choice__7.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(OrganisationIdentification15Choice__7Builder builder) {
			// Null fields are not set, which leaves them null in the new builder and matches the
			// value.
			Optional.ofNullable(getLei()).ifPresent(builder::setLei);
			Optional.ofNullable(getOthr()).ifPresent(builder::setOthr);
		}
	}

	class OrganisationIdentification15Choice__7BuilderImpl implements OrganisationIdentification15Choice__7Builder {
		protected String lei;
		protected String othr;

		@RosettaAttribute("lei")
		@RuneAttribute("lei")
		@Override
		public String getLei() {
			return lei;
		}

		@RosettaAttribute("othr")
		@RuneAttribute("othr")
		@Override
		public String getOthr() {
			return othr;
		}

		@Override
		public OrganisationIdentification15Choice__7Builder setLei(String _lei) {
			this.lei = _lei;
			return this;
		}

		@Override
		public OrganisationIdentification15Choice__7Builder setOthr(String _othr) {
			this.othr = _othr;
			return this;
		}

		/**
		 * Each call makes a new value; for example, setLei("P") then build() twice gives two
		 * distinct values that both hold P.
		 */
		@Override
		public OrganisationIdentification15Choice__7 build() {
			return new OrganisationIdentification15Choice__7Impl(this);
		}

		/**
		 * Returns this same builder, so edits through the result land on it.
		 */
		@Override
		public OrganisationIdentification15Choice__7Builder toBuilder() {
			return this;
		}

		/**
		 * Both attributes are text, so pruning has nothing to drop and returns the builder.
		 */
		@Override
		public OrganisationIdentification15Choice__7Builder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// True when lei or othr is non-null, checked in that order; only null counts as
			// missing.
			if (getLei()!=null) return true;
			if (getOthr()!=null) return true;
			return false;
		}

		@Override
		public OrganisationIdentification15Choice__7Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// A builder of any other type makes this cast throw ClassCastException.
			OrganisationIdentification15Choice__7Builder o = (OrganisationIdentification15Choice__7Builder) other;

			// The merger receives both values and the setter for each attribute and decides which
			// value to set.
			merger.mergeBasic(getLei(), o.getLei(), this::setLei);
			merger.mergeBasic(getOthr(), o.getOthr(), this::setOthr);

			return this;
		}
	}
}
