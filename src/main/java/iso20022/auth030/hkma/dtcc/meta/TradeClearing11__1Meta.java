/*
 * Supplies the Rosetta metadata for TradeClearing11__1 by overriding only the general validator
 * hook of BasicRosettaMetaData.
 */
package iso20022.auth030.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.TradeClearing11__1;
import iso20022.auth030.hkma.dtcc.validation.TradeClearing11__1Validator;

/** Hands on the validators of TradeClearing11__1. */
public class TradeClearing11__1Meta extends BasicRosettaMetaData<TradeClearing11__1> {

	/**
	 * A new TradeClearing11__1Validator is built on every call; none is cached.
	 */
	@Override
	public Validator<TradeClearing11__1> validator() {
		return new TradeClearing11__1Validator();
	}
}
