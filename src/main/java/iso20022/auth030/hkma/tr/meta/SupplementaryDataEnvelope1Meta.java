/*
 * Extends BasicRosettaMetaData for SupplementaryDataEnvelope1, overriding both the validator and
 * the type-format validator factories.
 */
package iso20022.auth030.hkma.tr.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SupplementaryDataEnvelope1;
import iso20022.auth030.hkma.tr.validation.SupplementaryDataEnvelope1TypeFormatValidator;
import iso20022.auth030.hkma.tr.validation.SupplementaryDataEnvelope1Validator;

/** Hands on the validators of SupplementaryDataEnvelope1. */
public class SupplementaryDataEnvelope1Meta extends BasicRosettaMetaData<SupplementaryDataEnvelope1> {

	/**
	 * A new validator instance is built on every call, never cached.
	 */
	@Override
	public Validator<SupplementaryDataEnvelope1> validator() {
		return new SupplementaryDataEnvelope1Validator();
	}

	/**
	 * Likewise a new instance on each call.
	 */
	@Override
	public Validator<SupplementaryDataEnvelope1> typeFormatValidator() {
		return new SupplementaryDataEnvelope1TypeFormatValidator();
	}
}
