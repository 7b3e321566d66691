/*
 * Supplies the Rosetta metadata for TradeCounterpartyReport20__1 by overriding only the general
 * validator hook of BasicRosettaMetaData.
 */
package iso20022.auth030.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.TradeCounterpartyReport20__1;
import iso20022.auth030.hkma.dtcc.validation.TradeCounterpartyReport20__1Validator;

/** Hands on the validators of TradeCounterpartyReport20__1. */
public class TradeCounterpartyReport20__1Meta extends BasicRosettaMetaData<TradeCounterpartyReport20__1> {

	/**
	 * A new TradeCounterpartyReport20__1Validator is built on every call; none is cached.
	 */
	@Override
	public Validator<TradeCounterpartyReport20__1> validator() {
		return new TradeCounterpartyReport20__1Validator();
	}
}
