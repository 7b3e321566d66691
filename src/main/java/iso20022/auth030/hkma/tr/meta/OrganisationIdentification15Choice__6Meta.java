/*
 * Plugs OrganisationIdentification15Choice__6 into the framework's metadata by extending
 * BasicRosettaMetaData and overriding both validator factories.
 */
package iso20022.auth030.hkma.tr.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.OrganisationIdentification15Choice__6;
import iso20022.auth030.hkma.tr.validation.OrganisationIdentification15Choice__6TypeFormatValidator;
import iso20022.auth030.hkma.tr.validation.OrganisationIdentification15Choice__6Validator;

/** Hands on the validators of OrganisationIdentification15Choice__6. */
public class OrganisationIdentification15Choice__6Meta extends BasicRosettaMetaData<OrganisationIdentification15Choice__6> {

	/**
	 * Creates a new validator on every call, so callers never share validator state.
	 */
	@Override
	public Validator<OrganisationIdentification15Choice__6> validator() {
		return new OrganisationIdentification15Choice__6Validator();
	}

	/**
	 * Also a fresh instance per call.
	 */
	@Override
	public Validator<OrganisationIdentification15Choice__6> typeFormatValidator() {
		return new OrganisationIdentification15Choice__6TypeFormatValidator();
	}
}
