/*
 * Checks a CFTC Part 43 transaction report so that, on each of two legs, the floating rate reset
 * frequency multiplier is present exactly when that leg's reset frequency period is present and
 * not ADHO, and absent otherwise. The Default validator evaluates both legs in executeDataRule,
 * combines them with and, and turns the outcome into a success or failure ValidationResult
 * carrying NAME and DEFINITION. NoOp reports success without looking at the report. Guice binds
 * the interface to Default through ImplementedBy.
 */
package drr.regulation.cftc.rewrite.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.cftc.rewrite.CFTCPart43TransactionReport;
import drr.standards.iso.FrequencyPeriodEnum;

@RosettaDataRule("CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition")
@ImplementedBy(CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition.Default.class)
public interface CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition extends Validator<CFTCPart43TransactionReport> {

	String NAME = "CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition";
	/**
	 * Rule text attached to every result this validator returns, so a reader of a failure sees
	 * which condition was checked.
	 */
	String DEFINITION = "(if floatingRateResetFrequencyPeriodLeg1 exists and floatingRateResetFrequencyPeriodLeg1 <> ADHO then floatingRateResetFrequencyPeriodMultiplierLeg1 exists else floatingRateResetFrequencyPeriodMultiplierLeg1 is absent) and (if floatingRateResetFrequencyPeriodLeg2 exists and floatingRateResetFrequencyPeriodLeg2 <> ADHO then floatingRateResetFrequencyPeriodMultiplierLeg2 exists else floatingRateResetFrequencyPeriodMultiplierLeg2 is absent)";

	@Override
	ValidationResult<CFTCPart43TransactionReport> validate(RosettaPath path, CFTCPart43TransactionReport cFTCPart43TransactionReport);

	class Default implements CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition {

		@Override
		public ValidationResult<CFTCPart43TransactionReport> validate(RosettaPath path, CFTCPart43TransactionReport cFTCPart43TransactionReport) {
			// The report is evaluated once; the result's boolean picks the success or failure path
			// below.
			ComparisonResult result = executeDataRule(cFTCPart43TransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart43TransactionReport", path, DEFINITION);
			}
			
			String failureMessage = result.getError();
			// The null check must come first so contains and isEmpty are never called on null;
			// errors that are blank or mention Null are replaced by a generic message.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart43TransactionReport", path, DEFINITION, failureMessage);
		}


		private ComparisonResult executeDataRule(CFTCPart43TransactionReport cFTCPart43TransactionReport) {
			try {
				ComparisonResult ifThenElseResult0;
				// getOrDefault(false) sends an undetermined test to the else branch. Example:
				// period ADHO makes notEqual false, so the multiplier must be absent; a missing
				// period also requires it absent; any other period requires it present.
				if (ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRateResetFrequencyPeriodLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRateResetFrequencyPeriodLeg1())).and(ExpressionOperators.notEqual(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRateResetFrequencyPeriodLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRateResetFrequencyPeriodLeg1()), MapperS.of(FrequencyPeriodEnum.ADHO), CardinalityOperator.Any)).getOrDefault(false)) {
					ifThenElseResult0 = ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRateResetFrequencyPeriodMultiplierLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRateResetFrequencyPeriodMultiplierLeg1()));
				}
				else {
					ifThenElseResult0 = ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRateResetFrequencyPeriodMultiplierLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRateResetFrequencyPeriodMultiplierLeg1()));
				}
				// Leg 2 repeats the leg 1 logic on its own fields, independent of what leg 1
				// decided.
				ComparisonResult ifThenElseResult1;
				if (ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRateResetFrequencyPeriodLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRateResetFrequencyPeriodLeg2())).and(ExpressionOperators.notEqual(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRateResetFrequencyPeriodLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRateResetFrequencyPeriodLeg2()), MapperS.of(FrequencyPeriodEnum.ADHO), CardinalityOperator.Any)).getOrDefault(false)) {
					ifThenElseResult1 = ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRateResetFrequencyPeriodMultiplierLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRateResetFrequencyPeriodMultiplierLeg2()));
				}
				else {
					ifThenElseResult1 = ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRateResetFrequencyPeriodMultiplierLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRateResetFrequencyPeriodMultiplierLeg2()));
				}
				// Both legs must pass. Example: leg 1 passes but leg 2 has a multiplier while its
				// period is ADHO, so the combined result is false and validate reports failure.
				return ifThenElseResult0.and(ifThenElseResult1);
			} catch (Exception ex) {
				// Any exception during evaluation becomes a failed comparison with the exception's
				// message; if that message is null, validate substitutes the generic text.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	 * Alternative binding for when this rule should be switched off.
	 */
	class NoOp implements CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition {

		@Override
		public ValidationResult<CFTCPart43TransactionReport> validate(RosettaPath path, CFTCPart43TransactionReport cFTCPart43TransactionReport) {
			// Returns success for any input, including a null report, without evaluating the
			// condition.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart43TransactionReport", path, DEFINITION);
		}
	}
}
