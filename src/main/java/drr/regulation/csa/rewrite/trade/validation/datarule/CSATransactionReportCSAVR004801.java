/*
 * Checks a CSA transaction report against one data rule on price notation. If the post-UPI header
 * asset class is Equity or Commodities and a price is present, the price must carry a notation; in
 * every other case the notation must be absent. Default evaluates the rule through Rosetta mapper
 * expressions and turns the outcome into a success or failure result. NoOp reports success without
 * looking at the report.
 */
package drr.regulation.csa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.PriceAndNotation;
import drr.regulation.csa.rewrite.trade.CSANonReportable;
import drr.regulation.csa.rewrite.trade.CSATransactionReport;
import drr.standards.iso.upi.AnnaDsbAssetClassEnum;
import drr.standards.iso.upi.AnnaDsbHeader;
import drr.standards.iso.upi.AnnaDsbUpiRecord;

/**
 * Guice uses Default when no other binding for this interface is configured.
 */
@ImplementedBy(CSATransactionReportCSAVR004801.Default.class)
@RosettaDataRule("CSATransactionReportCSA_VR_0048_01")
public interface CSATransactionReportCSAVR004801  extends Validator<CSATransactionReport> {
  String NAME = "CSATransactionReportCSA_VR_0048_01";
/**
 * This rule text goes into every result, whether it is a success or a failure.
 */
String DEFINITION = "if [AnnaDsbAssetClassEnum -> Equity, AnnaDsbAssetClassEnum -> Commodities] any = nonReportable -> postUpiData -> Header -> AssetClass and price exists then price -> priceNotation exists else price -> priceNotation is absent";

  /**
   * Use NoOp to switch the rule off, because it succeeds for any input.
   */
  class NoOp implements CSATransactionReportCSAVR004801 {

    @Override
    public ValidationResult<CSATransactionReport> validate(RosettaPath path, CSATransactionReport cSATransactionReport) {
      return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION);
    }
  }

  class Default implements CSATransactionReportCSAVR004801 {

    @Override
    public ValidationResult<CSATransactionReport> validate(RosettaPath path, CSATransactionReport cSATransactionReport) {
      ComparisonResult result = executeDataRule(cSATransactionReport);
      if (result.get()) {
        return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION);
      }
      String error;
      // A failure message that is null, empty or contains "Null" is replaced with the generic
      // text, so null-path errors never reach the caller.
      if (result.getError() != null && !result.getError().contains("Null") && result.getError() != "") {
        error = result.getError();
      } else {
        error = "Condition has failed.";
      }

      return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION, error);
    }

    private ComparisonResult executeDataRule(CSATransactionReport cSATransactionReport) {
      try {
        ComparisonResult result;
        // With the Any operator, the condition holds when either listed enum equals the report's
        // asset class. A missing link anywhere in the nonReportable path leaves no value to
        // compare, and getOrDefault(false) then sends control to the else branch.
        if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(AnnaDsbAssetClassEnum.EQUITY), MapperS.of(AnnaDsbAssetClassEnum.COMMODITIES)), MapperS.of(cSATransactionReport).<CSANonReportable>map("getNonReportable", _cSATransactionReport -> _cSATransactionReport.getNonReportable()).<AnnaDsbUpiRecord>map("getPostUpiData", cSANonReportable -> cSANonReportable.getPostUpiData()).<AnnaDsbHeader>map("getHeader", annaDsbUpiRecord -> annaDsbUpiRecord.getHeader()).<AnnaDsbAssetClassEnum>map("getAssetClass", annaDsbHeader -> annaDsbHeader.getAssetClass()),
            CardinalityOperator.Any)
            .and(ExpressionOperators.exists(MapperS.of(cSATransactionReport).<PriceAndNotation>map("getPrice", _cSATransactionReport -> _cSATransactionReport.getPrice())))
            .getOrDefault(false)) {
          // For example, a Commodities asset class with a price and a notation passes here, but
          // the same price with no notation fails.
          result = ExpressionOperators.exists(MapperS.of(cSATransactionReport).<PriceAndNotation>map("getPrice", _cSATransactionReport -> _cSATransactionReport.getPrice()).map("getPriceNotation", priceAndNotation -> priceAndNotation.getPriceNotation()));
        } else {
          // This branch also covers a price on any other asset class, so a notation there makes
          // the rule fail.
          result = ExpressionOperators.notExists(MapperS.of(cSATransactionReport).<PriceAndNotation>map("getPrice", _cSATransactionReport -> _cSATransactionReport.getPrice()).map("getPriceNotation", priceAndNotation -> priceAndNotation.getPriceNotation()));
        }
        return result;
      } catch (final Exception ex) {

        // An exception thrown by a getter becomes a failure carrying its message, so validate
        // still returns a result instead of throwing.
        return ComparisonResult.failure(ex.getMessage());
      }
    }
  }
}
