/*
 * Tests four data rules on transaction reports, each found by its NAME: one on the notional
 * quantity schedule entries of leg 2, one on the notation of the package transaction price, one on
 * the currency of a monetary package spread and one on the notation of the package spread. Every
 * report starts with asset class EQUI and a given action type. For each rule, data that fails
 * under NEWT is expected to pass under TERM.
 */
package drr.regulation.jfsa.rewrite.trade;

import com.rosetta.model.lib.records.Date;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.trade.leg.CommonLegType;
import drr.regulation.common.trade.price.PackageTransactionPrice;
import drr.regulation.common.trade.price.PackageTransactionSpread;
import drr.regulation.common.trade.quantity.NotionalQuantityScheduleReport;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR010002;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR013501;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR013701;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR013801;
import drr.standards.iso.ActionTypeEnum;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Validation.passes;

class JFSATransactionReportDataRulesTest {

	/**
	 * Effective date shared by the schedule entries; the rules here only need it to be present or
	 * absent.
	 */
	private static final Date DATE = Date.of(2026, 3, 31);

	/**
	 * Starts every report at EQUI; a test calls setAssetClass again when it needs another class.
	 */
	private static JFSATransactionReport.JFSATransactionReportBuilder report(ActionTypeEnum actionType) {
		return JFSATransactionReport.builder().setActionType(actionType).setAssetClass(CommonAssetClass.EQUI);
	}

	/**
	 * Leg 2 gets exactly one schedule entry with the given date and value, either of which may be
	 * null.
	 */
	private static JFSATransactionReport.JFSATransactionReportBuilder schedule(ActionTypeEnum actionType, Date date, BigDecimal value) {
		return report(actionType).setLeg2(CommonLegType.builder()
				.addNotionalQuantitySchedule(NotionalQuantityScheduleReport.builder().setEffectiveDate(date).setValue(value).build())
				.build());
	}

	@Test
	void notionalScheduleNeedsValuesWithItsDates() {
		String rule = JFSATransactionReportDTCCJFSABR010002.NAME;
		// Date and value together pass; MODI with a date but no value and CORR with a value but no
		// date both fail.
		assertTrue(passes(schedule(ActionTypeEnum.NEWT, DATE, BigDecimal.TEN).build(), rule));
		assertFalse(passes(schedule(ActionTypeEnum.MODI, DATE, null).build(), rule));
		assertFalse(passes(schedule(ActionTypeEnum.CORR, null, BigDecimal.TEN).build(), rule));
		// A leg with no schedule passes, TERM with a missing value passes, and switching the asset
		// class to INTR also lets a missing value pass.
		assertTrue(passes(report(ActionTypeEnum.REVI).setLeg2(CommonLegType.builder().build()).build(), rule));
		assertTrue(passes(schedule(ActionTypeEnum.TERM, DATE, null).build(), rule));
		assertTrue(passes(schedule(ActionTypeEnum.NEWT, DATE, null).setAssetClass(CommonAssetClass.INTR).build(), rule));
	}

	@Test
	void packageTransactionPriceNeedsItsNotation() {
		String rule = JFSATransactionReportDTCCJFSABR013501.NAME;
		// Built with every field unset, so its notation is missing.
		PackageTransactionPrice noNotation = PackageTransactionPrice.builder().build();
		assertTrue(passes(report(ActionTypeEnum.NEWT).setPackageTransactionPrice(
				PackageTransactionPrice.builder().setPackageTransactionPriceNotation(PriceNotationEnum.DECIMAL).build()).build(), rule));
		// No package price at all passes; a price without notation fails for NEWT but passes for
		// TERM.
		assertTrue(passes(report(ActionTypeEnum.NEWT).build(), rule));
		assertFalse(passes(report(ActionTypeEnum.NEWT).setPackageTransactionPrice(noNotation).build(), rule));
		assertTrue(passes(report(ActionTypeEnum.TERM).setPackageTransactionPrice(noNotation).build(), rule));
	}

	/**
	 * Sets a package spread with the given notation and currency, either of which may be null.
	 */
	private static JFSATransactionReport spread(ActionTypeEnum actionType, PriceNotationEnum notation, String currency) {
		return report(actionType).setPackageTransactionSpread(PackageTransactionSpread.builder()
				.setPackageTransactionSpreadNotation(notation).setPackageTransactionSpreadCurrency(currency).build()).build();
	}

	@Test
	void monetarySpreadNeedsItsCurrency() {
		String rule = JFSATransactionReportDTCCJFSABR013701.NAME;
		// MONETARY without a currency fails only for NEWT; DECIMAL without a currency passes, and
		// TERM skips the check.
		assertTrue(passes(spread(ActionTypeEnum.NEWT, PriceNotationEnum.MONETARY, "JPY"), rule));
		assertFalse(passes(spread(ActionTypeEnum.NEWT, PriceNotationEnum.MONETARY, null), rule));
		assertTrue(passes(spread(ActionTypeEnum.NEWT, PriceNotationEnum.DECIMAL, null), rule));
		assertTrue(passes(spread(ActionTypeEnum.TERM, PriceNotationEnum.MONETARY, null), rule));
	}

	@Test
	void packageTransactionSpreadNeedsItsNotation() {
		String rule = JFSATransactionReportDTCCJFSABR013801.NAME;
		// Only a missing notation fails, and only for NEWT; a currency alone does not satisfy the
		// rule.
		assertTrue(passes(spread(ActionTypeEnum.NEWT, PriceNotationEnum.DECIMAL, null), rule));
		assertTrue(passes(report(ActionTypeEnum.NEWT).build(), rule));
		assertFalse(passes(spread(ActionTypeEnum.NEWT, null, "JPY"), rule));
		assertTrue(passes(spread(ActionTypeEnum.TERM, null, "JPY"), rule));
	}
}
