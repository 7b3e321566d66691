/*
 * Checks the auth030 trade repository types: a required organisation id, the digit limits on a
 * decimal price, field length limits and the LEI pattern.
 */
package iso20022.auth030.hkma.tr;

import com.rosetta.model.lib.validation.ValidationResult;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Validation.cardinality;
import static support.Validation.format;

class Auth030TrValidatorsTest {

	@Test
	void organisationNeedsItsId() {
		ValidationResult<?> missing = cardinality(OrganisationIdentification38__1.builder().setNm("name").build());
		assertFalse(missing.isSuccess());
		// The failure reason quotes the missing field's name.
		assertTrue(missing.getFailureReason().orElseThrow().contains("'id'"));
		assertTrue(cardinality(OrganisationIdentification38__1.builder().setId("id").build()).isSuccess());
	}

	/**
	 * Wraps the value in a price choice and reports whether only its format check passes.
	 */
	private static boolean decimal(String value) {
		return format(SecuritiesTransactionPrice23Choice__1.builder().setDcml(new BigDecimal(value)).build()).isSuccess();
	}

	@Test
	void decimalPriceHasAtMostElevenDigitsAndTenAfterThePoint() {
		assertTrue(decimal("1.2345678901"));
		assertFalse(decimal("12.3456789012"));
		assertFalse(decimal("0.12345678901"));
	}

	@Test
	void lengthsAndLei() {
		// The product description allows up to 1000 characters.
		assertTrue(format(SecurityIdentification46__1.builder().setPdctDesc("d".repeat(1000)).build()).isSuccess());
		assertFalse(format(SecurityIdentification46__1.builder().setPdctDesc("d".repeat(1001)).build()).isSuccess());
		assertFalse(format(SupplementaryData1.builder().setPlcAndNm("p".repeat(351)).build()).isSuccess());
		// A lowercase letter anywhere in the LEI makes it fail.
		assertFalse(format(OrganisationIdentification15Choice__6.builder().setLei("ABCDEFGHIJKLMNOPQr12").build()).isSuccess());
	}
}
