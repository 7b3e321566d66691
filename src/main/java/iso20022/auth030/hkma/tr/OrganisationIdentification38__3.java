/*
 * Models an organisation record with one optional string, id, in two forms: a read-only Impl and a
 * mutable BuilderImpl, both reached through this interface. builder() starts an empty builder,
 * setId fills it and build() copies the value into a new Impl. Calling toBuilder() on an Impl
 * makes a fresh builder with the same id. process() reports id under the path segment "id" for
 * both forms, and every instance shares the one metadata object declared here.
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

import iso20022.auth030.hkma.tr.meta.OrganisationIdentification38__3Meta;

import java.util.Optional;

/** Organisation known by its identification. */
@RosettaDataType(value="OrganisationIdentification38__3", builder=OrganisationIdentification38__3.OrganisationIdentification38__3BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="OrganisationIdentification38__3", model="Just another Rosetta model", builder=OrganisationIdentification38__3.OrganisationIdentification38__3BuilderImpl.class, version="6.0.0-dev.51")
public interface OrganisationIdentification38__3 extends RosettaModelObject {

	/**
	 * This field is implicitly static and final, so a single metadata instance serves every object
	 * and builder of the type.
	 */
	OrganisationIdentification38__3Meta metaData = new OrganisationIdentification38__3Meta();

	String getId();

	OrganisationIdentification38__3 build();

	OrganisationIdentification38__3Builder toBuilder();

	/**
	 * Each call returns a new builder with id null.
	 */
	static OrganisationIdentification38__3Builder builder() {
		return new OrganisationIdentification38__3BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends OrganisationIdentification38__3> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends OrganisationIdentification38__3> getType() {
		return OrganisationIdentification38__3.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// id is reported even when it is null, so the processor decides how to treat an absent
		// value.
		processor.processBasic(path.newSubPath("id"), String.class, getId(), this);
	}

	interface OrganisationIdentification38__3Builder extends OrganisationIdentification38__3, RosettaModelObjectBuilder {
		OrganisationIdentification38__3Builder setId(String id);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("id"), String.class, getId(), this);
		}

		@Override
		OrganisationIdentification38__3Builder prune();
	}

	class OrganisationIdentification38__3Impl implements OrganisationIdentification38__3 {
		private final String id;

		/**
		 * Copies id once. The field is a final String, so later builder changes don't reach this
		 * object.
		 */
		protected OrganisationIdentification38__3Impl(OrganisationIdentification38__3Builder builder) {
			this.id = builder.getId();
		}

		@RosettaAttribute("id")
		@RuneAttribute("id")
		@Override
		public String getId() {
			return id;
		}

		@Override
		public OrganisationIdentification38__3 build() {
			return this;
		}

		@Override
		public OrganisationIdentification38__3Builder toBuilder() {
			// A separate builder is always created, so editing it leaves this built object
			// unchanged.
			OrganisationIdentification38__3Builder builder = OrganisationIdentification38__3.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(OrganisationIdentification38__3Builder builder) {
			// id is copied only when it is non-null; otherwise the new builder keeps its null
			// default.
			Optional.ofNullable(getId()).ifPresent(builder::setId);
		}
	}

	class OrganisationIdentification38__3BuilderImpl implements OrganisationIdentification38__3Builder {
		protected String id;

		@RosettaAttribute("id")
		@RuneAttribute("id")
		@Override
		public String getId() {
			return id;
		}

		@Override
		public OrganisationIdentification38__3Builder setId(String _id) {
			// Null is accepted and clears id. Returning this lets calls be chained.
			this.id = _id;
			return this;
		}

		@Override
		public OrganisationIdentification38__3 build() {
			// Each call makes a new snapshot, so repeated builds give separate objects.
			return new OrganisationIdentification38__3Impl(this);
		}

		@Override
		public OrganisationIdentification38__3Builder toBuilder() {
			// Returns this same builder rather than a copy, so changes through the result affect
			// this builder.
			return this;
		}

		@Override
		public OrganisationIdentification38__3Builder prune() {
			// There is no nested object to remove, so pruning returns the builder as it is.
			return this;
		}

		@Override
		public boolean hasData() {
			// Any non-null id counts as data, including an empty string; only null counts as
			// absent.
			if (getId()!=null) return true;
			return false;
		}

		@Override
		public OrganisationIdentification38__3Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is not an
			// OrganisationIdentification38__3Builder.
			OrganisationIdentification38__3Builder o = (OrganisationIdentification38__3Builder) other;

			// The merger gets this builder's id and the other's, and writes any result back
			// through setId.
			merger.mergeBasic(getId(), o.getId(), this::setId);

			return this;
		}
	}
}
