/*
 * Supplies the Rosetta metadata for TradeConfirmation5__1 by overriding only the general validator
 * hook of BasicRosettaMetaData.
 */
package iso20022.auth030.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.TradeConfirmation5__1;
import iso20022.auth030.hkma.dtcc.validation.TradeConfirmation5__1Validator;

/** Hands on the validators of TradeConfirmation5__1. */
public class TradeConfirmation5__1Meta extends BasicRosettaMetaData<TradeConfirmation5__1> {

	/**
	 * A new TradeConfirmation5__1Validator is built on every call; none is cached.
	 */
	@Override
	public Validator<TradeConfirmation5__1> validator() {
		return new TradeConfirmation5__1Validator();
	}
}
