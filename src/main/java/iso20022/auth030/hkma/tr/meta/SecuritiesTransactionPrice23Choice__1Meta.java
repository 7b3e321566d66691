/*
 * Extends BasicRosettaMetaData for SecuritiesTransactionPrice23Choice__1, overriding only
 * typeFormatValidator(); validator() is inherited unchanged.
 */
package iso20022.auth030.hkma.tr.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SecuritiesTransactionPrice23Choice__1;
import iso20022.auth030.hkma.tr.validation.SecuritiesTransactionPrice23Choice__1TypeFormatValidator;

/** Hands on the validators of SecuritiesTransactionPrice23Choice__1. */
public class SecuritiesTransactionPrice23Choice__1Meta extends BasicRosettaMetaData<SecuritiesTransactionPrice23Choice__1> {

	/**
	 * Builds a new validator instance on every call.
	 */
	@Override
	public Validator<SecuritiesTransactionPrice23Choice__1> typeFormatValidator() {
		return new SecuritiesTransactionPrice23Choice__1TypeFormatValidator();
	}
}
