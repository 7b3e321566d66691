/*
 * Checks one validation rule on a CSA transaction report: the asset class and instrument type in
 * the non-reportable post-UPI header, together with whether price, leg spreads and fixed rates are
 * present, decide whether price-schedule monetary or decimal values must be present or must be
 * absent. Validate runs the private rule evaluation, which returns a ComparisonResult, and wraps
 * that into a success or failure ValidationResult carrying the rule name and definition text. A
 * Guice default binding selects the evaluating implementation, and a second implementation passes
 * every report.
 */
package drr.regulation.csa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.leg.CommonLegType;
import drr.regulation.common.trade.price.PriceScheduleReport;
import drr.regulation.common.trade.price.SpreadType;
import drr.regulation.csa.rewrite.trade.CSANonReportable;
import drr.regulation.csa.rewrite.trade.CSATransactionReport;
import drr.standards.iso.upi.AnnaDsbAssetClassEnum;
import drr.standards.iso.upi.AnnaDsbHeader;
import drr.standards.iso.upi.AnnaDsbInstrumentTypeEnum;
import drr.standards.iso.upi.AnnaDsbUpiRecord;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

/**
 * The rule identifier here matches NAME, so results and annotation metadata carry the same name.
 */
@RosettaDataRule("CSATransactionReportCSA_VR_0052_01")
@ImplementedBy(CSATransactionReportCSAVR005201.Default.class)
public interface CSATransactionReportCSAVR005201 extends Validator<CSATransactionReport> {

	String NAME = "CSATransactionReportCSA_VR_0052_01";
	/**
	 * This text is stored in every ValidationResult as the rule's definition; the Java condition
	 * below encodes the same three-branch logic, so a change to one must be mirrored in the other.
	 */
	String DEFINITION = "if nonReportable -> postUpiData -> Header -> AssetClass = AnnaDsbAssetClassEnum -> Equity and ((price is absent or (leg1 -> legSpread -> spread is absent and leg2 -> legSpread -> spread is absent)) and nonReportable -> postUpiData -> Header -> InstrumentType <> AnnaDsbInstrumentTypeEnum -> Option) then priceSchedule -> priceMonetary exists or priceSchedule -> priceDecimal exists else if nonReportable -> postUpiData -> Header -> AssetClass = AnnaDsbAssetClassEnum -> Commodities and (price is absent or (leg1 -> legSpread -> spread is absent and leg2 -> legSpread -> spread is absent) or (leg1 -> fixedRate is absent and leg2 -> fixedRate is absent)) then priceSchedule -> priceMonetary exists or priceSchedule -> priceDecimal exists else priceSchedule -> priceMonetary is absent and priceSchedule -> priceDecimal is absent";

	@Override
	ValidationResult<CSATransactionReport> validate(RosettaPath path, CSATransactionReport cSATransactionReport);

	/**
	 * Evaluating implementation, bound by default through the ImplementedBy annotation; it holds
	 * no state, so one instance can be shared across calls.
	 */
	class Default implements CSATransactionReportCSAVR005201 {

		@Override
		public ValidationResult<CSATransactionReport> validate(RosettaPath path, CSATransactionReport cSATransactionReport) {
			// All evaluation, including any exception it raises, is folded into this one result,
			// so validate itself does not throw for rule evaluation problems.
			ComparisonResult result = executeDataRule(cSATransactionReport);
			if (result.get()) {
				// The success result reuses the same path and definition as a failure, so callers
				// can match outcomes to the rule without inspecting the type.
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A missing error message, or one mentioning "Null" such as a null-pointer message, is
			// replaced with a generic text so the failure report stays readable.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage=="") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION, failureMessage);
		}

		/**
		 * Picks one of three required outcomes for the price schedule: the first branch whose
		 * condition holds decides, and the final branch applies to every report that matches
		 * neither. getOrDefault(false) makes an undetermined condition count as not matching,
		 * which sends the report on to the next branch.
		 */
		private ComparisonResult executeDataRule(CSATransactionReport cSATransactionReport) {
			try {
				// Equity branch: the asset class must equal EQUITY under All cardinality, either
				// price is absent or both leg spreads are absent, and the instrument type must
				// differ from OPTION. Example: an equity swap with no price and a non-option type
				// lands here, so it needs a schedule price.
				if (areEqual(MapperS.of(cSATransactionReport).<CSANonReportable>map("getNonReportable", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getNonReportable()).<AnnaDsbUpiRecord>map("getPostUpiData", (CSANonReportable cSANonReportable) -> cSANonReportable.getPostUpiData()).<AnnaDsbHeader>map("getHeader", (AnnaDsbUpiRecord annaDsbUpiRecord) -> annaDsbUpiRecord.getHeader()).<AnnaDsbAssetClassEnum>map("getAssetClass", (AnnaDsbHeader annaDsbHeader) -> annaDsbHeader.getAssetClass()), MapperS.of(AnnaDsbAssetClassEnum.EQUITY), CardinalityOperator.All).and(notExists(MapperS.of(cSATransactionReport).map("getPrice", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getPrice()))
								.or(notExists(MapperS.of(cSATransactionReport).<CommonLegType>map("getLeg1", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getLeg1()).<SpreadType>map("getLegSpread", (CommonLegType commonLegType) -> commonLegType.getLegSpread()).map("getSpread", (SpreadType spreadType) -> spreadType.getSpread()
										))
										.and(notExists(MapperS.of(cSATransactionReport).<CommonLegType>map("getLeg2", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getLeg2()).<SpreadType>map("getLegSpread", (CommonLegType commonLegType) -> commonLegType.getLegSpread()).map("getSpread", (SpreadType spreadType) -> spreadType.getSpread()
												)))).and(notEqual(MapperS.of(cSATransactionReport).<CSANonReportable>map("getNonReportable", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getNonReportable()).<AnnaDsbUpiRecord>map("getPostUpiData", (CSANonReportable cSANonReportable) -> cSANonReportable.getPostUpiData()).<AnnaDsbHeader>map("getHeader", (AnnaDsbUpiRecord annaDsbUpiRecord) -> annaDsbUpiRecord.getHeader()).<AnnaDsbInstrumentTypeEnum>map("getInstrumentType", (AnnaDsbHeader annaDsbHeader) -> annaDsbHeader.getInstrumentType()), MapperS.of(AnnaDsbInstrumentTypeEnum.OPTION), CardinalityOperator.Any))).getOrDefault(false)) {
					// priceSchedule is a list read with mapC, so this passes when any schedule
					// entry carries a monetary price or any carries a decimal price.
					return exists(MapperS.of(cSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getPriceSchedule()).map("getPriceMonetary", (PriceScheduleReport priceScheduleReport) -> priceScheduleReport.getPriceMonetary()))
							.or(exists(MapperS.of(cSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getPriceSchedule()).map("getPriceDecimal", (PriceScheduleReport priceScheduleReport) -> priceScheduleReport.getPriceDecimal())));
				}
				else if (areEqual(MapperS.of(cSATransactionReport).<CSANonReportable>map("getNonReportable", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getNonReportable()).<AnnaDsbUpiRecord>map("getPostUpiData", (CSANonReportable cSANonReportable) -> cSANonReportable.getPostUpiData()).<AnnaDsbHeader>map("getHeader", (AnnaDsbUpiRecord annaDsbUpiRecord) -> annaDsbUpiRecord.getHeader()).<AnnaDsbAssetClassEnum>map("getAssetClass", (AnnaDsbHeader annaDsbHeader) -> annaDsbHeader.getAssetClass()), MapperS.of(AnnaDsbAssetClassEnum.COMMODITIES), CardinalityOperator.All).and(notExists(MapperS.of(cSATransactionReport).map("getPrice", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getPrice()))
							.or(notExists(MapperS.of(cSATransactionReport).<CommonLegType>map("getLeg1", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getLeg1()).<SpreadType>map("getLegSpread", (CommonLegType commonLegType) -> commonLegType.getLegSpread()).map("getSpread", (SpreadType spreadType) -> spreadType.getSpread()
							))
							.and(notExists(MapperS.of(cSATransactionReport).<CommonLegType>map("getLeg2", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getLeg2()).<SpreadType>map("getLegSpread", (CommonLegType commonLegType) -> commonLegType.getLegSpread()).map("getSpread", (SpreadType spreadType) -> spreadType.getSpread()
									)))).or(notExists(MapperS.of(cSATransactionReport).<CommonLegType>map("getLeg1", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getLeg1()).map("getFixedRate", (CommonLegType commonLegType) -> commonLegType.getFixedRate()))
									.and(notExists(MapperS.of(cSATransactionReport).<CommonLegType>map("getLeg2", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getLeg2()).map("getFixedRate", (CommonLegType commonLegType) -> commonLegType.getFixedRate()
											))))).getOrDefault(false)) {
					// Same requirement as the equity branch. Example: a commodities report with a
					// price and both leg spreads present still lands here if neither leg has a
					// fixed rate.
					return exists(MapperS.of(cSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getPriceSchedule()).map("getPriceMonetary", (PriceScheduleReport priceScheduleReport) -> priceScheduleReport.getPriceMonetary()))
							.or(exists(MapperS.of(cSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getPriceSchedule()).map("getPriceDecimal", (PriceScheduleReport priceScheduleReport) -> priceScheduleReport.getPriceDecimal()
									)));
				}
				else {
					// Fallback for all other reports: no schedule entry may carry a monetary or a
					// decimal price. Example: a commodities report with a price, both leg spreads
					// and a fixed rate on leg1 fails both earlier conditions and must have no
					// schedule prices.
					return notExists(MapperS.of(cSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getPriceSchedule()).map("getPriceMonetary", (PriceScheduleReport priceScheduleReport) -> priceScheduleReport.getPriceMonetary()))
							.and(notExists(MapperS.of(cSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", (CSATransactionReport _cSATransactionReport) -> _cSATransactionReport.getPriceSchedule()).map("getPriceDecimal", (PriceScheduleReport priceScheduleReport) -> priceScheduleReport.getPriceDecimal())));
				}
			}
			catch (Exception ex) {
				// Any exception during evaluation becomes a failed comparison with the exception's
				// message, which validate then reports as an ordinary rule failure.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	class NoOp implements CSATransactionReportCSAVR005201 {

		@Override
		public ValidationResult<CSATransactionReport> validate(RosettaPath path, CSATransactionReport cSATransactionReport) {
			// Reports success for every input, including a null report, because the report is
			// never read.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION);
		}
	}
}
