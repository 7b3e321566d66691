/*
 * Checks the generated validators of the auth030 DTCC report types through the support helpers:
 * cardinality() runs a type's validator for required and repeated fields, and format() runs its
 * format validator for lengths and patterns. Each test builds objects with the generated builders
 * and asserts pass or fail, and sometimes which field names the failure reason quotes.
 */
package iso20022.auth030.hkma.dtcc;

import com.rosetta.model.lib.validation.ValidationResult;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Validation.PATH;
import static support.Validation.cardinality;
import static support.Validation.format;
import static support.Validation.meta;

class Auth030DtccValidatorsTest {

	/**
	 * Sets the four parties the first test treats as required, so tests can add optional ones on
	 * top.
	 */
	private static TradeCounterpartyReport20__1.TradeCounterpartyReport20__1Builder parties() {
		return TradeCounterpartyReport20__1.builder().setRptgCtrPty("A").setOthrCtrPty("B").setSubmitgAgt("C").setNttyRspnsblForRpt("D");
	}

	@Test
	void counterpartyReportNeedsItsRequiredParties() {
		assertTrue(cardinality(parties().setBrkr("E").addExctnAgt("F").addExctnAgt("G").build()).isSuccess());

		// Only the broker is set, so the reason must quote each of the four required parties but
		// not the optional broker.
		ValidationResult<?> missing = cardinality(TradeCounterpartyReport20__1.builder().setBrkr("E").build());
		assertFalse(missing.isSuccess());
		String reason = missing.getFailureReason().orElseThrow();
		for (String field : List.of("rptgCtrPty", "othrCtrPty", "submitgAgt", "nttyRspnsblForRpt")) {
			assertTrue(reason.contains("'" + field + "'"), reason);
		}
		assertFalse(reason.contains("brkr"), reason);

		// Three execution agents fail where two pass above.
		TradeCounterpartyReport20__1 threeAgents = parties().addExctnAgt("F").addExctnAgt("G").addExctnAgt("H").build();
		assertTrue(cardinality(threeAgents).getFailureReason().orElseThrow().contains("exctnAgt"));
		// The full result list holds eight entries, and the exctnAgt check is the only one
		// expected to fail.
		List<ValidationResult<?>> results = meta(threeAgents).validator().getValidationResults(PATH, threeAgents);
		assertEquals(8, results.size());
		assertEquals(1, results.stream().filter(result -> !result.isSuccess()).count());
	}

	@Test
	void formatsOfLeiRecordIdAndName() {
		// An LEI of uppercase letters then digits passes. Lowercase letters fail, and the __7
		// variant rejects letters in the last two places.
		assertTrue(format(OrganisationIdentification15Choice__6.builder().setLei("ABCDEFGHIJ0123456789").build()).isSuccess());
		assertFalse(format(OrganisationIdentification15Choice__6.builder().setLei("abcdefghij0123456789").build()).isSuccess());
		assertFalse(format(OrganisationIdentification15Choice__7.builder().setLei("ABCDEFGHIJ01234567AB").build()).isSuccess());

		// The record id takes 1 to 140 characters, so both the empty string and 141 characters
		// fail.
		assertFalse(format(TechnicalAttributes5__1.builder().setTechRcrdId("").build()).isSuccess());
		assertTrue(format(TechnicalAttributes5__1.builder().setTechRcrdId("x".repeat(140)).build()).isSuccess());
		assertFalse(format(TechnicalAttributes5__1.builder().setTechRcrdId("x".repeat(141)).build()).isSuccess());

		assertTrue(format(OrganisationIdentification38__1.builder().setNm("n".repeat(105)).build()).isSuccess());
		assertFalse(format(OrganisationIdentification38__1.builder().setNm("n".repeat(106)).build()).isSuccess());
	}

	@Test
	void requiredFieldsOfClearingAndSupplementaryData() {
		// The clearing status is required and the intra-group flag is not. Supplementary data
		// needs its envelope but not its place and name.
		assertFalse(cardinality(TradeClearing11__1.builder().setIntraGrp(true).build()).isSuccess());
		assertTrue(cardinality(TradeClearing11__1.builder().setClrSts("CLRD").build()).isSuccess());

		assertFalse(cardinality(SupplementaryData1.builder().setPlcAndNm("here").build()).isSuccess());
		assertTrue(cardinality(SupplementaryData1.builder().setEnvlp(SupplementaryDataEnvelope1.builder().build()).build()).isSuccess());
	}
}
