/*
 * Supplies the Rosetta metadata for OrganisationIdentification15Choice__7 by overriding two hooks
 * of BasicRosettaMetaData: the general validator and the type-format validator. Each hook builds
 * the matching class from the validation package.
 */
package iso20022.auth030.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.OrganisationIdentification15Choice__7;
import iso20022.auth030.hkma.dtcc.validation.OrganisationIdentification15Choice__7TypeFormatValidator;
import iso20022.auth030.hkma.dtcc.validation.OrganisationIdentification15Choice__7Validator;

/** Hands on the validators of OrganisationIdentification15Choice__7. */
public class OrganisationIdentification15Choice__7Meta extends BasicRosettaMetaData<OrganisationIdentification15Choice__7> {

	/**
	 * A new general validator is built on every call; nothing is cached in this metadata object.
	 */
	@Override
	public Validator<OrganisationIdentification15Choice__7> validator() {
		return new OrganisationIdentification15Choice__7Validator();
	}

	/**
	 * Gives the format checks as a second validator, separate from the one validator() returns,
	 * and builds it afresh on every call.
	 */
	@Override
	public Validator<OrganisationIdentification15Choice__7> typeFormatValidator() {
		return new OrganisationIdentification15Choice__7TypeFormatValidator();
	}
}
