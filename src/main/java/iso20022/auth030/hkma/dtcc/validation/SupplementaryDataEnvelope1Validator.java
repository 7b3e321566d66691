/*
 * Runs the cardinality checks for a SupplementaryDataEnvelope1. None are defined, so the object's
 * fields are never consulted. validate condenses the checks into one CARDINALITY result, and
 * getValidationResults yields a separate result for each check.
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

public class SupplementaryDataEnvelope1Validator implements Validator<SupplementaryDataEnvelope1> {

	private List<ComparisonResult> getComparisonResults(SupplementaryDataEnvelope1 o) {
		// With no checks listed, the joined error in validate is always empty, so it always
		// succeeds, and getValidationResults always returns an empty list.
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<SupplementaryDataEnvelope1> validate(RosettaPath path, SupplementaryDataEnvelope1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// Failure needs a non-empty joined message, so any check added to the list above is what
		// could make this branch run.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("SupplementaryDataEnvelope1", ValidationType.CARDINALITY,
				"SupplementaryDataEnvelope1", path, "", error);
		}
		return ValidationResult.success("SupplementaryDataEnvelope1", ValidationType.CARDINALITY, "SupplementaryDataEnvelope1",
				path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SupplementaryDataEnvelope1 o) {
		// Each check would map to a success or failure of type CARDINALITY at the given path. With
		// an empty list, nothing is produced.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("SupplementaryDataEnvelope1", ValidationType.CARDINALITY, "SupplementaryDataEnvelope1", path, "", res.getError());
				}
				return ValidationResult.success("SupplementaryDataEnvelope1", ValidationType.CARDINALITY, "SupplementaryDataEnvelope1", path, "");
			})
			.collect(toList());
	}
}
