/*
 * Cardinality validation for OrganisationIdentification38__1, where id is required and nm is
 * optional. getComparisonResults builds both checks in that order. validate merges failing
 * messages into one CARDINALITY result, and getValidationResults returns a result per check.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.OrganisationIdentification38__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class OrganisationIdentification38__1Validator implements Validator<OrganisationIdentification38__1> {

	/**
	 * id must appear exactly once and nm at most once. If id is absent and nm is present, only the
	 * id check fails. validate then reports just the id message, and getValidationResults still
	 * returns two results in id-then-nm order.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification38__1 o) {
		return Lists.newArrayList(
				checkCardinality("id", o.getId()!=null?1:0, 1, 1),
				checkCardinality("nm", o.getNm()!=null?1:0, 0, 1));
	}

	@Override
	public ValidationResult<OrganisationIdentification38__1> validate(RosettaPath path, OrganisationIdentification38__1 o) {
		// Joins messages from failing checks with "; ". Only the id check can fail, since nm's
		// count of 0 or 1 is always in range.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A missing id makes the whole object fail under CARDINALITY.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification38__1", ValidationType.CARDINALITY, "OrganisationIdentification38__1", path, "", error);
		}
		
		return success("OrganisationIdentification38__1", ValidationType.CARDINALITY, "OrganisationIdentification38__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification38__1 o) {
		// Gives two results, one for id and then one for nm.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// Treats a non-empty message as a failure, check by check.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification38__1", ValidationType.CARDINALITY, "OrganisationIdentification38__1", path, "", res.getError());
					}
					
					return success("OrganisationIdentification38__1", ValidationType.CARDINALITY, "OrganisationIdentification38__1", path, "");
				}).collect(Collectors.toList());
	}
}
