/*
 * Checks two data rules, VR_0048 and VR_0052, on transaction reports whose only content is a
 * header with an asset class and instrument type, plus chosen price, price schedule and leg
 * fields. VR_0048 covers the price notation, VR_0052 whether a schedule price is required or
 * forbidden. Several builders are reused and changed between assertions, so the order of calls
 * inside each test matters.
 */
package drr.regulation.csa.rewrite.trade;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.trade.leg.CommonLegType;
import drr.regulation.common.trade.price.PriceAndNotation;
import drr.regulation.common.trade.price.PriceScheduleReport;
import drr.regulation.common.trade.price.SpreadType;
import drr.regulation.csa.rewrite.trade.validation.datarule.CSATransactionReportCSAVR004801;
import drr.regulation.csa.rewrite.trade.validation.datarule.CSATransactionReportCSAVR005201;
import drr.standards.iso.upi.AnnaDsbAssetClassEnum;
import drr.standards.iso.upi.AnnaDsbHeader;
import drr.standards.iso.upi.AnnaDsbInstrumentTypeEnum;
import drr.standards.iso.upi.AnnaDsbUpiRecord;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Validation.passes;

class CSATransactionReportDataRulesTest {

	private static final String VR_0048 = CSATransactionReportCSAVR004801.NAME;
	private static final String VR_0052 = CSATransactionReportCSAVR005201.NAME;

	/**
	 * Nests the header inside the post UPI record of the non-reportable part and returns the
	 * builder unbuilt, so callers can still add prices.
	 */
	private static CSATransactionReport.CSATransactionReportBuilder report(AnnaDsbAssetClassEnum assetClass, AnnaDsbInstrumentTypeEnum instrumentType) {
		return CSATransactionReport.builder().setNonReportable(CSANonReportable.builder()
				.setPostUpiData(AnnaDsbUpiRecord.builder()
						.setHeader(AnnaDsbHeader.builder().setAssetClass(assetClass).setInstrumentType(instrumentType).build())
						.build())
				.build());
	}

	/**
	 * Price with only its notation set; a null notation gives a price with nothing in it.
	 */
	private static PriceAndNotation price(PriceNotationEnum notation) {
		return PriceAndNotation.builder().setPriceNotation(notation).build();
	}

	/**
	 * Adds one schedule entry with a monetary price of 1 and returns the same builder, so the
	 * argument itself is changed.
	 */
	private static CSATransactionReport.CSATransactionReportBuilder monetary(CSATransactionReport.CSATransactionReportBuilder report) {
		return report.addPriceSchedule(PriceScheduleReport.builder().setPriceMonetary(BigDecimal.ONE).build());
	}

	@Test
	void priceNotationGoesWithAnEquityOrCommodityPrice() {
		// EQUITY with MONETARY passes, EQUITY with a null notation fails, a DECIMAL notation on
		// RATES fails, and EQUITY with no price passes.
		assertTrue(passes(report(AnnaDsbAssetClassEnum.EQUITY, null).setPrice(price(PriceNotationEnum.MONETARY)).build(), VR_0048));
		assertFalse(passes(report(AnnaDsbAssetClassEnum.EQUITY, null).setPrice(price(null)).build(), VR_0048));
		assertFalse(passes(report(AnnaDsbAssetClassEnum.RATES, null).setPrice(price(PriceNotationEnum.DECIMAL)).build(), VR_0048));
		assertTrue(passes(report(AnnaDsbAssetClassEnum.EQUITY, null).build(), VR_0048));
	}

	@Test
	void equityNonOptionWithoutPriceNeedsASchedulePrice() {
		CSATransactionReport.CSATransactionReportBuilder swap = report(AnnaDsbAssetClassEnum.EQUITY, AnnaDsbInstrumentTypeEnum.SWAP);
		// Without any schedule entry the swap fails; monetary() then adds one to this same builder
		// and it passes, and a separate report with a decimal schedule price passes too.
		assertFalse(passes(swap.build(), VR_0052));
		assertTrue(passes(monetary(swap).build(), VR_0052));
		assertTrue(passes(report(AnnaDsbAssetClassEnum.EQUITY, AnnaDsbInstrumentTypeEnum.SWAP)
				.addPriceSchedule(PriceScheduleReport.builder().setPriceDecimal(BigDecimal.ONE).build()).build(), VR_0052));
	}

	@Test
	void equityOptionForbidsASchedulePrice() {
		// For an equity option the outcome flips: no schedule price passes, a monetary one fails.
		assertTrue(passes(report(AnnaDsbAssetClassEnum.EQUITY, AnnaDsbInstrumentTypeEnum.OPTION).build(), VR_0052));
		assertFalse(passes(monetary(report(AnnaDsbAssetClassEnum.EQUITY, AnnaDsbInstrumentTypeEnum.OPTION)).build(), VR_0052));
	}

	@Test
	void commoditiesWithoutFixedRatesNeedASchedulePrice() {
		// Leg 1 holds only a spread of 1, so no leg has a fixed rate.
		CommonLegType spread = CommonLegType.builder().setLegSpread(SpreadType.builder().setSpread(BigDecimal.ONE).build()).build();
		CSATransactionReport.CSATransactionReportBuilder commodity = report(AnnaDsbAssetClassEnum.COMMODITIES, AnnaDsbInstrumentTypeEnum.SWAP)
				.setPrice(price(PriceNotationEnum.MONETARY)).setLeg1(spread);
		// With a price but no schedule entry the commodity swap fails; after monetary() adds one
		// to the same builder it passes.
		assertFalse(passes(commodity.build(), VR_0052));
		assertTrue(passes(monetary(commodity).build(), VR_0052));
		// Built anew because commodity now holds a schedule entry; a fixed rate of 1 on leg 2 is
		// expected to let it pass without any schedule price.
		CSATransactionReport fixed = report(AnnaDsbAssetClassEnum.COMMODITIES, AnnaDsbInstrumentTypeEnum.SWAP)
				.setPrice(price(PriceNotationEnum.MONETARY)).setLeg1(spread)
				.setLeg2(CommonLegType.builder().setFixedRate(BigDecimal.ONE).build()).build();
		assertTrue(passes(fixed, VR_0052));
	}

	@Test
	void otherAssetClassOrMissingHeaderForbidsASchedulePrice() {
		// A RATES swap passes only without a schedule price, and a report with no header at all
		// fails once a schedule price is added.
		assertTrue(passes(report(AnnaDsbAssetClassEnum.RATES, AnnaDsbInstrumentTypeEnum.SWAP).build(), VR_0052));
		assertFalse(passes(monetary(report(AnnaDsbAssetClassEnum.RATES, AnnaDsbInstrumentTypeEnum.SWAP)).build(), VR_0052));
		assertFalse(passes(monetary(CSATransactionReport.builder()).build(), VR_0052));
	}
}
