/*
 * Checks the plcAndNm text of a SupplementaryData1 against string limits and reports type-format
 * results. One private method builds the single check on each call, and both public methods read
 * it. validate merges any failure into one result. getValidationResults returns exactly one result
 * for the check.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SupplementaryData1;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class SupplementaryData1TypeFormatValidator implements Validator<SupplementaryData1> {

	/**
	 * Passes 1 and Optional.of(350) as the limits and leaves the last argument empty. o must be
	 * non-null, since getPlcAndNm is called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(SupplementaryData1  o) {
		return Lists.newArrayList(
				ExpressionOperators.checkString("plcAndNm", o.getPlcAndNm(), 1, Optional.of(350), Optional.empty()));
	}

	@Override
	public ValidationResult<SupplementaryData1> validate(RosettaPath path, SupplementaryData1 o){
		// The messages of failed checks are joined with "; ". An empty result means the plcAndNm
		// check passed.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A non-empty string turns the one failed check into a failure result.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("SupplementaryData1", ValidationResult.ValidationType.TYPE_FORMAT, "SupplementaryData1", path, "", failureMessages);
		}
		else {
			return ValidationResult.success("SupplementaryData1", ValidationResult.ValidationType.TYPE_FORMAT, "SupplementaryData1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SupplementaryData1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// Failure is chosen by non-empty error text rather than get(), so exactly one
					// result comes back per call.
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("SupplementaryData1", ValidationResult.ValidationType.TYPE_FORMAT, "SupplementaryData1", path, "", res.getError());
					}
					return ValidationResult.success("SupplementaryData1", ValidationResult.ValidationType.TYPE_FORMAT, "SupplementaryData1", path, "");
				})
				.collect(Collectors.toList());
	}
}
