/*
 * Checks a JFSA transaction report against data rule BR_0137_01, which says that for reports with
 * action type NEWT, MODI, CORR or REVI whose package transaction spread notation is Monetary, a
 * spread currency must be present. validate runs executeDataRule and turns its ComparisonResult
 * into a success or failure ValidationResult carrying NAME and DEFINITION. Reports outside the
 * rule's scope pass, and any exception during evaluation becomes a failure.
 */
package drr.regulation.jfsa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0137_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR013701.Default.class)
public interface JFSATransactionReportDTCCJFSABR013701 extends Validator<JFSATransactionReport> {
 
	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0137_01";
	/**
	 * The rule text is echoed in every result, so it should change together with executeDataRule.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then (if packageTransactionSpread -> packageTransactionSpreadNotation = Monetary then packageTransactionSpread -> packageTransactionSpreadCurrency exists)";
   
		
	class Default implements JFSATransactionReportDTCCJFSABR013701 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport o) {
			ComparisonResult comparisonResult = executeDataRule(o);
			if (comparisonResult.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}
			String failureMessage = comparisonResult.getError();
			// A null error, or one that mentions Null, is replaced with a generic message.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}
		
		private ComparisonResult executeDataRule(JFSATransactionReport  jFSATransactionReport) {
			try {
				// With CardinalityOperator.Any, the result is true when the report's single action
				// type equals any of the four listed values.
				var result = ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT),MapperS.of(ActionTypeEnum.MODI),MapperS.of(ActionTypeEnum.CORR),MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).map("getActionType", o -> o.getActionType()), CardinalityOperator.Any);
				// getOrDefault(false) makes a missing action type count as out of scope, so such a
				// report passes.
				if (result.getOrDefault(false)) {
					// If the spread or its notation is absent, the comparison yields no value and
					// defaults to false, so the report passes; only an explicit MONETARY notation
					// enforces the currency check.
					if (ExpressionOperators.areEqual(MapperS.of(jFSATransactionReport).map("getPackageTransactionSpread", o -> o.getPackageTransactionSpread()).map("getPackageTransactionSpreadNotation", o -> o.getPackageTransactionSpreadNotation()), MapperS.of(PriceNotationEnum.MONETARY), CardinalityOperator.All).getOrDefault(false)) {
						// For example, action type NEWT with MONETARY notation and no currency
						// makes exists false, and the report fails.
						return ExpressionOperators.exists(MapperS.of(jFSATransactionReport).map("getPackageTransactionSpread", o -> o.getPackageTransactionSpread()).map("getPackageTransactionSpreadCurrency", o -> o.getPackageTransactionSpreadCurrency()));
					}else {
						return ComparisonResult.successEmptyOperand("");
					}
				}else {
					return ComparisonResult.successEmptyOperand("");
				}
			}catch (Exception e) {
				// An exception is reported as a failed rule with the exception's message, not
				// rethrown.
				return ComparisonResult.failure(e.getMessage());
			}
		}
		
	}
	
	/**
	 * Always succeeds without reading the report, which disables the rule wherever it is bound.
	 */
	class NoOp implements JFSATransactionReportDTCCJFSABR013701 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport o) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
	

	@Override
    ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);
	
}
