/*
 * Requires a PartyIdentification248Choice__1 to carry exactly one lgl value and labels the outcome
 * as cardinality. The single rule lives in getComparisonResults. validate reduces it to one
 * success or failure, and getValidationResults exposes it as a one-element list.
 */
package iso20022.auth108.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.hkma.dtcc.PartyIdentification248Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class PartyIdentification248Choice__1Validator implements Validator<PartyIdentification248Choice__1> {

	/**
	 * getLgl() counts as 1 if non-null and 0 if null, and the bounds are 1 to 1. For example, an
	 * instance without lgl gives 0, so the check fails with its error message. The object itself
	 * must not be null, because getLgl() is called on it.
	 */
	private List<ComparisonResult> getComparisonResults(PartyIdentification248Choice__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("lgl", o.getLgl()!=null?1:0, 1,1));
	}

	@Override
	public ValidationResult<PartyIdentification248Choice__1> validate(RosettaPath path, PartyIdentification248Choice__1 o) {
		// If the single check fails, its message becomes the whole error, because joining one
		// message adds no separator.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("PartyIdentification248Choice__1", ValidationResult.ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "", error);
		return ValidationResult.success("PartyIdentification248Choice__1", ValidationResult.ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PartyIdentification248Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> { 
					// This maps each check to success or failure according to whether its error
					// text is empty.
					if (!Strings.isNullOrEmpty(res.getError())) return ValidationResult.failure("PartyIdentification248Choice__1", ValidationResult.ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "", res.getError());
					return ValidationResult.success("PartyIdentification248Choice__1", ValidationResult.ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "");
				})
				.collect(Collectors.toList());
	}

}
