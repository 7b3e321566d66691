/*
 * Checks the dcml value of a SecuritiesTransactionPrice23Choice__1 against numeric limits and
 * reports the outcome as type-format validation results. One private method builds the list of
 * checks, and both public methods read it. validate folds every failed check into a single result,
 * while getValidationResults turns each check into its own result. The checks are rebuilt on each
 * call, so the class keeps no state between calls.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SecuritiesTransactionPrice23Choice__1;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class SecuritiesTransactionPrice23Choice__1TypeFormatValidator implements Validator<SecuritiesTransactionPrice23Choice__1> {

	/**
	 * Builds a fresh one-element list on each call. o must be non-null, since getDcml is called on
	 * it directly. The values 11 and 10 fill the first two Optional slots and the last two are
	 * left empty, so only those two limits are applied.
	 */
	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice23Choice__1  o) {
		return Lists.newArrayList(
				ExpressionOperators.checkNumber("dcml", o.getDcml(), Optional.of(11), Optional.of(10), Optional.empty(), Optional.empty()));
	}

	@Override
	public ValidationResult<SecuritiesTransactionPrice23Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice23Choice__1 o){
		// Keeps only the checks whose get() is false and joins their messages with "; ". Two
		// failures with errors "a" and "b" give "a; b", and no failure gives an empty string.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// An empty joined string means no check failed, so the success branch is taken.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("SecuritiesTransactionPrice23Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "", failureMessages);
		}
		else {
			return ValidationResult.success("SecuritiesTransactionPrice23Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice23Choice__1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// Failure is chosen by whether the error text is non-empty, not by get(), and
					// each check maps to exactly one result in list order.
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("SecuritiesTransactionPrice23Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "", res.getError());
					}
					return ValidationResult.success("SecuritiesTransactionPrice23Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
