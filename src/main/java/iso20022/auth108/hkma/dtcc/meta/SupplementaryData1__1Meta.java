/*
 * Supplies two validators for SupplementaryData1__1, one for its data rules and one for type and
 * format checks.
 */
package iso20022.auth108.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.hkma.dtcc.SupplementaryData1__1;
import iso20022.auth108.hkma.dtcc.validation.SupplementaryData1__1TypeFormatValidator;
import iso20022.auth108.hkma.dtcc.validation.SupplementaryData1__1Validator;

/** Hands on the validators of SupplementaryData1__1. */
public class SupplementaryData1__1Meta extends BasicRosettaMetaData<SupplementaryData1__1> {

	@Override
	public Validator<SupplementaryData1__1> validator() {
		// Each of these methods returns a new validator on every call.
		return new SupplementaryData1__1Validator();
	}

	@Override
	public Validator<SupplementaryData1__1> typeFormatValidator() {
		// Overrides the base class so type and format checks run through their own validator.
		return new SupplementaryData1__1TypeFormatValidator();
	}
}
