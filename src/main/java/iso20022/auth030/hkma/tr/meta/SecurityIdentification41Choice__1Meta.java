/*
 * Extends BasicRosettaMetaData for SecurityIdentification41Choice__1 and overrides only
 * validator(); the type-format factory is inherited.
 */
package iso20022.auth030.hkma.tr.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SecurityIdentification41Choice__1;
import iso20022.auth030.hkma.tr.validation.SecurityIdentification41Choice__1Validator;

/** Hands on the validators of SecurityIdentification41Choice__1. */
public class SecurityIdentification41Choice__1Meta extends BasicRosettaMetaData<SecurityIdentification41Choice__1> {

	/**
	 * A new validator instance is created per call.
	 */
	@Override
	public Validator<SecurityIdentification41Choice__1> validator() {
		return new SecurityIdentification41Choice__1Validator();
	}
}
