/*
 * Cardinality validation for OrganisationIdentification38__3 that requires id.
 * getComparisonResults builds the single check. validate merges failing messages into one
 * CARDINALITY result, and getValidationResults gives a result for the one check.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.OrganisationIdentification38__3;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class OrganisationIdentification38__3Validator implements Validator<OrganisationIdentification38__3> {

	/**
	 * id counts as 1 when set and 0 when null, and must be exactly 1. A null o throws on getId
	 * before any check is built.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification38__3 o) {
		return Lists.newArrayList(
				checkCardinality("id", o.getId()!=null?1:0, 1, 1));
	}

	@Override
	public ValidationResult<OrganisationIdentification38__3> validate(RosettaPath path, OrganisationIdentification38__3 o) {
		// Keeps messages only from checks whose result is false. With one check there is nothing
		// to separate with "; ".
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// An absent id produces one CARDINALITY failure carrying the id message.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification38__3", ValidationType.CARDINALITY, "OrganisationIdentification38__3", path, "", error);
		}
		
		return success("OrganisationIdentification38__3", ValidationType.CARDINALITY, "OrganisationIdentification38__3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification38__3 o) {
		// Returns exactly one result, covering the id check.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// Judges each check by whether its message is non-empty, unlike validate's use
					// of res.get().
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification38__3", ValidationType.CARDINALITY, "OrganisationIdentification38__3", path, "", res.getError());
					}
					
					return success("OrganisationIdentification38__3", ValidationType.CARDINALITY, "OrganisationIdentification38__3", path, "");
				}).collect(Collectors.toList());
	}
}
