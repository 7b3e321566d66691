/*
 * Checks one data rule on a JFSA transaction report. For new, modified, corrected or revived
 * reports, a package transaction price that is present must carry a price notation. validate runs
 * executeDataRule and maps its ComparisonResult to a named success or failure ValidationResult.
 * Default is the Guice binding, and NoOp, which passes every report, can replace it to disable the
 * check.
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
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.PackageTransactionPrice;
import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;

/** if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then (if packageTransactionPrice exists then packageTransactionPrice -> packageTransactionPriceNotation exists) */
@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0135_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR013501.Default.class)
public interface JFSATransactionReportDTCCJFSABR013501 extends Validator<JFSATransactionReport> {

	/**
	 * NAME and DEFINITION label every result that either implementation returns.
	 */
	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0135_01";
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then (if packageTransactionPrice exists then packageTransactionPrice -> packageTransactionPriceNotation exists)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	/**
	* The default implementation of the Data Rule.
	*/
	class Default implements JFSATransactionReportDTCCJFSABR013501 {
	
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult comparisonResult = executeDataRule(jFSATransactionReport);
			// Empty-operand successes from rules that don't apply also come back as true here, so
			// they count as passes.
			if (comparisonResult.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}
			String failureMessage = comparisonResult.getError();
			// A null error, or one containing Null, becomes generic text so that the failure still
			// explains itself.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}
		
		/**
		 * Applies a gate and then a nested existence check. Exceptions raised while reading the
		 * report are caught and returned as failures, so validate never sees them.
		 */
		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// Any means a match against one of the four listed action types is enough. For
				// example, CORR matches, while any other value, or none, fails the gate.
				ComparisonResult result = ExpressionOperators
						.areEqual(MapperC.<ActionTypeEnum>of(
								MapperS.of(ActionTypeEnum.NEWT), 
								MapperS.of(ActionTypeEnum.MODI), 
								MapperS.of(ActionTypeEnum.CORR), 
								MapperS.of(ActionTypeEnum.REVI)), 
								MapperS.of(jFSATransactionReport).map("getActionType", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getActionType()), 
								CardinalityOperator.Any);
				// A gate result with no value defaults to false and is handled like a non-matching
				// action type.
				if (result.getOrDefault(false)) {
					// An absent package transaction price makes the rule vacuously true, whatever
					// the action type.
					ComparisonResult result1 = ExpressionOperators
							.exists(MapperS.of(jFSATransactionReport)
								.map("getPackageTransactionPrice", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getPackageTransactionPrice()));
					if (result1.getOrDefault(false)) {
						// The notation must be present on the price object; its value is not
						// inspected. For example, a price with a notation passes, and a price
						// without one fails.
						return ExpressionOperators
							.exists(MapperS.of(jFSATransactionReport)
								.map("getPackageTransactionPrice", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getPackageTransactionPrice())
								.map("getPackageTransactionPriceNotation", (PackageTransactionPrice _packageTransactionPrice) -> _packageTransactionPrice.getPackageTransactionPriceNotation()));
					}
					else {
						// With the price absent, the rule is satisfied.
						return ComparisonResult.successEmptyOperand("");
					}
				}
				else {
					// Action types outside the four listed are not checked at all.
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception e) {
				// An exception message that is null or mentions Null is later replaced with
				// generic text by validate.
				return ComparisonResult.failure(e.getMessage());
			}
		}
		
	}
	
	/**
	* A no-op implementation of the Data Rule, which will always return a successful ValidationResult.
	* This can be switched with the default implementation by a Guice override in order to disable the execution of this condition.
	*/
	class NoOp implements JFSATransactionReportDTCCJFSABR013501 {
	
		/**
		 * This returns success without reading the report, which keeps the rule's name in the
		 * results while disabling the check.
		 */
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
}
