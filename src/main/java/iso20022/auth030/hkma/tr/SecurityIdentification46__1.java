/*
 * Holds two optional String attributes, unqPdctIdr and pdctDesc, as an immutable Impl produced by
 * a mutable builder. A builder from builder() collects values through its setters, and build()
 * copies them into a new Impl. toBuilder() on an Impl copies the non-null ones back into a fresh
 * builder. The shared metaData constant supplies both validators, and process() hands each
 * attribute to a processor under its own sub-path, unqPdctIdr first.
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

import iso20022.auth030.hkma.tr.meta.SecurityIdentification46__1Meta;

import java.util.Optional;

/** Identification and description of a product. */
@RosettaDataType(value="SecurityIdentification46__1", builder=SecurityIdentification46__1.SecurityIdentification46__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="SecurityIdentification46__1", model="Just another Rosetta model", builder=SecurityIdentification46__1.SecurityIdentification46__1BuilderImpl.class, version="6.0.0-dev.51")
public interface SecurityIdentification46__1 extends RosettaModelObject {

	/**
	 * Implicitly static and final, so every instance returns this same Meta object.
	 */
	SecurityIdentification46__1Meta metaData = new SecurityIdentification46__1Meta();

	String getUnqPdctIdr();
	String getPdctDesc();

	SecurityIdentification46__1 build();

	SecurityIdentification46__1Builder toBuilder();

	static SecurityIdentification46__1Builder builder() {
		return new SecurityIdentification46__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends SecurityIdentification46__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends SecurityIdentification46__1> getType() {
		return SecurityIdentification46__1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Both values are passed even when null; how a missing one is handled is up to the
		// processor.
		processor.processBasic(path.newSubPath("unqPdctIdr"), String.class, getUnqPdctIdr(), this);
		processor.processBasic(path.newSubPath("pdctDesc"), String.class, getPdctDesc(), this);
	}

	/**
	 * Builder view that also reads through the immutable getters, so values can be checked before
	 * build().
	 */
	interface SecurityIdentification46__1Builder extends SecurityIdentification46__1, RosettaModelObjectBuilder {
		SecurityIdentification46__1Builder setUnqPdctIdr(String unqPdctIdr);
		SecurityIdentification46__1Builder setPdctDesc(String pdctDesc);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("unqPdctIdr"), String.class, getUnqPdctIdr(), this);
			processor.processBasic(path.newSubPath("pdctDesc"), String.class, getPdctDesc(), this);
		}

		@Override
		SecurityIdentification46__1Builder prune();
	}

	class SecurityIdentification46__1Impl implements SecurityIdentification46__1 {
		private final String unqPdctIdr;
		private final String pdctDesc;

		/**
		 * Copies both references once; Strings are immutable, so the built object no longer
		 * depends on the builder.
		 */
		protected SecurityIdentification46__1Impl(SecurityIdentification46__1Builder builder) {
			this.unqPdctIdr = builder.getUnqPdctIdr();
			this.pdctDesc = builder.getPdctDesc();
		}

		@RosettaAttribute("unqPdctIdr")
		@RuneAttribute("unqPdctIdr")
		@Override
		public String getUnqPdctIdr() {
			return unqPdctIdr;
		}

		@RosettaAttribute("pdctDesc")
		@RuneAttribute("pdctDesc")
		@Override
		public String getPdctDesc() {
			return pdctDesc;
		}

		@Override
		public SecurityIdentification46__1 build() {
			return this;
		}

		@Override
		public SecurityIdentification46__1Builder toBuilder() {
			// Fills a new builder, so changes to it do not reach this instance.
			SecurityIdentification46__1Builder builder = SecurityIdentification46__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(SecurityIdentification46__1Builder builder) {
			// Null attributes are skipped, leaving the fresh builder's default null in place.
			Optional.ofNullable(getUnqPdctIdr()).ifPresent(builder::setUnqPdctIdr);
			Optional.ofNullable(getPdctDesc()).ifPresent(builder::setPdctDesc);
		}
	}

	class SecurityIdentification46__1BuilderImpl implements SecurityIdentification46__1Builder {
		protected String unqPdctIdr;
		protected String pdctDesc;

		@RosettaAttribute("unqPdctIdr")
		@RuneAttribute("unqPdctIdr")
		@Override
		public String getUnqPdctIdr() {
			return unqPdctIdr;
		}

		@RosettaAttribute("pdctDesc")
		@RuneAttribute("pdctDesc")
		@Override
		public String getPdctDesc() {
			return pdctDesc;
		}

		@Override
		public SecurityIdentification46__1Builder setUnqPdctIdr(String _unqPdctIdr) {
			// Stored without checks, and passing null clears the value; setPdctDesc below behaves
			// the same way.
			this.unqPdctIdr = _unqPdctIdr;
			return this;
		}

		@Override
		public SecurityIdentification46__1Builder setPdctDesc(String _pdctDesc) {
			this.pdctDesc = _pdctDesc;
			return this;
		}

		@Override
		public SecurityIdentification46__1 build() {
			// Each call takes a new snapshot, so the builder can be reused after building.
			return new SecurityIdentification46__1Impl(this);
		}

		@Override
		public SecurityIdentification46__1Builder toBuilder() {
			// Returns this builder, not a copy, so edits through the result land here.
			return this;
		}

		@Override
		public SecurityIdentification46__1Builder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// True when either attribute is non-null; with only pdctDesc set it still returns
			// true.
			if (getUnqPdctIdr()!=null) return true;
			if (getPdctDesc()!=null) return true;
			return false;
		}

		@Override
		public SecurityIdentification46__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Throws ClassCastException when other is a builder of another type.
			SecurityIdentification46__1Builder o = (SecurityIdentification46__1Builder) other;

			// Each field is merged separately with its own setter, so the merger's rule applies
			// per field.
			merger.mergeBasic(getUnqPdctIdr(), o.getUnqPdctIdr(), this::setUnqPdctIdr);
			merger.mergeBasic(getPdctDesc(), o.getPdctDesc(), this::setPdctDesc);

			return this;
		}
	}
}
