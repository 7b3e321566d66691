/*
 * Checks one data rule on a JFSA transaction report. For new, modified, corrected or revived
 * reports on equity or commodity assets, leg 2's notional quantity schedule must carry a value
 * when it carries an effective date, and must carry no values when it has no effective date.
 * validate runs executeDataRule and turns its ComparisonResult into a named success or failure
 * ValidationResult. Guice injects Default unless NoOp, which passes every report, is bound in its
 * place to switch the rule off.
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

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.trade.leg.CommonLegType;
import drr.regulation.common.trade.quantity.NotionalQuantityScheduleReport;
import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;

/** if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and [CommonAssetClass -> EQUI, CommonAssetClass -> COMM] any = assetClass then (if leg2 -> notionalQuantitySchedule -> effectiveDate exists then leg2 -> notionalQuantitySchedule -> value exists else if leg2 -> notionalQuantitySchedule -> value count <> leg2 -> notionalQuantitySchedule -> effectiveDate count then False) */
@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0100_02")
@ImplementedBy(JFSATransactionReportDTCCJFSABR010002.Default.class)
public interface JFSATransactionReportDTCCJFSABR010002 extends Validator<JFSATransactionReport> {

	/**
	 * NAME identifies the rule in every result, and DEFINITION attaches the rule text to it; both
	 * Default and NoOp use them.
	 */
	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0100_02";
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and [CommonAssetClass -> EQUI, CommonAssetClass -> COMM] any = assetClass then (if leg2 -> notionalQuantitySchedule -> effectiveDate exists then leg2 -> notionalQuantitySchedule -> value exists else if leg2 -> notionalQuantitySchedule -> value count <> leg2 -> notionalQuantitySchedule -> effectiveDate count then False)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	/**
	* The default implementation of the Data Rule.
	*/
	class Default implements JFSATransactionReportDTCCJFSABR010002 {
	
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			// A true result is a pass, and this includes the empty-operand successes that
			// executeDataRule returns when the rule doesn't apply.
			ComparisonResult comparisonResult = executeDataRule(jFSATransactionReport);
			if (comparisonResult.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}
			String failureMessage = comparisonResult.getError();
			// A null error, or one mentioning Null, is replaced with generic text so that every
			// failure carries a readable reason.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}
		
		/**
		 * Evaluates the rule in nested steps. Any exception raised while walking the report is
		 * caught and returned as a failure with its message, so this method never throws.
		 */
		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// The gate joins two Any comparisons with and: the action type must equal one of
				// four values and the asset class one of two. For example, MODI with COMM passes
				// the gate, while NEWT with any other asset class does not.
				ComparisonResult result = ExpressionOperators
						.areEqual(MapperC.<ActionTypeEnum>of(
								MapperS.of(ActionTypeEnum.NEWT), 
								MapperS.of(ActionTypeEnum.MODI), 
								MapperS.of(ActionTypeEnum.CORR), 
								MapperS.of(ActionTypeEnum.REVI)), 
								MapperS.of(jFSATransactionReport).map("getActionType", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getActionType()), 
								CardinalityOperator.Any).and(ExpressionOperators
									.areEqual(MapperC.<CommonAssetClass>of(
											MapperS.of(CommonAssetClass.EQUI), 
											MapperS.of(CommonAssetClass.COMM)), 
											MapperS.of(jFSATransactionReport).map("getAssetClass", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getAssetClass()), 
											CardinalityOperator.Any));
				// getOrDefault(false) treats a gate that yields no value as not met, so the report
				// then passes.
				if (result.getOrDefault(false)) {
					// mapC fans out over each schedule entry on leg 2, so this is true if at least
					// one entry has an effective date; a missing leg 2 yields an empty path and
					// false.
					ComparisonResult result1 = ExpressionOperators
							.exists(MapperS.of(jFSATransactionReport)
								.map("getLeg2", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getLeg2())
								.mapC("getNotionalQuantitySchedule", (CommonLegType _commonLegType) -> _commonLegType.getNotionalQuantitySchedule())
								.map("getEffectiveDate", (NotionalQuantityScheduleReport _notionalQuantityScheduleReport) -> _notionalQuantityScheduleReport.getEffectiveDate()));
					if (result1.getOrDefault(false)) {
						// When dates are present, at least one schedule value must exist; the
						// number of values is not matched against the number of dates in this
						// branch.
						return ExpressionOperators
							.exists(MapperS.of(jFSATransactionReport)
								.map("getLeg2", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getLeg2())
								.mapC("getNotionalQuantitySchedule", (CommonLegType _commonLegType) -> _commonLegType.getNotionalQuantitySchedule())
								.map("getValue", (NotionalQuantityScheduleReport _notionalQuantityScheduleReport) -> _notionalQuantityScheduleReport.getValue()));
					}
					else {
						// No effective date exists on this branch, so the date count is zero and
						// this compares the value count with zero. For example, one value and no
						// dates gives 1 <> 0, which is true, so the rule fails; no values and no
						// dates pass.
						ComparisonResult result2 = ExpressionOperators
								.notEqual(MapperS.of(MapperS.of(jFSATransactionReport)
									.map("getLeg2", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getLeg2())
									.mapC("getNotionalQuantitySchedule", (CommonLegType _commonLegType) -> _commonLegType.getNotionalQuantitySchedule())
									.map("getValue", (NotionalQuantityScheduleReport _notionalQuantityScheduleReport) -> _notionalQuantityScheduleReport.getValue()).resultCount()), MapperS.of(MapperS.of(jFSATransactionReport)
										.map("getLeg2", (JFSATransactionReport _jFSATransactionReport) -> _jFSATransactionReport.getLeg2())
										.mapC("getNotionalQuantitySchedule", (CommonLegType _commonLegType) -> _commonLegType.getNotionalQuantitySchedule())
										.map("getEffectiveDate", (NotionalQuantityScheduleReport _notionalQuantityScheduleReport) -> _notionalQuantityScheduleReport.getEffectiveDate()).resultCount()), CardinalityOperator.Any);
						if (result2.getOrDefault(false)) {
							// This plain false result fails the rule, and validate falls back to
							// the generic text if no usable error message comes with it.
							return ComparisonResult.of(MapperS.of(false));
						}
						else {
							// The counts match, which can only mean both are zero, so the rule
							// counts as satisfied.
							return ComparisonResult.successEmptyOperand("");
						}
					}
				}
				else {
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception e) {
				// For example, an exception with a null message leads validate to report the
				// generic failure text.
				return ComparisonResult.failure(e.getMessage());
			}
		}
		
	}
	
	/**
	* A no-op implementation of the Data Rule, which will always return a successful ValidationResult.
	* This can be switched with the default implementation by a Guice override in order to disable the execution of this condition.
	*/
	class NoOp implements JFSATransactionReportDTCCJFSABR010002 {
	
		/**
		 * This ignores the report entirely and returns the same success that Default gives when
		 * the rule passes.
		 */
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
}
