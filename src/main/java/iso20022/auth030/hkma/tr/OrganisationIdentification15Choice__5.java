/*
 * Models a record with one optional string, othr, in two forms: a read-only Impl and a mutable
 * BuilderImpl, both reached through this interface. The usual path is builder(), then setOthr,
 * then build(), which copies the builder's value into a new Impl. Calling toBuilder() on an Impl
 * goes the other way by making a fresh builder. Both forms report the field to generic processors
 * through process() under the path segment "othr". Every instance and builder shares the one
 * metadata object declared here.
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

import iso20022.auth030.hkma.tr.meta.OrganisationIdentification15Choice__5Meta;

import java.util.Optional;

/** Identification of an organisation by another identifier. */
@RosettaDataType(value="OrganisationIdentification15Choice__5", builder=OrganisationIdentification15Choice__5.OrganisationIdentification15Choice__5BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="OrganisationIdentification15Choice__5", model="Just another Rosetta model", builder=OrganisationIdentification15Choice__5.OrganisationIdentification15Choice__5BuilderImpl.class, version="6.0.0-dev.51")
public interface OrganisationIdentification15Choice__5 extends RosettaModelObject {

	/**
	 * Interface fields are implicitly public, static and final, so this single metadata instance
	 * serves every object and builder of the type.
	 */
	OrganisationIdentification15Choice__5Meta metaData = new OrganisationIdentification15Choice__5Meta();

	String getOthr();

	OrganisationIdentification15Choice__5 build();

	OrganisationIdentification15Choice__5Builder toBuilder();

	/**
	 * Each call returns a new, empty builder with othr unset (null).
	 */
	static OrganisationIdentification15Choice__5Builder builder() {
		return new OrganisationIdentification15Choice__5BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends OrganisationIdentification15Choice__5> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends OrganisationIdentification15Choice__5> getType() {
		return OrganisationIdentification15Choice__5.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// othr is handed to the processor even when it is null, so the processor decides how an
		// absent value is treated.
		processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
	}

	interface OrganisationIdentification15Choice__5Builder extends OrganisationIdentification15Choice__5, RosettaModelObjectBuilder {
		OrganisationIdentification15Choice__5Builder setOthr(String othr);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
		}

		@Override
		OrganisationIdentification15Choice__5Builder prune();
	}

	class OrganisationIdentification15Choice__5Impl implements OrganisationIdentification15Choice__5 {
		private final String othr;

		/**
		 * Reads the builder's value once. Later setOthr calls on that builder don't reach this
		 * object, because the field is final and a String can't change.
		 */
		protected OrganisationIdentification15Choice__5Impl(OrganisationIdentification15Choice__5Builder builder) {
			this.othr = builder.getOthr();
		}

		@RosettaAttribute("othr")
		@RuneAttribute("othr")
		@Override
		public String getOthr() {
			return othr;
		}

		@Override
		public OrganisationIdentification15Choice__5 build() {
			return this;
		}

		@Override
		public OrganisationIdentification15Choice__5Builder toBuilder() {
			// A built object is never turned back into a builder; a separate builder is created
			// and filled, so edits to it leave this object untouched.
			OrganisationIdentification15Choice__5Builder builder = OrganisationIdentification15Choice__5.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(OrganisationIdentification15Choice__5Builder builder) {
			// Only a non-null othr is copied; when it is null, the new builder keeps its own null
			// default.
			Optional.ofNullable(getOthr()).ifPresent(builder::setOthr);
		}
	}

	class OrganisationIdentification15Choice__5BuilderImpl implements OrganisationIdentification15Choice__5Builder {
		protected String othr;

		@RosettaAttribute("othr")
		@RuneAttribute("othr")
		@Override
		public String getOthr() {
			return othr;
		}

		@Override
		public OrganisationIdentification15Choice__5Builder setOthr(String _othr) {
			// Null is accepted and clears the field. Returning this lets calls be chained.
			this.othr = _othr;
			return this;
		}

		@Override
		public OrganisationIdentification15Choice__5 build() {
			// Each call makes a new snapshot of the current value. The builder stays usable
			// afterwards, and building twice gives two separate objects.
			return new OrganisationIdentification15Choice__5Impl(this);
		}

		@Override
		public OrganisationIdentification15Choice__5Builder toBuilder() {
			// Returns this same builder, not a copy, so any change made through the result also
			// changes this builder.
			return this;
		}

		@Override
		public OrganisationIdentification15Choice__5Builder prune() {
			// The only field is a plain string with no nested objects, so pruning leaves the
			// builder unchanged.
			return this;
		}

		@Override
		public boolean hasData() {
			// Any non-null othr counts as data, including an empty string; only null counts as
			// absent.
			if (getOthr()!=null) return true;
			return false;
		}

		@Override
		public OrganisationIdentification15Choice__5Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is not a builder of this type.
			OrganisationIdentification15Choice__5Builder o = (OrganisationIdentification15Choice__5Builder) other;

			// The merger receives this builder's value and the other's, and writes whatever it
			// settles on back through setOthr.
			merger.mergeBasic(getOthr(), o.getOthr(), this::setOthr);

			return this;
		}
	}
}
