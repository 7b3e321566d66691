/*
 * Runs the type-format checks for a SupplementaryDataEnvelope1. Here there are none, so no field
 * of the object is read. validate merges the check list into one TYPE_FORMAT result, and
 * getValidationResults maps each check to its own result.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.SupplementaryDataEnvelope1;

import java.util.List;

import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class SupplementaryDataEnvelope1TypeFormatValidator implements Validator<SupplementaryDataEnvelope1> {

	private List<ComparisonResult> getComparisonResults(SupplementaryDataEnvelope1 o) {
		// Because the list is empty, validate always joins nothing into an empty error and returns
		// success, and getValidationResults returns an empty list.
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<SupplementaryDataEnvelope1> validate(RosettaPath path, SupplementaryDataEnvelope1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// This failure branch is reached only when at least one listed check fails and supplies a
		// non-empty message, which cannot happen while the list stays empty.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("SupplementaryDataEnvelope1", ValidationType.TYPE_FORMAT,
				"SupplementaryDataEnvelope1", path, "", error);
		}
		return ValidationResult.success("SupplementaryDataEnvelope1", ValidationType.TYPE_FORMAT, "SupplementaryDataEnvelope1",
				path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SupplementaryDataEnvelope1 o) {
		// Results come back in the same order as the checks appear in getComparisonResults, one
		// per check.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("SupplementaryDataEnvelope1", ValidationType.TYPE_FORMAT, "SupplementaryDataEnvelope1", path, "", res.getError());
				}
				return ValidationResult.success("SupplementaryDataEnvelope1", ValidationType.TYPE_FORMAT, "SupplementaryDataEnvelope1", path, "");
			})
			.collect(toList());
	}
}
