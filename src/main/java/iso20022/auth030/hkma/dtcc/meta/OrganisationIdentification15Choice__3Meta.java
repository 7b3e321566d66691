/*
 * Supplies the Rosetta metadata for OrganisationIdentification15Choice__3 by overriding only the
 * general validator hook of BasicRosettaMetaData, so a request for that validator yields an
 * OrganisationIdentification15Choice__3Validator.
 */
package iso20022.auth030.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.OrganisationIdentification15Choice__3;
import iso20022.auth030.hkma.dtcc.validation.OrganisationIdentification15Choice__3Validator;

/** Hands on the validators of OrganisationIdentification15Choice__3. */
public class OrganisationIdentification15Choice__3Meta extends BasicRosettaMetaData<OrganisationIdentification15Choice__3> {

	/**
	 * A new validator instance is built on every call; none is cached.
	 */
	@Override
	public Validator<OrganisationIdentification15Choice__3> validator() {
		return new OrganisationIdentification15Choice__3Validator();
	}
}
