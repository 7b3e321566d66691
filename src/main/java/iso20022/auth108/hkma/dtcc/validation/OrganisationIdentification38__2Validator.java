/*
 * Checks that an OrganisationIdentification38__2 has exactly one id and reports the outcome as a
 * cardinality validation. Both public methods build their check list from getComparisonResults.
 * validate folds the checks into a single result, while getValidationResults returns one result
 * per check.
 */
package iso20022.auth108.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.hkma.dtcc.OrganisationIdentification38__2;

import java.util.List;
import java.util.stream.Collectors;

public class OrganisationIdentification38__2Validator implements Validator<OrganisationIdentification38__2> {

	/**
	 * The id count is 1 when getId() is non-null and 0 otherwise, and it is checked against a
	 * minimum and maximum of 1. A null id counts as 0, which is below the minimum, so the check
	 * fails. A null o throws NullPointerException here.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification38__2 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("id", o.getId()!=null?1:0, 1,1));
	}

	@Override
	public ValidationResult<OrganisationIdentification38__2> validate(RosettaPath path, OrganisationIdentification38__2 o) {
		// Only failing checks add a message, and messages are joined with "; ", so an empty string
		// means every check passed.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("OrganisationIdentification38__2", ValidationResult.ValidationType.CARDINALITY, "OrganisationIdentification38__2", path, "", error);
		return ValidationResult.success("OrganisationIdentification38__2", ValidationResult.ValidationType.CARDINALITY, "OrganisationIdentification38__2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification38__2 o) {
		return getComparisonResults(o).stream()
				.map(res -> { 
					// The branch depends on whether error text is present rather than on
					// res.get(), and each check yields exactly one entry.
					if (!Strings.isNullOrEmpty(res.getError())) return ValidationResult.failure("OrganisationIdentification38__2", ValidationResult.ValidationType.CARDINALITY, "OrganisationIdentification38__2", path, "", res.getError());
					return ValidationResult.success("OrganisationIdentification38__2", ValidationResult.ValidationType.CARDINALITY, "OrganisationIdentification38__2", path, "");
				})
				.collect(Collectors.toList());
	}

}
