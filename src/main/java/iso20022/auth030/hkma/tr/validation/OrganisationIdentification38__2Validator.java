/*
 * Cardinality validation for OrganisationIdentification38__2 that requires id.
 * getComparisonResults builds the single check. validate turns it into one overall CARDINALITY
 * result, and getValidationResults returns it as a one-element list.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.OrganisationIdentification38__2;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class OrganisationIdentification38__2Validator implements Validator<OrganisationIdentification38__2> {

	/**
	 * Requires exactly one id, where presence counts as 1 and null as 0. An absent id is therefore
	 * the only failing case, and a null o throws when getId is called.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification38__2 o) {
		return Lists.newArrayList(
				checkCardinality("id", o.getId()!=null?1:0, 1, 1));
	}

	@Override
	public ValidationResult<OrganisationIdentification38__2> validate(RosettaPath path, OrganisationIdentification38__2 o) {
		// Joins the messages of false checks with "; ". With one check, the string is empty or
		// holds only the id message.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A missing id yields a single failure for the object at the given path.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification38__2", ValidationType.CARDINALITY, "OrganisationIdentification38__2", path, "", error);
		}
		
		return success("OrganisationIdentification38__2", ValidationType.CARDINALITY, "OrganisationIdentification38__2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification38__2 o) {
		// Always returns a list holding exactly one result, for id.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// Decides failure by a non-empty message rather than by res.get().
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification38__2", ValidationType.CARDINALITY, "OrganisationIdentification38__2", path, "", res.getError());
					}
					
					return success("OrganisationIdentification38__2", ValidationType.CARDINALITY, "OrganisationIdentification38__2", path, "");
				}).collect(Collectors.toList());
	}
}
