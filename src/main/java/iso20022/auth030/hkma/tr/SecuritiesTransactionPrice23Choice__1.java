/*
 * Carries a single optional BigDecimal, dcml, as an immutable object built from a mutable builder.
 * Callers get a blank builder from builder(), call setDcml, then build(), which copies the value
 * into a new Impl. toBuilder() on an Impl goes the other way, into a fresh builder. The shared
 * metaData constant supplies the type's validators, and both process() methods hand dcml to a
 * processor under the sub-path "dcml".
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

import iso20022.auth030.hkma.tr.meta.SecuritiesTransactionPrice23Choice__1Meta;

import java.math.BigDecimal;
import java.util.Optional;

/** Price of a securities transaction as a decimal. */
@RosettaDataType(value="SecuritiesTransactionPrice23Choice__1", builder=SecuritiesTransactionPrice23Choice__1.SecuritiesTransactionPrice23Choice__1BuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="SecuritiesTransactionPrice23Choice__1", model="Just another Rosetta model", builder=SecuritiesTransactionPrice23Choice__1.SecuritiesTransactionPrice23Choice__1BuilderImpl.class, version="6.0.0-dev.51")
public interface SecuritiesTransactionPrice23Choice__1 extends RosettaModelObject {

	/**
	 * Interface fields are implicitly static and final, so every instance and builder returns this
	 * one Meta object.
	 */
	SecuritiesTransactionPrice23Choice__1Meta metaData = new SecuritiesTransactionPrice23Choice__1Meta();

	BigDecimal getDcml();

	SecuritiesTransactionPrice23Choice__1 build();

	SecuritiesTransactionPrice23Choice__1Builder toBuilder();

	static SecuritiesTransactionPrice23Choice__1Builder builder() {
		return new SecuritiesTransactionPrice23Choice__1BuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends SecuritiesTransactionPrice23Choice__1> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends SecuritiesTransactionPrice23Choice__1> getType() {
		return SecuritiesTransactionPrice23Choice__1.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
		// The value is passed even when null, so the processor decides how an unset dcml is
		// handled.
		processor.processBasic(path.newSubPath("dcml"), BigDecimal.class, getDcml(), this);
	}

	interface SecuritiesTransactionPrice23Choice__1Builder extends SecuritiesTransactionPrice23Choice__1, RosettaModelObjectBuilder {
		SecuritiesTransactionPrice23Choice__1Builder setDcml(BigDecimal dcml);

		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("dcml"), BigDecimal.class, getDcml(), this);
		}

		@Override
		SecuritiesTransactionPrice23Choice__1Builder prune();
	}

	class SecuritiesTransactionPrice23Choice__1Impl implements SecuritiesTransactionPrice23Choice__1 {
		/**
		 * Set once from the builder; BigDecimal is immutable, so later builder changes cannot
		 * reach a built instance.
		 */
		private final BigDecimal dcml;

		protected SecuritiesTransactionPrice23Choice__1Impl(SecuritiesTransactionPrice23Choice__1Builder builder) {
			this.dcml = builder.getDcml();
		}

		@RosettaAttribute("dcml")
		@RuneAttribute("dcml")
		@Override
		public BigDecimal getDcml() {
			return dcml;
		}

		@Override
		public SecuritiesTransactionPrice23Choice__1 build() {
			return this;
		}

		@Override
		public SecuritiesTransactionPrice23Choice__1Builder toBuilder() {
			// Copies into a new builder, so editing it leaves this object alone: a price built
			// with 12.5 gives a builder that can be set to 13 while this instance still returns
			// 12.5.
			SecuritiesTransactionPrice23Choice__1Builder builder = SecuritiesTransactionPrice23Choice__1.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(SecuritiesTransactionPrice23Choice__1Builder builder) {
			Optional.ofNullable(getDcml()).ifPresent(builder::setDcml);
		}
	}

	class SecuritiesTransactionPrice23Choice__1BuilderImpl implements SecuritiesTransactionPrice23Choice__1Builder {
		protected BigDecimal dcml;

		@RosettaAttribute("dcml")
		@RuneAttribute("dcml")
		@Override
		public BigDecimal getDcml() {
			return dcml;
		}

		@Override
		public SecuritiesTransactionPrice23Choice__1Builder setDcml(BigDecimal _dcml) {
			this.dcml = _dcml;
			return this;
		}

		@Override
		public SecuritiesTransactionPrice23Choice__1 build() {
			// Snapshots the current dcml into a new Impl; the builder stays usable and can build
			// again.
			return new SecuritiesTransactionPrice23Choice__1Impl(this);
		}

		@Override
		public SecuritiesTransactionPrice23Choice__1Builder toBuilder() {
			// Returns this builder itself, not a copy, so changes made through the result change
			// this builder too.
			return this;
		}

		@Override
		public SecuritiesTransactionPrice23Choice__1Builder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// Only null counts as empty, so a dcml of zero still reports data.
			if (getDcml()!=null) return true;
			return false;
		}

		@Override
		public SecuritiesTransactionPrice23Choice__1Builder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Throws ClassCastException if other is a builder of a different type.
			SecuritiesTransactionPrice23Choice__1Builder o = (SecuritiesTransactionPrice23Choice__1Builder) other;

			// The merger gets both values plus this builder's setter, so the rule for which side
			// wins when both are set lives in the merger, not here.
			merger.mergeBasic(getDcml(), o.getDcml(), this::setDcml);

			return this;
		}
	}
}
