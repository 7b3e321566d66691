/*
 * Holds an optional place-and-name string and an optional nested envelope, in two forms: an
 * immutable value and a mutable builder that is filled one field at a time. A caller gets a
 * builder from builder() or toBuilder(), sets fields, then calls build(). build() copies the
 * string and builds the nested envelope builder, so the value holds only built parts. toBuilder()
 * on a value goes the other way: it copies each non-null field into a fresh builder and turns the
 * envelope back into a builder. process() visits the string and then the nested envelope, each
 * under its own sub-path name.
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

import iso20022.auth030.hkma.dtcc.meta.SupplementaryData1Meta;

import java.util.Optional;

/** Supplementary data: place and name, and its envelope. */
@RosettaDataType(value="SupplementaryData1", builder=SupplementaryData1.SupplementaryData1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="SupplementaryData1", model="Just another Rosetta model", builder=SupplementaryData1.SupplementaryData1BuilderImpl.class, version="6.0.0-dev.51")
public interface SupplementaryData1 extends RosettaModelObject {

	/**
	 * One metadata instance shared by every value and builder of this type; metaData() returns it.
	 */
	SupplementaryData1Meta metaData = new SupplementaryData1Meta();

	String getPlcAndNm();
	SupplementaryDataEnvelope1 getEnvlp();

	SupplementaryData1 build();

	SupplementaryData1Builder toBuilder();

	static SupplementaryData1Builder builder() {
		return new SupplementaryData1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends SupplementaryData1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends SupplementaryData1> getType() {
		return SupplementaryData1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The string is passed to the processor even when it is null, and then the envelope is
		// handed on as a nested object, in that order.
		processor.processBasic(path.newSubPath("plcAndNm"), String.class, getPlcAndNm(), this);
		processRosetta(path.newSubPath("envlp"), processor, SupplementaryDataEnvelope1.class, getEnvlp());
	}

	interface SupplementaryData1Builder extends SupplementaryData1, RosettaModelObjectBuilder {
		/**
		 * The builder narrows the return type, so it hands out the envelope builder it holds; that
		 * builder can be edited in place, unlike a built value.
		 */
		SupplementaryDataEnvelope1.SupplementaryDataEnvelope1Builder getEnvlp();
		SupplementaryData1Builder setPlcAndNm(String plcAndNm);
		SupplementaryData1Builder setEnvlp(SupplementaryDataEnvelope1 envlp);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("plcAndNm"), String.class, getPlcAndNm(), this);
			// Names the envelope builder class so that builder processors walk the mutable nested
			// object rather than a built one.
			processRosetta(path.newSubPath("envlp"), processor, SupplementaryDataEnvelope1.SupplementaryDataEnvelope1Builder.class, getEnvlp());
		}

		@Override
		SupplementaryData1Builder prune();
	}

	class SupplementaryData1Impl implements SupplementaryData1 {
		private final String plcAndNm;
		private final SupplementaryDataEnvelope1 envlp;

		protected SupplementaryData1Impl(SupplementaryData1Builder builder) {
			this.plcAndNm = builder.getPlcAndNm();
			// The builder holds the envelope as a builder, and it is built here so the immutable
			// value keeps no mutable part; a null envelope stays null.
			this.envlp = Optional.ofNullable(builder.getEnvlp()).map(f->f.build()).orElse(null);
		}

		@RosettaAttribute("plcAndNm")
		@RuneAttribute("plcAndNm")
		@Override
		public String getPlcAndNm() {
			return plcAndNm;
		}

		@RosettaAttribute("envlp")
		@RuneAttribute("envlp")
		@Override
		public SupplementaryDataEnvelope1 getEnvlp() {
			return envlp;
		}

		@Override
		public SupplementaryData1 build() {
			return this;
		}

		@Override
		public SupplementaryData1Builder toBuilder() {
			SupplementaryData1Builder builder = SupplementaryData1.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Only non-null fields are set, so absent values keep the new builder's own null; setEnvlp
		 * converts the built envelope back into a builder.
		 */
		protected void setBuilderFields(SupplementaryData1Builder builder) {
			Optional.ofNullable(getPlcAndNm()).ifPresent(builder::setPlcAndNm);
			Optional.ofNullable(getEnvlp()).ifPresent(builder::setEnvlp);
		}
	}

	class SupplementaryData1BuilderImpl implements SupplementaryData1Builder {
		protected String plcAndNm;
		protected SupplementaryDataEnvelope1.SupplementaryDataEnvelope1Builder envlp;

		@RosettaAttribute("plcAndNm")
		@RuneAttribute("plcAndNm")
		@Override
		public String getPlcAndNm() {
			return plcAndNm;
		}

		@RosettaAttribute("envlp")
		@RuneAttribute("envlp")
		@Override
		public SupplementaryDataEnvelope1.SupplementaryDataEnvelope1Builder getEnvlp() {
			return envlp;
		}

		@Override
		public SupplementaryData1Builder setPlcAndNm(String _plcAndNm) {
			this.plcAndNm = _plcAndNm;
			return this;
		}

		@Override
		public SupplementaryData1Builder setEnvlp(SupplementaryDataEnvelope1 _envlp) {
			// For the envelope implementations shown, a built envelope yields a new builder, while
			// a builder returns itself; in that case later edits to it reach this builder.
			this.envlp = _envlp == null ? null : _envlp.toBuilder();
			return this;
		}

		@Override
		public SupplementaryData1 build() {
			return new SupplementaryData1Impl(this);
		}

		@Override
		public SupplementaryData1Builder toBuilder() {
			return this;
		}

		@Override
		public SupplementaryData1Builder prune() {
			// The envelope prunes itself before it is tested. Its hasData() is always false, so
			// any envelope present is set to null here.
			if (envlp!=null && !envlp.prune().hasData()) envlp = null;
			return this;
		}

		@Override
		public boolean hasData() {
			// Any non-null string counts as data, an empty one included. An envelope counts only
			// if it has data, so an envelope that is present but empty returns false.
			if (getPlcAndNm()!=null) return true;
			if (getEnvlp()!=null && getEnvlp().hasData()) return true;
			return false;
		}

		@Override
		public SupplementaryData1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is a builder of another type.
			SupplementaryData1Builder o = (SupplementaryData1Builder) other;

			// The merger chooses each merged value and writes it back through the setter given
			// with it.
			merger.mergeBasic(getPlcAndNm(), o.getPlcAndNm(), this::setPlcAndNm);
			merger.mergeRosetta(getEnvlp(), o.getEnvlp(), this::setEnvlp);

			return this;
		}
	}
}
