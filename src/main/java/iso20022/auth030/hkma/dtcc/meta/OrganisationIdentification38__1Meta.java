/*
 * Supplies the Rosetta metadata for OrganisationIdentification38__1 by overriding only the
 * type-format hook of BasicRosettaMetaData; the general validator hook is left as the base class
 * defines it.
 */
package iso20022.auth030.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.OrganisationIdentification38__1;
import iso20022.auth030.hkma.dtcc.validation.OrganisationIdentification38__1TypeFormatValidator;

/** Hands on the validators of OrganisationIdentification38__1. */
public class OrganisationIdentification38__1Meta extends BasicRosettaMetaData<OrganisationIdentification38__1> {

	/**
	 * A new type-format validator is built on every call; none is cached.
	 */
	@Override
	public Validator<OrganisationIdentification38__1> typeFormatValidator() {
		return new OrganisationIdentification38__1TypeFormatValidator();
	}
}
