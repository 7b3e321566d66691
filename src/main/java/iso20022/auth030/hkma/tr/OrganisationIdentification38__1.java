/*
 * Models an organisation record with two optional strings, id and nm, in two forms: a read-only
 * Impl and a mutable BuilderImpl, both reached through this interface. A builder from builder()
 * collects values through setId and setNm, and build() copies them into a new Impl. Calling
 * toBuilder() on an Impl makes a fresh builder with the same values. process() reports id and then
 * nm for both forms, and every instance shares the one metadata object declared here.
 */
package iso20022.auth030.hkma.tr;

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

import iso20022.auth030.hkma.tr.meta.OrganisationIdentification38__1Meta;

import java.util.Optional;

/** Organisation known by its identification and name. */
@RosettaDataType(value="OrganisationIdentification38__1", builder=OrganisationIdentification38__1.OrganisationIdentification38__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="OrganisationIdentification38__1", model="Just another Rosetta model", builder=OrganisationIdentification38__1.OrganisationIdentification38__1BuilderImpl.class, version="6.0.0-dev.51")
public interface OrganisationIdentification38__1 extends RosettaModelObject {

	/**
	 * This field is implicitly static and final, so one metadata instance serves every object and
	 * builder of the type.
	 */
	OrganisationIdentification38__1Meta metaData = new OrganisationIdentification38__1Meta();

	String getId();
	String getNm();

	OrganisationIdentification38__1 build();

	OrganisationIdentification38__1Builder toBuilder();

	/**
	 * Each call returns a new builder with id and nm both null.
	 */
	static OrganisationIdentification38__1Builder builder() {
		return new OrganisationIdentification38__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends OrganisationIdentification38__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends OrganisationIdentification38__1> getType() {
		return OrganisationIdentification38__1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Fields are reported in the order id, then nm, each under its own sub-path, and each is
		// reported even when it is null.
		processor.processBasic(path.newSubPath("id"), String.class, getId(), this);
		processor.processBasic(path.newSubPath("nm"), String.class, getNm(), this);
	}

	interface OrganisationIdentification38__1Builder extends OrganisationIdentification38__1, RosettaModelObjectBuilder {
		OrganisationIdentification38__1Builder setId(String id);
		OrganisationIdentification38__1Builder setNm(String nm);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// Uses the same paths and order as the read-only form, so processors handle builders
			// and built objects alike.
			processor.processBasic(path.newSubPath("id"), String.class, getId(), this);
			processor.processBasic(path.newSubPath("nm"), String.class, getNm(), this);
		}

		@Override
		OrganisationIdentification38__1Builder prune();
	}

	class OrganisationIdentification38__1Impl implements OrganisationIdentification38__1 {
		private final String id;
		private final String nm;

		/**
		 * Copies both values at construction. Both fields are final Strings, so later changes to
		 * the builder don't reach this object.
		 */
		protected OrganisationIdentification38__1Impl(OrganisationIdentification38__1Builder builder) {
			this.id = builder.getId();
			this.nm = builder.getNm();
		}

		@RosettaAttribute("id")
		@RuneAttribute("id")
		@Override
		public String getId() {
			return id;
		}

		@RosettaAttribute("nm")
		@RuneAttribute("nm")
		@Override
		public String getNm() {
			return nm;
		}

		@Override
		public OrganisationIdentification38__1 build() {
			return this;
		}

		@Override
		public OrganisationIdentification38__1Builder toBuilder() {
			// A separate builder is always created, so editing the result leaves this object
			// unchanged.
			OrganisationIdentification38__1Builder builder = OrganisationIdentification38__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(OrganisationIdentification38__1Builder builder) {
			// Only non-null values are copied. For example, an object with id "A1" and no nm
			// yields a builder with id "A1" and nm null.
			Optional.ofNullable(getId()).ifPresent(builder::setId);
			Optional.ofNullable(getNm()).ifPresent(builder::setNm);
		}
	}

	class OrganisationIdentification38__1BuilderImpl implements OrganisationIdentification38__1Builder {
		protected String id;
		protected String nm;

		@RosettaAttribute("id")
		@RuneAttribute("id")
		@Override
		public String getId() {
			return id;
		}

		@RosettaAttribute("nm")
		@RuneAttribute("nm")
		@Override
		public String getNm() {
			return nm;
		}

		@Override
		public OrganisationIdentification38__1Builder setId(String _id) {
			// Null is accepted and clears id. Returning this allows chaining, as in
			// builder().setId("A1").setNm("N").build().
			this.id = _id;
			return this;
		}

		@Override
		public OrganisationIdentification38__1Builder setNm(String _nm) {
			// Null is accepted and clears nm. Returning this lets calls be chained.
			this.nm = _nm;
			return this;
		}

		@Override
		public OrganisationIdentification38__1 build() {
			// Each call makes a new snapshot, so repeated builds from one builder give separate
			// objects.
			return new OrganisationIdentification38__1Impl(this);
		}

		@Override
		public OrganisationIdentification38__1Builder toBuilder() {
			// Returns this same builder, so changes made through the result also change this
			// builder.
			return this;
		}

		@Override
		public OrganisationIdentification38__1Builder prune() {
			// Neither field holds a nested object, so pruning leaves the builder unchanged.
			return this;
		}

		@Override
		public boolean hasData() {
			// Returns true if either id or nm is non-null, and false only when both are null.
			if (getId()!=null) return true;
			if (getNm()!=null) return true;
			return false;
		}

		@Override
		public OrganisationIdentification38__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is not an
			// OrganisationIdentification38__1Builder.
			OrganisationIdentification38__1Builder o = (OrganisationIdentification38__1Builder) other;

			// id and nm are merged separately, in that order, and the merger writes each result
			// back through the matching setter.
			merger.mergeBasic(getId(), o.getId(), this::setId);
			merger.mergeBasic(getNm(), o.getNm(), this::setNm);

			return this;
		}
	}
}
