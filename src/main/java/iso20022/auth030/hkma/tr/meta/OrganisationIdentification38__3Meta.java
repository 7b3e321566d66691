/*
 * Extends BasicRosettaMetaData for OrganisationIdentification38__3, overriding both the validator
 * and the type-format validator factories.
 */
package iso20022.auth030.hkma.tr.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.OrganisationIdentification38__3;
import iso20022.auth030.hkma.tr.validation.OrganisationIdentification38__3TypeFormatValidator;
import iso20022.auth030.hkma.tr.validation.OrganisationIdentification38__3Validator;

/** Hands on the validators of OrganisationIdentification38__3. */
public class OrganisationIdentification38__3Meta extends BasicRosettaMetaData<OrganisationIdentification38__3> {

	/**
	 * A new validator instance is built on every call, never cached.
	 */
	@Override
	public Validator<OrganisationIdentification38__3> validator() {
		return new OrganisationIdentification38__3Validator();
	}

	/**
	 * Likewise a new instance on each call.
	 */
	@Override
	public Validator<OrganisationIdentification38__3> typeFormatValidator() {
		return new OrganisationIdentification38__3TypeFormatValidator();
	}
}
