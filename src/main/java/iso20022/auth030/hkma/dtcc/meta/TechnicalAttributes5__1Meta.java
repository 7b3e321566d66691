/*
 * Supplies the Rosetta metadata for TechnicalAttributes5__1 by overriding two hooks of
 * BasicRosettaMetaData: the general validator and the type-format validator. Each hook builds the
 * matching class from the validation package.
 */
package iso20022.auth030.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.TechnicalAttributes5__1;
import iso20022.auth030.hkma.dtcc.validation.TechnicalAttributes5__1TypeFormatValidator;
import iso20022.auth030.hkma.dtcc.validation.TechnicalAttributes5__1Validator;

/** Hands on the validators of TechnicalAttributes5__1. */
public class TechnicalAttributes5__1Meta extends BasicRosettaMetaData<TechnicalAttributes5__1> {

	/**
	 * A new general validator is built on every call; nothing is cached in this metadata object.
	 */
	@Override
	public Validator<TechnicalAttributes5__1> validator() {
		return new TechnicalAttributes5__1Validator();
	}

	/**
	 * Gives the format checks as a second validator, separate from the one validator() returns,
	 * and builds it afresh on every call.
	 */
	@Override
	public Validator<TechnicalAttributes5__1> typeFormatValidator() {
		return new TechnicalAttributes5__1TypeFormatValidator();
	}
}
