/*
 * Immutable model object holding one String, envlp, with a mutable builder that implements the
 * same interface. builder() gives an empty builder, setEnvlp fills it and build() reads envlp into
 * a SupplementaryData1__1Impl; toBuilder() copies a non-null envlp back into a new builder. Both
 * forms hand envlp to a processor under the sub-path "envlp". Its metadata supplies a validator
 * and a type-format validator.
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

import iso20022.auth108.hkma.dtcc.meta.SupplementaryData1__1Meta;

import java.util.Optional;

/** Supplementary data with its envelope. */
@RosettaDataType(value="SupplementaryData1__1", builder=SupplementaryData1__1.SupplementaryData1__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="SupplementaryData1__1", model="Just another Rosetta model", builder=SupplementaryData1__1.SupplementaryData1__1BuilderImpl.class, version="6.0.0-dev.51")
public interface SupplementaryData1__1 extends RosettaModelObject {

	/**
	 * One metadata object shared by all instances and returned by metaData().
	 */
	SupplementaryData1__1Meta metaData = new SupplementaryData1__1Meta();

	String getEnvlp();

	SupplementaryData1__1 build();

	SupplementaryData1__1Builder toBuilder();

	/**
	 * A new builder per call, with envlp null until set.
	 */
	static SupplementaryData1__1Builder builder() {
		return new SupplementaryData1__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends SupplementaryData1__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends SupplementaryData1__1> getType() {
		return SupplementaryData1__1.class;
	}

	/**
	 * envlp is handed over even when null, so the "envlp" path is visited every time.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("envlp"), String.class, getEnvlp(), this);
	}

	interface SupplementaryData1__1Builder extends SupplementaryData1__1, RosettaModelObjectBuilder {
		SupplementaryData1__1Builder setEnvlp(String envlp);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("envlp"), String.class, getEnvlp(), this);
		}

		@Override
		SupplementaryData1__1Builder prune();
	}

	/**
	 * envlp is final and is taken from the builder only in the constructor.
	 */
	class SupplementaryData1__1Impl implements SupplementaryData1__1 {
		private final String envlp;

		protected SupplementaryData1__1Impl(SupplementaryData1__1Builder builder) {
			this.envlp = builder.getEnvlp();
		}

		@RosettaAttribute("envlp")
		@RuneAttribute("envlp")
		@Override
		public String getEnvlp() {
			return envlp;
		}

		@Override
		public SupplementaryData1__1 build() {
			return this;
		}

		@Override
		public SupplementaryData1__1Builder toBuilder() {
			// The new builder is separate, so changing it leaves this object intact.
			SupplementaryData1__1Builder builder = SupplementaryData1__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(SupplementaryData1__1Builder builder) {
			// Copies envlp only when it is non-null.
			Optional.ofNullable(getEnvlp()).ifPresent(builder::setEnvlp);
		}
	}

	class SupplementaryData1__1BuilderImpl implements SupplementaryData1__1Builder {
		protected String envlp;

		@RosettaAttribute("envlp")
		@RuneAttribute("envlp")
		@Override
		public String getEnvlp() {
			return envlp;
		}

		@Override
		public SupplementaryData1__1Builder setEnvlp(String _envlp) {
			this.envlp = _envlp;
			return this;
		}

		@Override
		public SupplementaryData1__1 build() {
			// envlp is read once; a later setEnvlp on this builder does not change the built
			// object.
			return new SupplementaryData1__1Impl(this);
		}

		@Override
		public SupplementaryData1__1Builder toBuilder() {
			return this;
		}

		@Override
		public SupplementaryData1__1Builder prune() {
			// Nothing nested to drop, so the builder is returned unchanged.
			return this;
		}

		@Override
		public boolean hasData() {
			// True only when envlp is non-null.
			if (getEnvlp()!=null) return true;
			return false;
		}

		@Override
		public SupplementaryData1__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Throws ClassCastException for another builder type; the merger decides which envlp
			// to keep and writes it through setEnvlp.
			SupplementaryData1__1Builder o = (SupplementaryData1__1Builder) other;

			merger.mergeBasic(getEnvlp(), o.getEnvlp(), this::setEnvlp);

			return this;
		}
	}
}
