/*
 * Type-format validator for SupplementaryData1__1 that defines no checks at all. As a result,
 * validate always reports success under TYPE_FORMAT and getValidationResults always returns an
 * empty list, whatever the input. Adding entries to getComparisonResults is enough to make both
 * methods start enforcing rules.
 */
package iso20022.auth108.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.hkma.dtcc.SupplementaryData1__1;

import java.util.List;
import java.util.stream.Collectors;

public class SupplementaryData1__1TypeFormatValidator  implements Validator<SupplementaryData1__1> {

	/**
	 * The list is empty and o is never read, so even a null argument does not fail here.
	 */
	private List<ComparisonResult> getComparisonResults(SupplementaryData1__1 o) {
		return Lists.newArrayList(
				);
	}

	@Override
	public ValidationResult<SupplementaryData1__1> validate(RosettaPath path, SupplementaryData1__1 o) {
		// An empty stream joins to "", which makes the isNullOrEmpty test true, so the success
		// branch below is always taken.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("SupplementaryData1__1", ValidationResult.ValidationType.TYPE_FORMAT, "SupplementaryData1__1", path, "", error);
		return ValidationResult.success("SupplementaryData1__1", ValidationResult.ValidationType.TYPE_FORMAT, "SupplementaryData1__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SupplementaryData1__1 o) {
		// Mapping an empty list yields an empty result list rather than a single success entry.
		return getComparisonResults(o).stream()
				.map(res -> { 
					if (!Strings.isNullOrEmpty(res.getError())) return ValidationResult.failure("SupplementaryData1__1", ValidationResult.ValidationType.TYPE_FORMAT, "SupplementaryData1__1", path, "", res.getError());
					return ValidationResult.success("SupplementaryData1__1", ValidationResult.ValidationType.TYPE_FORMAT, "SupplementaryData1__1", path, "");
				})
				.collect(Collectors.toList());
	}

}
