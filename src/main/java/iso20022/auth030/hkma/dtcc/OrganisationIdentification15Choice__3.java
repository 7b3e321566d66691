/*
 * Holds an organisation identifier as three optional text attributes, lei, othr and anyBIC, in an
 * immutable value with a mutable builder beside it. A builder from builder() is filled through
 * chained setters, and build() copies its fields into a new
 * OrganisationIdentification15Choice__3Impl; toBuilder() on that value copies the non-null fields
 * into a fresh builder again. A processor walks the attributes as sub-paths of a given path. merge
 * combines two builders attribute by attribute through a BuilderMerger.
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

import iso20022.auth030.hkma.dtcc.meta.OrganisationIdentification15Choice__3Meta;

import java.util.Optional;

/** Identification of an organisation: LEI, other or any BIC. */
@RosettaDataType(value="OrganisationIdentification15Choice__3", builder=OrganisationIdentification15Choice__3.OrganisationIdentification15Choice__3BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="OrganisationIdentification15Choice__3", model="Just another Rosetta model", builder=OrganisationIdentification15Choice__3.OrganisationIdentification15Choice__3BuilderImpl.class, version="6.0.0-dev.51")
public interface OrganisationIdentification15Choice__3 extends RosettaModelObject {

	/**
	 * One metadata instance is shared by every value and builder of this type, and metaData()
	 * returns it.
	 */
	OrganisationIdentification15Choice__3Meta metaData = new OrganisationIdentification15Choice__3Meta();

	String getLei();
	String getOthr();
	String getAnyBIC();

	OrganisationIdentification15Choice__3 build();

	OrganisationIdentification15Choice__3Builder toBuilder();

	/**
	 * Every call gives a new builder whose three attributes start as null.
	 */
	static OrganisationIdentification15Choice__3Builder builder() {
		return new OrganisationIdentification15Choice__3BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends OrganisationIdentification15Choice__3> metaData() {
		return metaData;
	}

	/**
	 * Reports the interface rather than the implementing class, so a value and a builder give the
	 * same type.
	 */
	@Override
	@RuneAttribute("@type")
	default Class<? extends OrganisationIdentification15Choice__3> getType() {
		return OrganisationIdentification15Choice__3.class;
	}

	/**
	 * Visits lei, othr and anyBIC in that order, each under its own sub-path, passing the value
	 * even when it is null and this object as the parent.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("lei"), String.class, getLei(), this);
		processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
		processor.processBasic(path.newSubPath("anyBIC"), String.class, getAnyBIC(), this);
	}

	/**
	 * Because the builder extends the value interface, its getters read the current, still
	 * changeable state, and it can stand wherever the value type is expected.
	 */
	interface OrganisationIdentification15Choice__3Builder extends OrganisationIdentification15Choice__3, RosettaModelObjectBuilder {
		OrganisationIdentification15Choice__3Builder setLei(String lei);
		OrganisationIdentification15Choice__3Builder setOthr(String othr);
		OrganisationIdentification15Choice__3Builder setAnyBIC(String anyBIC);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("lei"), String.class, getLei(), this);
			processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
			processor.processBasic(path.newSubPath("anyBIC"), String.class, getAnyBIC(), this);
		}

		@Override
		OrganisationIdentification15Choice__3Builder prune();
	}

	/**
	 * Fields are final and filled only by the constructor, so a built value does not change when
	 * the builder it came from is changed later.
	 */
	class OrganisationIdentification15Choice__3Impl implements OrganisationIdentification15Choice__3 {
		private final String lei;
		private final String othr;
		private final String anyBIC;

		protected OrganisationIdentification15Choice__3Impl(OrganisationIdentification15Choice__3Builder builder) {
			this.lei = builder.getLei();
			this.othr = builder.getOthr();
			this.anyBIC = builder.getAnyBIC();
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

		@RosettaAttribute("anyBIC")
		@RuneAttribute("anyBIC")
		@Override
		public String getAnyBIC() {
			return anyBIC;
		}

		/**
		 * A value is already immutable, so building it again hands back the same instance.
		 */
		@Override
		public OrganisationIdentification15Choice__3 build() {
			return this;
		}

		@Override
		public OrganisationIdentification15Choice__3Builder toBuilder() {
			OrganisationIdentification15Choice__3Builder builder = OrganisationIdentification15Choice__3.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Null attributes are skipped, which leaves them null in the fresh builder too, so the
		 * copy matches the value.
		 */
		protected void setBuilderFields(OrganisationIdentification15Choice__3Builder builder) {
			Optional.ofNullable(getLei()).ifPresent(builder::setLei);
			Optional.ofNullable(getOthr()).ifPresent(builder::setOthr);
			Optional.ofNullable(getAnyBIC()).ifPresent(builder::setAnyBIC);
		}
	}

	/**
	 * Fields are plain and mutable until build() takes a snapshot of them.
	 */
	class OrganisationIdentification15Choice__3BuilderImpl implements OrganisationIdentification15Choice__3Builder {
		protected String lei;
		protected String othr;
		protected String anyBIC;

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

		@RosettaAttribute("anyBIC")
		@RuneAttribute("anyBIC")
		@Override
		public String getAnyBIC() {
			return anyBIC;
		}

		@Override
		public OrganisationIdentification15Choice__3Builder setLei(String _lei) {
			this.lei = _lei;
			return this;
		}

		@Override
		public OrganisationIdentification15Choice__3Builder setOthr(String _othr) {
			this.othr = _othr;
			return this;
		}

		@Override
		public OrganisationIdentification15Choice__3Builder setAnyBIC(String _anyBIC) {
			this.anyBIC = _anyBIC;
			return this;
		}

		/**
		 * Each call makes a new snapshot and leaves the builder usable: setLei("A"), build(),
		 * setLei("B"), build() yields two values holding A and B.
		 */
		@Override
		public OrganisationIdentification15Choice__3 build() {
			return new OrganisationIdentification15Choice__3Impl(this);
		}

		/**
		 * Returns this builder rather than a copy, so changes made through the result also change
		 * this one.
		 */
		@Override
		public OrganisationIdentification15Choice__3Builder toBuilder() {
			return this;
		}

		/**
		 * There are no nested objects to cut back, so pruning returns the builder unchanged.
		 */
		@Override
		public OrganisationIdentification15Choice__3Builder prune() {
			return this;
		}

		/**
		 * True as soon as any one of the three attributes is non-null; only null counts as
		 * missing.
		 */
		@Override
		public boolean hasData() {
			if (getLei()!=null) return true;
			if (getOthr()!=null) return true;
			if (getAnyBIC()!=null) return true;
			return false;
		}

		@Override
		public OrganisationIdentification15Choice__3Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a builder of this type.
			OrganisationIdentification15Choice__3Builder o = (OrganisationIdentification15Choice__3Builder) other;

			// Each attribute hands its current value, the other builder's value and its own setter
			// to the merger, which decides what ends up set.
			merger.mergeBasic(getLei(), o.getLei(), this::setLei);
			merger.mergeBasic(getOthr(), o.getOthr(), this::setOthr);
			merger.mergeBasic(getAnyBIC(), o.getAnyBIC(), this::setAnyBIC);

			return this;
		}
	}
}
