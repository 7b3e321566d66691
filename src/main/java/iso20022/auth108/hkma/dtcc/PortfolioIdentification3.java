/*
 * Immutable model object with two fields, a String cd and a Boolean prtflTxXmptn, with a mutable
 * builder that implements the same interface. A builder from builder() is filled through setCd and
 * setPrtflTxXmptn, and build() reads both into a PortfolioIdentification3Impl. toBuilder() on the
 * built object copies each non-null field into a new builder. Both forms hand the fields to a
 * processor in the order cd, then prtflTxXmptn, each under its own sub-path. Builders of this type
 * merge field by field through a BuilderMerger.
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

import iso20022.auth108.hkma.dtcc.meta.PortfolioIdentification3Meta;

import java.util.Optional;

/** Identification of a portfolio and its transaction exemption. */
@RosettaDataType(value="PortfolioIdentification3", builder=PortfolioIdentification3.PortfolioIdentification3BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="PortfolioIdentification3", model="Just another Rosetta model", builder=PortfolioIdentification3.PortfolioIdentification3BuilderImpl.class, version="6.0.0-dev.51")
public interface PortfolioIdentification3 extends RosettaModelObject {

	/**
	 * One metadata object shared by every instance; metaData() returns it and it supplies the
	 * validator.
	 */
	PortfolioIdentification3Meta metaData = new PortfolioIdentification3Meta();

	String getCd();
	/**
	 * Boxed Boolean, so null means unset and is distinct from false.
	 */
	Boolean getPrtflTxXmptn();

	PortfolioIdentification3 build();

	PortfolioIdentification3Builder toBuilder();

	/**
	 * Returns a new builder with both fields null.
	 */
	static PortfolioIdentification3Builder builder() {
		return new PortfolioIdentification3BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends PortfolioIdentification3> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends PortfolioIdentification3> getType() {
		return PortfolioIdentification3.class;
	}

	/**
	 * Each field is passed even when null, cd first and prtflTxXmptn second, so a processor always
	 * sees both paths in that order.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("cd"), String.class, getCd(), this);
		processor.processBasic(path.newSubPath("prtflTxXmptn"), Boolean.class, getPrtflTxXmptn(), this);
	}

	/**
	 * Also a PortfolioIdentification3, so a builder can be read through the same getters as a
	 * built object.
	 */
	interface PortfolioIdentification3Builder extends PortfolioIdentification3, RosettaModelObjectBuilder {
		PortfolioIdentification3Builder setCd(String cd);
		PortfolioIdentification3Builder setPrtflTxXmptn(Boolean prtflTxXmptn);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("cd"), String.class, getCd(), this);
			processor.processBasic(path.newSubPath("prtflTxXmptn"), Boolean.class, getPrtflTxXmptn(), this);
		}

		@Override
		PortfolioIdentification3Builder prune();
	}

	/**
	 * Both fields are final and are taken from the builder in the constructor.
	 */
	class PortfolioIdentification3Impl implements PortfolioIdentification3 {
		private final String cd;
		private final Boolean prtflTxXmptn;

		protected PortfolioIdentification3Impl(PortfolioIdentification3Builder builder) {
			this.cd = builder.getCd();
			this.prtflTxXmptn = builder.getPrtflTxXmptn();
		}

		@RosettaAttribute("cd")
		@RuneAttribute("cd")
		@Override
		public String getCd() {
			return cd;
		}

		@RosettaAttribute("prtflTxXmptn")
		@RuneAttribute("prtflTxXmptn")
		@Override
		public Boolean getPrtflTxXmptn() {
			return prtflTxXmptn;
		}

		@Override
		public PortfolioIdentification3 build() {
			return this;
		}

		@Override
		public PortfolioIdentification3Builder toBuilder() {
			PortfolioIdentification3Builder builder = PortfolioIdentification3.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Each field is copied on its own: with cd null and prtflTxXmptn false, the new builder
		 * gets only prtflTxXmptn false, since false is not null.
		 */
		protected void setBuilderFields(PortfolioIdentification3Builder builder) {
			Optional.ofNullable(getCd()).ifPresent(builder::setCd);
			Optional.ofNullable(getPrtflTxXmptn()).ifPresent(builder::setPrtflTxXmptn);
		}
	}

	/**
	 * Setters, toBuilder and prune return this same instance, so changes chain on one builder.
	 */
	class PortfolioIdentification3BuilderImpl implements PortfolioIdentification3Builder {
		protected String cd;
		protected Boolean prtflTxXmptn;

		@RosettaAttribute("cd")
		@RuneAttribute("cd")
		@Override
		public String getCd() {
			return cd;
		}

		@RosettaAttribute("prtflTxXmptn")
		@RuneAttribute("prtflTxXmptn")
		@Override
		public Boolean getPrtflTxXmptn() {
			return prtflTxXmptn;
		}

		@Override
		public PortfolioIdentification3Builder setCd(String _cd) {
			this.cd = _cd;
			return this;
		}

		@Override
		public PortfolioIdentification3Builder setPrtflTxXmptn(Boolean _prtflTxXmptn) {
			this.prtflTxXmptn = _prtflTxXmptn;
			return this;
		}

		@Override
		public PortfolioIdentification3 build() {
			// Both fields are read once here; later setter calls on this builder do not reach the
			// built object.
			return new PortfolioIdentification3Impl(this);
		}

		@Override
		public PortfolioIdentification3Builder toBuilder() {
			return this;
		}

		@Override
		public PortfolioIdentification3Builder prune() {
			// Returns the builder as is; there is no nested object to remove.
			return this;
		}

		@Override
		public boolean hasData() {
			// True when either field is non-null: cd null with prtflTxXmptn false still returns
			// true, and only both null returns false.
			if (getCd()!=null) return true;
			if (getPrtflTxXmptn()!=null) return true;
			return false;
		}

		@Override
		public PortfolioIdentification3Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Throws ClassCastException if other is another builder type; each field is then
			// merged separately, cd before prtflTxXmptn, and the merger writes its choice through
			// the matching setter.
			PortfolioIdentification3Builder o = (PortfolioIdentification3Builder) other;

			merger.mergeBasic(getCd(), o.getCd(), this::setCd);
			merger.mergeBasic(getPrtflTxXmptn(), o.getPrtflTxXmptn(), this::setPrtflTxXmptn);

			return this;
		}
	}
}
