/*
 * Requires a TechnicalAttributes5__1 to have techRcrdId set. The single cardinality check is
 * shared by validate, which returns one CARDINALITY result, and getValidationResults, which
 * returns a one-element list. Its length limits are enforced separately by
 * TechnicalAttributes5__1TypeFormatValidator.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.TechnicalAttributes5__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TechnicalAttributes5__1Validator implements Validator<TechnicalAttributes5__1> {

	private List<ComparisonResult> getComparisonResults(TechnicalAttributes5__1 o) {
		// Null counts as 0 and fails the exact range 1..1. Any non-null value, even an empty
		// string, counts as 1 and passes here, leaving length to the type-format check.
		return Lists.newArrayList(
				checkCardinality("techRcrdId", o.getTechRcrdId() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<TechnicalAttributes5__1> validate(RosettaPath path, TechnicalAttributes5__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// The joined error is non-empty only when techRcrdId is null, so this is the sole path to
		// failure.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TechnicalAttributes5__1", ValidationType.CARDINALITY,
				"TechnicalAttributes5__1", path, "", error);
		}
		return ValidationResult.success("TechnicalAttributes5__1", ValidationType.CARDINALITY, "TechnicalAttributes5__1",
				path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TechnicalAttributes5__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure is chosen by whether the check's error message is present, and the path
				// passed in is attached to every result.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TechnicalAttributes5__1", ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "", res.getError());
				}
				return ValidationResult.success("TechnicalAttributes5__1", ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "");
			})
			.collect(toList());
	}
}
