/*
 * Checks the format of techRcrdId in a TechnicalAttributes5__1: its length must be between 1 and
 * 140 characters, and no pattern is applied. Its presence is required separately by
 * TechnicalAttributes5__1Validator. validate returns a single TYPE_FORMAT result carrying the
 * failure message, and getValidationResults returns one result for the one check.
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
import java.util.Optional;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TechnicalAttributes5__1TypeFormatValidator implements Validator<TechnicalAttributes5__1> {

	private List<ComparisonResult> getComparisonResults(TechnicalAttributes5__1 o) {
		// The arguments are the field name used in the message, the value, a minimum length of 1,
		// a maximum length of Optional.of(140), and Optional.empty() for the pattern. So a
		// 141-character id fails, and any id of 1 to 140 characters passes.
		return Lists.newArrayList(
				checkString("techRcrdId", o.getTechRcrdId(), 1, Optional.of(140), Optional.empty())
		);
	}

	@Override
	public ValidationResult<TechnicalAttributes5__1> validate(RosettaPath path, TechnicalAttributes5__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// With only one check, the joined error is either empty or exactly that check's own
		// message, so no "; " separator ever appears.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TechnicalAttributes5__1", ValidationType.TYPE_FORMAT,
				"TechnicalAttributes5__1", path, "", error);
		}
		return ValidationResult.success("TechnicalAttributes5__1", ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1",
				path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TechnicalAttributes5__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TechnicalAttributes5__1", ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "", res.getError());
				}
				return ValidationResult.success("TechnicalAttributes5__1", ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "");
			})
			.collect(toList());
	}
}
