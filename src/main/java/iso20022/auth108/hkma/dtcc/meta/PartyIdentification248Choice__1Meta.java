/*
 * Links PartyIdentification248Choice__1 to its validator by extending the model library's metadata
 * base class.
 */
package iso20022.auth108.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.hkma.dtcc.PartyIdentification248Choice__1;
import iso20022.auth108.hkma.dtcc.validation.PartyIdentification248Choice__1Validator;

/** Hands on the validators of PartyIdentification248Choice__1. */
public class PartyIdentification248Choice__1Meta extends BasicRosettaMetaData<PartyIdentification248Choice__1> {

	@Override
	public Validator<PartyIdentification248Choice__1> validator() {
		// Creates a fresh validator on every call instead of reusing one.
		return new PartyIdentification248Choice__1Validator();
	}
}
