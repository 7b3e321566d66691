/*
 * Holds one optional record-id string, as an immutable value and as a mutable builder. builder()
 * gives an empty builder, setTechRcrdId fills it, and build() copies the current id into a new
 * immutable value, so later changes to the builder do not reach values already built. toBuilder()
 * on a value copies the id into a fresh builder if it is set, while on a builder it returns the
 * builder itself. process() reports the id under the sub-path "techRcrdId".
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

import iso20022.auth030.hkma.dtcc.meta.TechnicalAttributes5__1Meta;

import java.util.Optional;

/** Technical attributes of a record. */
@RosettaDataType(value="TechnicalAttributes5__1", builder=TechnicalAttributes5__1.TechnicalAttributes5__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="TechnicalAttributes5__1", model="Just another Rosetta model", builder=TechnicalAttributes5__1.TechnicalAttributes5__1BuilderImpl.class, version="6.0.0-dev.51")
public interface TechnicalAttributes5__1 extends RosettaModelObject {

	/**
	 * Shared metadata instance that metaData() returns.
	 */
	TechnicalAttributes5__1Meta metaData = new TechnicalAttributes5__1Meta();

	String getTechRcrdId();

	TechnicalAttributes5__1 build();

	TechnicalAttributes5__1Builder toBuilder();

	static TechnicalAttributes5__1Builder builder() {
		return new TechnicalAttributes5__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends TechnicalAttributes5__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends TechnicalAttributes5__1> getType() {
		return TechnicalAttributes5__1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The id is passed even when it is null, so the processor sees the field whether or not it
		// is set.
		processor.processBasic(path.newSubPath("techRcrdId"), String.class, getTechRcrdId(), this);
	}

	interface TechnicalAttributes5__1Builder extends TechnicalAttributes5__1, RosettaModelObjectBuilder {
		TechnicalAttributes5__1Builder setTechRcrdId(String techRcrdId);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("techRcrdId"), String.class, getTechRcrdId(), this);
		}

		@Override
		TechnicalAttributes5__1Builder prune();
	}

	class TechnicalAttributes5__1Impl implements TechnicalAttributes5__1 {
		private final String techRcrdId;

		protected TechnicalAttributes5__1Impl(TechnicalAttributes5__1Builder builder) {
			// A String cannot change, so copying the reference keeps the built value fixed.
			this.techRcrdId = builder.getTechRcrdId();
		}

		@RosettaAttribute("techRcrdId")
		@RuneAttribute("techRcrdId")
		@Override
		public String getTechRcrdId() {
			return techRcrdId;
		}

		@Override
		public TechnicalAttributes5__1 build() {
			return this;
		}

		@Override
		public TechnicalAttributes5__1Builder toBuilder() {
			TechnicalAttributes5__1Builder builder = TechnicalAttributes5__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(TechnicalAttributes5__1Builder builder) {
			// A null id is skipped, so the new builder keeps its default null.
			Optional.ofNullable(getTechRcrdId()).ifPresent(builder::setTechRcrdId);
		}
	}

	class TechnicalAttributes5__1BuilderImpl implements TechnicalAttributes5__1Builder {
		protected String techRcrdId;

		@RosettaAttribute("techRcrdId")
		@RuneAttribute("techRcrdId")
		@Override
		public String getTechRcrdId() {
			return techRcrdId;
		}

		@Override
		public TechnicalAttributes5__1Builder setTechRcrdId(String _techRcrdId) {
			this.techRcrdId = _techRcrdId;
			return this;
		}

		@Override
		public TechnicalAttributes5__1 build() {
			return new TechnicalAttributes5__1Impl(this);
		}

		@Override
		public TechnicalAttributes5__1Builder toBuilder() {
			// Returns this and not a copy, so edits through the result change this same builder.
			return this;
		}

		@Override
		public TechnicalAttributes5__1Builder prune() {
			// A single string has nothing nested, so there is nothing to prune.
			return this;
		}

		@Override
		public boolean hasData() {
			// Any non-null id, an empty string included, counts as data.
			if (getTechRcrdId()!=null) return true;
			return false;
		}

		@Override
		public TechnicalAttributes5__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException for a builder of another type; the merger picks
			// the merged id and writes it through setTechRcrdId.
			TechnicalAttributes5__1Builder o = (TechnicalAttributes5__1Builder) other;

			merger.mergeBasic(getTechRcrdId(), o.getTechRcrdId(), this::setTechRcrdId);

			return this;
		}
	}
}
