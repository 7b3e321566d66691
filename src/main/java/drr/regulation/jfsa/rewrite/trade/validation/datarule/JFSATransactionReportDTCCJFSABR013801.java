/*
 * Checks a JFSA transaction report against data rule BR_0138_01: for action types NEWT, MODI, CORR
 * or REVI, a package transaction spread that is present must carry a notation. validate delegates
 * to executeDataRule and maps its ComparisonResult to a success or failure ValidationResult tagged
 * with NAME and DEFINITION. Reports that fall outside the rule's conditions pass, and exceptions
 * become failures.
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

import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0138_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR013801.Default.class)
public interface JFSATransactionReportDTCCJFSABR013801 extends Validator<JFSATransactionReport> {
 
	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0138_01";
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then (if packageTransactionSpread exists then packageTransactionSpread -> packageTransactionSpreadNotation exists)";
   
		
	class Default implements JFSATransactionReportDTCCJFSABR013801 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport o) {
			ComparisonResult comparisonResult = executeDataRule(o);
			if (comparisonResult.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}
			String failureMessage = comparisonResult.getError();
			// A missing error, or one containing Null, becomes the generic "Condition has failed."
			// text.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}
		
		private ComparisonResult executeDataRule(JFSATransactionReport  jFSATransactionReport) {
			try {
				// The check passes when actionType matches at least one of the four listed values
				// (Any cardinality).
				var result = ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT),MapperS.of(ActionTypeEnum.MODI),MapperS.of(ActionTypeEnum.CORR),MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).map("getActionType", o -> o.getActionType()), CardinalityOperator.Any);
				// An absent actionType yields no comparison value and defaults to false, putting
				// the report out of scope.
				if (result.getOrDefault(false)) {
					// The notation is required only when a spread object exists; without one, the
					// rule is satisfied.
					if (ExpressionOperators.exists(MapperS.of(jFSATransactionReport).map("getPackageTransactionSpread", o -> o.getPackageTransactionSpread())).getOrDefault(false)) {
						// For example, MODI with a spread but no notation fails here, while the
						// same spread with any notation passes.
						return ExpressionOperators.exists(MapperS.of(jFSATransactionReport).map("getPackageTransactionSpread", o -> o.getPackageTransactionSpread()).map("getPackageTransactionSpreadNotation", o -> o.getPackageTransactionSpreadNotation()));
					}else {
						return ComparisonResult.successEmptyOperand("");
					}
				}else {
					return ComparisonResult.successEmptyOperand("");
				}
			}catch (Exception e) {
				// Evaluation errors turn into a failure carrying the exception message.
				return ComparisonResult.failure(e.getMessage());
			}
		}
		
	}
	
	/**
	 * Returns success for every report, so binding it switches the rule off.
	 */
	class NoOp implements JFSATransactionReportDTCCJFSABR013801 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport o) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
	

	@Override
    ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);
	
}
