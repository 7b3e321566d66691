/*
 * Extends BasicRosettaMetaData for OrganisationIdentification38__2 and overrides only validator();
 * typeFormatValidator() is inherited unchanged.
 */
package iso20022.auth030.hkma.tr.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.OrganisationIdentification38__2;
import iso20022.auth030.hkma.tr.validation.OrganisationIdentification38__2Validator;

/** Hands on the validators of OrganisationIdentification38__2. */
public class OrganisationIdentification38__2Meta extends BasicRosettaMetaData<OrganisationIdentification38__2> {

	/**
	 * A new validator instance is created on every call.
	 */
	@Override
	public Validator<OrganisationIdentification38__2> validator() {
		return new OrganisationIdentification38__2Validator();
	}
}
