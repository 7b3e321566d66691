/*
 * Holds an organisation identifier as two optional text attributes, lei and othr, in an immutable
 * value with a mutable builder. Values come from filling a builder through setLei and setOthr and
 * calling build(), which copies both fields into a new OrganisationIdentification15Choice__6Impl.
 * toBuilder() reverses this by copying the non-null fields into a fresh builder. process walks lei
 * then othr as sub-paths, and merge joins two builders field by field through a BuilderMerger.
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

import iso20022.auth030.hkma.dtcc.meta.OrganisationIdentification15Choice__6Meta;

import java.util.Optional;

/** Identification of an organisation: LEI or other. */
@RosettaDataType(value="OrganisationIdentification15Choice__6", builder=OrganisationIdentification15Choice__6.OrganisationIdentification15Choice__6BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="OrganisationIdentification15Choice__6", model="Just another Rosetta model", builder=OrganisationIdentification15Choice__6.OrganisationIdentification15Choice__6BuilderImpl.class, version="6.0.0-dev.51")
public interface OrganisationIdentification15Choice__6 extends RosettaModelObject {

	/**
	 * The metadata instance for this type, shared by all values and builders and returned by
	 * metaData().
	 */
	OrganisationIdentification15Choice__6Meta metaData = new OrganisationIdentification15Choice__6Meta();

	String getLei();
	String getOthr();

	OrganisationIdentification15Choice__6 build();

	OrganisationIdentification15Choice__6Builder toBuilder();

	static OrganisationIdentification15Choice__6Builder builder() {
		// A new builder starts with both lei and othr null.
		return new OrganisationIdentification15Choice__6BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends OrganisationIdentification15Choice__6> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends OrganisationIdentification15Choice__6> getType() {
		// Gives the interface class, so a value and a builder report the same type.
		return OrganisationIdentification15Choice__6.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Both attributes are reported in the order lei then othr, null or not, with this object
		// as parent.
		processor.processBasic(path.newSubPath("lei"), String.class, getLei(), this);
		processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
	}

	/**
	 * As a subtype of the value interface, a builder can be read like a value, but its getters
	 * show state that may still change.
	 */
	interface OrganisationIdentification15Choice__6Builder extends OrganisationIdentification15Choice__6, RosettaModelObjectBuilder {
		OrganisationIdentification15Choice__6Builder setLei(String lei);
		OrganisationIdentification15Choice__6Builder setOthr(String othr);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("lei"), String.class, getLei(), this);
			processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
		}

		@Override
		OrganisationIdentification15Choice__6Builder prune();
	}

	/**
	 * Both fields are final and copied once from the builder, so a built value keeps the state it
	 * had at build time.
	 */
	class OrganisationIdentification15Choice__6Impl implements OrganisationIdentification15Choice__6 {
		private final String lei;
		private final String othr;

		protected OrganisationIdentification15Choice__6Impl(OrganisationIdentification15Choice__6Builder builder) {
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
		 * The value is immutable, so build() returns the same object.
		 */
		@Override
		public OrganisationIdentification15Choice__6 build() {
			return this;
		}

		/**
		 * Each call yields an independent builder that can be changed without touching this value.
		 */
		@Override
		public OrganisationIdentification15Choice__6Builder toBuilder() {
			OrganisationIdentification15Choice__6Builder builder = OrganisationIdentification15Choice__6.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(OrganisationIdentification15Choice__6Builder builder) {
			// Only non-null fields are copied; a null one stays null in the new builder anyway.
			Optional.ofNullable(getLei()).ifPresent(builder::setLei);
			Optional.ofNullable(getOthr()).ifPresent(builder::setOthr);
		}
	}

	class OrganisationIdentification15Choice__6BuilderImpl implements OrganisationIdentification15Choice__6Builder {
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
		public OrganisationIdentification15Choice__6Builder setLei(String _lei) {
			this.lei = _lei;
			return this;
		}

		@Override
		public OrganisationIdentification15Choice__6Builder setOthr(String _othr) {
			this.othr = _othr;
			return this;
		}

		/**
		 * Every call creates a separate value from the current fields: after setOthr("X") and
		 * build(), setOthr("Y") and build() give a second value with Y while the first keeps X.
		 */
		@Override
		public OrganisationIdentification15Choice__6 build() {
			return new OrganisationIdentification15Choice__6Impl(this);
		}

		/**
		 * Returns the builder itself, so changes through the result affect it directly.
		 */
		@Override
		public OrganisationIdentification15Choice__6Builder toBuilder() {
			return this;
		}

		/**
		 * Both attributes are plain text, so there is nothing to prune and the builder is returned
		 * as is.
		 */
		@Override
		public OrganisationIdentification15Choice__6Builder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// Returns true once either attribute is non-null; only null counts as absent.
			if (getLei()!=null) return true;
			if (getOthr()!=null) return true;
			return false;
		}

		@Override
		public OrganisationIdentification15Choice__6Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Casting fails with ClassCastException if other is a builder of another type.
			OrganisationIdentification15Choice__6Builder o = (OrganisationIdentification15Choice__6Builder) other;

			// For each attribute the merger gets this value, the other value and the setter, and
			// chooses what to keep.
			merger.mergeBasic(getLei(), o.getLei(), this::setLei);
			merger.mergeBasic(getOthr(), o.getOthr(), this::setOthr);

			return this;
		}
	}
}
