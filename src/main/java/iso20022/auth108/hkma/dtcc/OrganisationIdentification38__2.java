/*
 * Immutable one-field model object holding a String id, paired with a mutable builder that
 * implements the same interface. Callers start from builder(), call setId, then build(), which
 * reads the id once into an OrganisationIdentification38__2Impl. toBuilder() goes the other way
 * and copies a non-null id into a fresh builder. The built object and the builder both report the
 * id to a Processor or BuilderProcessor under the sub-path "id". Validation is reached through the
 * shared metaData instance.
 */
package iso20022.auth108.hkma.dtcc;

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

import iso20022.auth108.hkma.dtcc.meta.OrganisationIdentification38__2Meta;

import java.util.Optional;

/** Organisation known by its identification. */
@RosettaDataType(value="OrganisationIdentification38__2", builder=OrganisationIdentification38__2.OrganisationIdentification38__2BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="OrganisationIdentification38__2", model="Just another Rosetta model", builder=OrganisationIdentification38__2.OrganisationIdentification38__2BuilderImpl.class, version="6.0.0-dev.51")
public interface OrganisationIdentification38__2 extends RosettaModelObject {

	/**
	 * A single metadata instance shared by every object of this type; metaData() returns it and it
	 * supplies the validator.
	 */
	OrganisationIdentification38__2Meta metaData = new OrganisationIdentification38__2Meta();

	String getId();

	OrganisationIdentification38__2 build();

	OrganisationIdentification38__2Builder toBuilder();

	/**
	 * Each call returns a new, empty builder whose id stays null until setId is called.
	 */
	static OrganisationIdentification38__2Builder builder() {
		return new OrganisationIdentification38__2BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends OrganisationIdentification38__2> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends OrganisationIdentification38__2> getType() {
		return OrganisationIdentification38__2.class;
	}

	/**
	 * Passes the id to the processor under "id" below the given path even when it is null, with
	 * this object as the parent.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("id"), String.class, getId(), this);
	}

	/**
	 * Because the builder is also an OrganisationIdentification38__2, code that only reads getId
	 * works on either form.
	 */
	interface OrganisationIdentification38__2Builder extends OrganisationIdentification38__2, RosettaModelObjectBuilder {
		OrganisationIdentification38__2Builder setId(String id);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("id"), String.class, getId(), this);
		}

		@Override
		OrganisationIdentification38__2Builder prune();
	}

	/**
	 * The id is final, so later changes to the builder that made this object do not reach it.
	 */
	class OrganisationIdentification38__2Impl implements OrganisationIdentification38__2 {
		private final String id;

		protected OrganisationIdentification38__2Impl(OrganisationIdentification38__2Builder builder) {
			this.id = builder.getId();
		}

		@RosettaAttribute("id")
		@RuneAttribute("id")
		@Override
		public String getId() {
			return id;
		}

		@Override
		public OrganisationIdentification38__2 build() {
			// Already built, so this returns itself instead of making a copy.
			return this;
		}

		@Override
		public OrganisationIdentification38__2Builder toBuilder() {
			OrganisationIdentification38__2Builder builder = OrganisationIdentification38__2.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * A null id is skipped, which leaves the new builder's id at its null default.
		 */
		protected void setBuilderFields(OrganisationIdentification38__2Builder builder) {
			Optional.ofNullable(getId()).ifPresent(builder::setId);
		}
	}

	/**
	 * Setters return this for chaining, and toBuilder and prune return this same instance rather
	 * than a copy.
	 */
	class OrganisationIdentification38__2BuilderImpl implements OrganisationIdentification38__2Builder {
		protected String id;

		@RosettaAttribute("id")
		@RuneAttribute("id")
		@Override
		public String getId() {
			return id;
		}

		@Override
		public OrganisationIdentification38__2Builder setId(String _id) {
			this.id = _id;
			return this;
		}

		@Override
		public OrganisationIdentification38__2 build() {
			// The constructor reads getId once, so a later setId on this builder does not change
			// the returned object.
			return new OrganisationIdentification38__2Impl(this);
		}

		@Override
		public OrganisationIdentification38__2Builder toBuilder() {
			return this;
		}

		@Override
		public OrganisationIdentification38__2Builder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// True only when the id is non-null; a fresh builder therefore reports no data.
			if (getId()!=null) return true;
			return false;
		}

		@Override
		public OrganisationIdentification38__2Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Throws ClassCastException if other is a builder of another type; the merger then
			// decides, through setId, which of the two ids this builder keeps.
			OrganisationIdentification38__2Builder o = (OrganisationIdentification38__2Builder) other;

			merger.mergeBasic(getId(), o.getId(), this::setId);

			return this;
		}
	}
}
