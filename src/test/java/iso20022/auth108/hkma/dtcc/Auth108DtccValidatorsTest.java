/*
 * Checks required fields of auth108 DTCC types, and shows that the cardinality and format checks
 * are judged separately.
 */
package iso20022.auth108.hkma.dtcc;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Validation.cardinality;
import static support.Validation.format;

class Auth108DtccValidatorsTest {

	@Test
	void requiredFields() {
		// The exemption flag alone fails, and the code alone passes.
		assertFalse(cardinality(PortfolioIdentification3.builder().setPrtflTxXmptn(true).build()).isSuccess());
		assertTrue(cardinality(PortfolioIdentification3.builder().setCd("CD").build()).isSuccess());
		assertFalse(cardinality(PartyIdentification248Choice__1.builder().build()).isSuccess());

		SupplementaryData1__1 noEnvelope = SupplementaryData1__1.builder().build();
		assertFalse(cardinality(noEnvelope).isSuccess());
		// A missing envelope breaks only cardinality. The format validator still passes the same
		// object.
		assertTrue(format(noEnvelope).isSuccess());
	}
}
