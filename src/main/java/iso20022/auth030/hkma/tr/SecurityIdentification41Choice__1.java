/*
 * Holds four independent optional String attributes, isin, bskt, indx and othr, as an immutable
 * Impl created from a mutable builder. Values are set on a builder from builder() and copied by
 * build() into a new Impl, while toBuilder() on an Impl copies every non-null attribute into a
 * fresh builder. Setting one attribute never clears another, so several may be present at once.
 * The process() methods visit the four attributes in a fixed order, each under its own sub-path,
 * and the shared metaData constant supplies the validator.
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

import iso20022.auth030.hkma.tr.meta.SecurityIdentification41Choice__1Meta;

import java.util.Optional;

/** Identification of a security: ISIN, basket, index or other. */
@RosettaDataType(value="SecurityIdentification41Choice__1", builder=SecurityIdentification41Choice__1.SecurityIdentification41Choice__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="SecurityIdentification41Choice__1", model="Just another Rosetta model", builder=SecurityIdentification41Choice__1.SecurityIdentification41Choice__1BuilderImpl.class, version="6.0.0-dev.51")
public interface SecurityIdentification41Choice__1 extends RosettaModelObject {

	/**
	 * One static Meta object shared by every instance and builder of this type.
	 */
	SecurityIdentification41Choice__1Meta metaData = new SecurityIdentification41Choice__1Meta();

	String getIsin();
	String getBskt();
	String getIndx();
	String getOthr();

	SecurityIdentification41Choice__1 build();

	SecurityIdentification41Choice__1Builder toBuilder();

	static SecurityIdentification41Choice__1Builder builder() {
		return new SecurityIdentification41Choice__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends SecurityIdentification41Choice__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends SecurityIdentification41Choice__1> getType() {
		return SecurityIdentification41Choice__1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// Order is isin, bskt, indx, othr; each attribute is passed to the processor even when it
		// is null.
		processor.processBasic(path.newSubPath("isin"), String.class, getIsin(), this);
		processor.processBasic(path.newSubPath("bskt"), String.class, getBskt(), this);
		processor.processBasic(path.newSubPath("indx"), String.class, getIndx(), this);
		processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
	}

	/**
	 * Builder view that also extends the immutable interface, so its current values can be read
	 * through the same getters before build().
	 */
	interface SecurityIdentification41Choice__1Builder extends SecurityIdentification41Choice__1, RosettaModelObjectBuilder {
		SecurityIdentification41Choice__1Builder setIsin(String isin);
		SecurityIdentification41Choice__1Builder setBskt(String bskt);
		SecurityIdentification41Choice__1Builder setIndx(String indx);
		SecurityIdentification41Choice__1Builder setOthr(String othr);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			// Same four visits as the immutable version, but through a BuilderProcessor with the
			// builder as owner.
			processor.processBasic(path.newSubPath("isin"), String.class, getIsin(), this);
			processor.processBasic(path.newSubPath("bskt"), String.class, getBskt(), this);
			processor.processBasic(path.newSubPath("indx"), String.class, getIndx(), this);
			processor.processBasic(path.newSubPath("othr"), String.class, getOthr(), this);
		}

		@Override
		SecurityIdentification41Choice__1Builder prune();
	}

	class SecurityIdentification41Choice__1Impl implements SecurityIdentification41Choice__1 {
		private final String isin;
		private final String bskt;
		private final String indx;
		private final String othr;

		protected SecurityIdentification41Choice__1Impl(SecurityIdentification41Choice__1Builder builder) {
			// All four are copied as they stand, nulls included; Strings are immutable, so the
			// built object cannot change afterwards.
			this.isin = builder.getIsin();
			this.bskt = builder.getBskt();
			this.indx = builder.getIndx();
			this.othr = builder.getOthr();
		}

		@RosettaAttribute("isin")
		@RuneAttribute("isin")
		@Override
		public String getIsin() {
			return isin;
		}

		@RosettaAttribute("bskt")
		@RuneAttribute("bskt")
		@Override
		public String getBskt() {
			return bskt;
		}

		@RosettaAttribute("indx")
		@RuneAttribute("indx")
		@Override
		public String getIndx() {
			return indx;
		}

		@RosettaAttribute("othr")
		@RuneAttribute("othr")
		@Override
		public String getOthr() {
			return othr;
		}

		@Override
		public SecurityIdentification41Choice__1 build() {
			return this;
		}

		@Override
		public SecurityIdentification41Choice__1Builder toBuilder() {
			// Starts from an empty builder and copies values in, so the returned builder is
			// independent of this instance.
			SecurityIdentification41Choice__1Builder builder = SecurityIdentification41Choice__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(SecurityIdentification41Choice__1Builder builder) {
			// Null attributes are skipped; the fresh builder already holds null there, so the copy
			// matches this object field for field.
			Optional.ofNullable(getIsin()).ifPresent(builder::setIsin);
			Optional.ofNullable(getBskt()).ifPresent(builder::setBskt);
			Optional.ofNullable(getIndx()).ifPresent(builder::setIndx);
			Optional.ofNullable(getOthr()).ifPresent(builder::setOthr);
		}
	}

	class SecurityIdentification41Choice__1BuilderImpl implements SecurityIdentification41Choice__1Builder {
		/**
		 * Mutable, unchecked slots where null means unset; build() and hasData() read them through
		 * the getters.
		 */
		protected String isin;
		protected String bskt;
		protected String indx;
		protected String othr;

		@RosettaAttribute("isin")
		@RuneAttribute("isin")
		@Override
		public String getIsin() {
			return isin;
		}

		@RosettaAttribute("bskt")
		@RuneAttribute("bskt")
		@Override
		public String getBskt() {
			return bskt;
		}

		@RosettaAttribute("indx")
		@RuneAttribute("indx")
		@Override
		public String getIndx() {
			return indx;
		}

		@RosettaAttribute("othr")
		@RuneAttribute("othr")
		@Override
		public String getOthr() {
			return othr;
		}

		@Override
		public SecurityIdentification41Choice__1Builder setIsin(String _isin) {
			// Any string, including null to clear the value, is stored without checks; the same
			// holds for the three setters below.
			this.isin = _isin;
			return this;
		}

		@Override
		public SecurityIdentification41Choice__1Builder setBskt(String _bskt) {
			this.bskt = _bskt;
			return this;
		}

		@Override
		public SecurityIdentification41Choice__1Builder setIndx(String _indx) {
			this.indx = _indx;
			return this;
		}

		@Override
		public SecurityIdentification41Choice__1Builder setOthr(String _othr) {
			this.othr = _othr;
			return this;
		}

		@Override
		public SecurityIdentification41Choice__1 build() {
			// Each call builds a new snapshot, so one builder can produce several independent
			// objects.
			return new SecurityIdentification41Choice__1Impl(this);
		}

		@Override
		public SecurityIdentification41Choice__1Builder toBuilder() {
			// Returns the same builder, not a copy.
			return this;
		}

		@Override
		public SecurityIdentification41Choice__1Builder prune() {
			// All attributes are basic Strings with nothing nested to remove, so the builder comes
			// back unchanged.
			return this;
		}

		@Override
		public boolean hasData() {
			// True as soon as any one of the four is non-null; for example, with only othr set it
			// still returns true.
			if (getIsin()!=null) return true;
			if (getBskt()!=null) return true;
			if (getIndx()!=null) return true;
			if (getOthr()!=null) return true;
			return false;
		}

		@Override
		public SecurityIdentification41Choice__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Fails with ClassCastException when other is not a builder of this type.
			SecurityIdentification41Choice__1Builder o = (SecurityIdentification41Choice__1Builder) other;

			// Each attribute is merged on its own through the merger with the matching setter, so
			// the merger's rule decides every field separately.
			merger.mergeBasic(getIsin(), o.getIsin(), this::setIsin);
			merger.mergeBasic(getBskt(), o.getBskt(), this::setBskt);
			merger.mergeBasic(getIndx(), o.getIndx(), this::setIndx);
			merger.mergeBasic(getOthr(), o.getOthr(), this::setOthr);

			return this;
		}
	}
}
