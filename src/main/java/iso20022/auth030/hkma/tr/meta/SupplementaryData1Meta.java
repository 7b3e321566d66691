/*
 * Extends BasicRosettaMetaData for SupplementaryData1, overriding only typeFormatValidator();
 * validator() is inherited.
 */
package iso20022.auth030.hkma.tr.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SupplementaryData1;
import iso20022.auth030.hkma.tr.validation.SupplementaryData1TypeFormatValidator;

/** Hands on the validators of SupplementaryData1. */
public class SupplementaryData1Meta extends BasicRosettaMetaData<SupplementaryData1> {

	/**
	 * Builds a new instance per call.
	 */
	@Override
	public Validator<SupplementaryData1> typeFormatValidator() {
		return new SupplementaryData1TypeFormatValidator();
	}
}
