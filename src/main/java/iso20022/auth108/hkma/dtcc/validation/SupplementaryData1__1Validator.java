/*
 * Checks that a SupplementaryData1__1 contains exactly one envlp and reports the outcome as
 * cardinality. The check list is built in getComparisonResults. validate combines the checks into
 * one result, and getValidationResults gives one result per check. Type-format rules for this type
 * are handled by a separate validator.
 */
package iso20022.auth108.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.hkma.dtcc.SupplementaryData1__1;

import java.util.List;
import java.util.stream.Collectors;

public class SupplementaryData1__1Validator implements Validator<SupplementaryData1__1> {

	/**
	 * getEnvlp() maps to a count of 1 if non-null and 0 if null, and the bounds are 1 to 1. A
	 * missing envlp therefore counts as 0 and fails. The caller must pass a non-null o.
	 */
	private List<ComparisonResult> getComparisonResults(SupplementaryData1__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("envlp", o.getEnvlp()!=null?1:0, 1,1));
	}

	@Override
	public ValidationResult<SupplementaryData1__1> validate(RosettaPath path, SupplementaryData1__1 o) {
		// Failing checks' messages are joined with "; ". An empty result means the envlp check
		// passed.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("SupplementaryData1__1", ValidationResult.ValidationType.CARDINALITY, "SupplementaryData1__1", path, "", error);
		return ValidationResult.success("SupplementaryData1__1", ValidationResult.ValidationType.CARDINALITY, "SupplementaryData1__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SupplementaryData1__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> { 
					// Whether an entry is a success or a failure depends only on whether its error
					// text is empty.
					if (!Strings.isNullOrEmpty(res.getError())) return ValidationResult.failure("SupplementaryData1__1", ValidationResult.ValidationType.CARDINALITY, "SupplementaryData1__1", path, "", res.getError());
					return ValidationResult.success("SupplementaryData1__1", ValidationResult.ValidationType.CARDINALITY, "SupplementaryData1__1", path, "");
				})
				.collect(Collectors.toList());
	}

}
