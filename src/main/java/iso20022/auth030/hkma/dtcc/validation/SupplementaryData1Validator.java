/*
 * Checks how many of a SupplementaryData1's two fields are set: plcAndNm may be absent or present
 * once, and envlp must be present exactly once. Both public methods evaluate the same list of
 * checks from getComparisonResults. validate folds that list into a single CARDINALITY result,
 * while getValidationResults reports one result per check.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.SupplementaryData1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class SupplementaryData1Validator implements Validator<SupplementaryData1> {

	/**
	 * Each single-valued field counts as 1 when non-null and 0 when null, and that count is
	 * compared to its minimum and maximum. A missing envlp gives 0 against a minimum of 1 and
	 * fails, while a missing plcAndNm gives 0 within 0..1 and passes.
	 */
	private List<ComparisonResult> getComparisonResults(SupplementaryData1 o) {
		return Lists.newArrayList(
				checkCardinality("plcAndNm", o.getPlcAndNm() != null ? 1 : 0, 0, 1), 
				checkCardinality("envlp", o.getEnvlp() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<SupplementaryData1> validate(RosettaPath path, SupplementaryData1 o) {
		// Only failed checks contribute messages, joined with "; ", so an empty string means every
		// check passed and leads to the success branch.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("SupplementaryData1", ValidationType.CARDINALITY,
				"SupplementaryData1", path, "", error);
		}
		return ValidationResult.success("SupplementaryData1", ValidationType.CARDINALITY, "SupplementaryData1",
				path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SupplementaryData1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// In this method a check is reported as failed when it carries a non-empty error
				// message, rather than by testing its boolean outcome.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("SupplementaryData1", ValidationType.CARDINALITY, "SupplementaryData1", path, "", res.getError());
				}
				return ValidationResult.success("SupplementaryData1", ValidationType.CARDINALITY, "SupplementaryData1", path, "");
			})
			.collect(toList());
	}
}
