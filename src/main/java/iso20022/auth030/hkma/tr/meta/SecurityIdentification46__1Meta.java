/*
 * Extends BasicRosettaMetaData for SecurityIdentification46__1, overriding both the validator and
 * the type-format validator factories.
 */
package iso20022.auth030.hkma.tr.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SecurityIdentification46__1;
import iso20022.auth030.hkma.tr.validation.SecurityIdentification46__1TypeFormatValidator;
import iso20022.auth030.hkma.tr.validation.SecurityIdentification46__1Validator;

/** Hands on the validators of SecurityIdentification46__1. */
public class SecurityIdentification46__1Meta extends BasicRosettaMetaData<SecurityIdentification46__1> {

	/**
	 * A new validator instance is built on every call, never cached.
	 */
	@Override
	public Validator<SecurityIdentification46__1> validator() {
		return new SecurityIdentification46__1Validator();
	}

	/**
	 * Likewise a new instance on each call.
	 */
	@Override
	public Validator<SecurityIdentification46__1> typeFormatValidator() {
		return new SecurityIdentification46__1TypeFormatValidator();
	}
}
