/*
 * Checks the data rule named by CONDITION on the leg 1 floating rate reset period and multiplier,
 * first by validating reports directly and then with Guice binding the condition class to its NoOp
 * variant.
 */
package drr.regulation.cftc.rewrite;

import com.google.inject.Guice;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.cftc.rewrite.validation.datarule.CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition;
import drr.standards.iso.FrequencyPeriodEnum;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Validation.passes;
import static support.Validation.rule;

class CFTCPart43TransactionReportDataRulesTest {

	private static final String CONDITION = CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition.NAME;

	/**
	 * Builds a report with only the leg 1 period and multiplier set; every other field stays
	 * unset.
	 */
	private static CFTCPart43TransactionReport leg1(FrequencyPeriodEnum period, Integer multiplier) {
		return CFTCPart43TransactionReport.builder()
				.setFloatingRateResetFrequencyPeriodLeg1(period).setFloatingRateResetFrequencyPeriodMultiplierLeg1(multiplier).build();
	}

	@Test
	void resetMultiplierGoesWithAPeriodOtherThanAdHoc() {
		// MNTH with 3 passes, MNTH without a multiplier fails, ADHO with 1 fails, a multiplier
		// without a period fails, and both null passes.
		assertTrue(passes(leg1(FrequencyPeriodEnum.MNTH, 3), CONDITION));
		assertFalse(passes(leg1(FrequencyPeriodEnum.MNTH, null), CONDITION));
		assertFalse(passes(leg1(FrequencyPeriodEnum.ADHO, 1), CONDITION));
		assertFalse(passes(leg1(null, 1), CONDITION));
		assertTrue(passes(leg1(null, null), CONDITION));
		// Adding a leg 2 period to the passing MNTH and 3 report is expected to make the condition
		// fail.
		assertFalse(passes(leg1(FrequencyPeriodEnum.MNTH, 3).toBuilder().setFloatingRateResetFrequencyPeriodLeg2(FrequencyPeriodEnum.MNTH).build(), CONDITION));
	}

	@Test
	void noOpBindingSwitchesTheConditionOff() {
		// The factory comes from an injector where the condition class is bound to NoOp, so the
		// ADHO with 1 report that fails above is expected to succeed.
		ValidatorFactory factory = Guice.createInjector(binder -> binder
				.bind(CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition.class)
				.to(CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition.NoOp.class))
				.getInstance(ValidatorFactory.Default.class);
		CFTCPart43TransactionReport failing = leg1(FrequencyPeriodEnum.ADHO, 1);
		assertTrue(rule(factory, failing, CONDITION).isSuccess());
	}
}
