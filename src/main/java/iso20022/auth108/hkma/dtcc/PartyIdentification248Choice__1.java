/*
 * Immutable model object with one String field, lgl, plus a mutable builder that shares its
 * interface. Data flows from builder() through setLgl to build(), which copies lgl into a
 * PartyIdentification248Choice__1Impl. toBuilder() on the built object copies a non-null lgl back
 * into a new builder. Both forms hand lgl to a processor under the sub-path "lgl", and a builder
 * can merge another builder of this type through a BuilderMerger. Validation comes from the shared
 * metaData instance.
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

import iso20022.auth108.hkma.dtcc.meta.PartyIdentification248Choice__1Meta;

import java.util.Optional;

/** Identification of a party by its legal identifier. */
@RosettaDataType(value="PartyIdentification248Choice__1", builder=PartyIdentification248Choice__1.PartyIdentification248Choice__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="PartyIdentification248Choice__1", model="Just another Rosetta model", builder=PartyIdentification248Choice__1.PartyIdentification248Choice__1BuilderImpl.class, version="6.0.0-dev.51")
public interface PartyIdentification248Choice__1 extends RosettaModelObject {

	/**
	 * Shared by every instance of this type; it is the object metaData() returns and the source of
	 * the validator.
	 */
	PartyIdentification248Choice__1Meta metaData = new PartyIdentification248Choice__1Meta();

	String getLgl();

	PartyIdentification248Choice__1 build();

	PartyIdentification248Choice__1Builder toBuilder();

	/**
	 * Returns a fresh builder each time; lgl is null until setLgl is called.
	 */
	static PartyIdentification248Choice__1Builder builder() {
		return new PartyIdentification248Choice__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends PartyIdentification248Choice__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends PartyIdentification248Choice__1> getType() {
		return PartyIdentification248Choice__1.class;
	}

	/**
	 * lgl is passed even when null, so a processor sees the "lgl" path on every visit.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("lgl"), String.class, getLgl(), this);
	}

	/**
	 * Extends the read-only interface, so a builder can be passed wherever a
	 * PartyIdentification248Choice__1 is read.
	 */
	interface PartyIdentification248Choice__1Builder extends PartyIdentification248Choice__1, RosettaModelObjectBuilder {
		PartyIdentification248Choice__1Builder setLgl(String lgl);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("lgl"), String.class, getLgl(), this);
		}

		@Override
		PartyIdentification248Choice__1Builder prune();
	}

	/**
	 * lgl is final and is set only from the builder in the constructor.
	 */
	class PartyIdentification248Choice__1Impl implements PartyIdentification248Choice__1 {
		private final String lgl;

		protected PartyIdentification248Choice__1Impl(PartyIdentification248Choice__1Builder builder) {
			this.lgl = builder.getLgl();
		}

		@RosettaAttribute("lgl")
		@RuneAttribute("lgl")
		@Override
		public String getLgl() {
			return lgl;
		}

		@Override
		public PartyIdentification248Choice__1 build() {
			return this;
		}

		@Override
		public PartyIdentification248Choice__1Builder toBuilder() {
			// A new builder is made, so editing it leaves this built object as it was.
			PartyIdentification248Choice__1Builder builder = PartyIdentification248Choice__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(PartyIdentification248Choice__1Builder builder) {
			// Only a non-null lgl is copied; otherwise the new builder keeps null.
			Optional.ofNullable(getLgl()).ifPresent(builder::setLgl);
		}
	}

	/**
	 * Every setter, toBuilder and prune returns this same instance, so calls chain on one builder.
	 */
	class PartyIdentification248Choice__1BuilderImpl implements PartyIdentification248Choice__1Builder {
		protected String lgl;

		@RosettaAttribute("lgl")
		@RuneAttribute("lgl")
		@Override
		public String getLgl() {
			return lgl;
		}

		@Override
		public PartyIdentification248Choice__1Builder setLgl(String _lgl) {
			this.lgl = _lgl;
			return this;
		}

		@Override
		public PartyIdentification248Choice__1 build() {
			// lgl is read once here; later setLgl calls on this builder do not reach the built
			// object.
			return new PartyIdentification248Choice__1Impl(this);
		}

		@Override
		public PartyIdentification248Choice__1Builder toBuilder() {
			return this;
		}

		@Override
		public PartyIdentification248Choice__1Builder prune() {
			// Returns the builder unchanged, as it holds no nested object to drop.
			return this;
		}

		@Override
		public boolean hasData() {
			// True only when lgl is non-null.
			if (getLgl()!=null) return true;
			return false;
		}

		@Override
		public PartyIdentification248Choice__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// A builder of another type makes this cast throw ClassCastException; the merger
			// chooses which lgl is kept and writes it through setLgl.
			PartyIdentification248Choice__1Builder o = (PartyIdentification248Choice__1Builder) other;

			merger.mergeBasic(getLgl(), o.getLgl(), this::setLgl);

			return this;
		}
	}
}
