/*
 * Supplies the Rosetta metadata for SupplementaryData1 by overriding only the general validator
 * hook of BasicRosettaMetaData.
 */
package iso20022.auth030.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.SupplementaryData1;
import iso20022.auth030.hkma.dtcc.validation.SupplementaryData1Validator;

/** Hands on the validators of SupplementaryData1. */
public class SupplementaryData1Meta extends BasicRosettaMetaData<SupplementaryData1> {

	/**
	 * A new SupplementaryData1Validator is built on every call; none is cached.
	 */
	@Override
	public Validator<SupplementaryData1> validator() {
		return new SupplementaryData1Validator();
	}
}
