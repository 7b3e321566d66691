/*
 * Cardinality validation for OrganisationIdentification15Choice__6 covering its two optional
 * members, lei and othr. getComparisonResults builds both checks in that order. validate merges
 * failing messages into one CARDINALITY result, and getValidationResults maps each check to its
 * own result.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.OrganisationIdentification15Choice__6;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class OrganisationIdentification15Choice__6Validator implements Validator<OrganisationIdentification15Choice__6> {

	/**
	 * Each member may appear at most once. Presence maps to 0 or 1, so either value lies within
	 * the 0 to 1 range. Nothing here requires one of the two to be set or forbids both. Calling a
	 * getter on o means a null o throws.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__6 o) {
		return Lists.newArrayList(
				checkCardinality("lei", o.getLei()!=null?1:0, 0, 1),
				checkCardinality("othr", o.getOthr()!=null?1:0, 0, 1));
	}

	@Override
	public ValidationResult<OrganisationIdentification15Choice__6> validate(RosettaPath path, OrganisationIdentification15Choice__6 o) {
		// Messages from failing checks are joined with "; ", in lei-then-othr order.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// Reports one failure for the whole object if either check failed.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification15Choice__6", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__6", path, "", error);
		}
		
		return success("OrganisationIdentification15Choice__6", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__6", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__6 o) {
		// Yields two results, the lei result first and then the othr result.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// Selects failure by a non-empty message, independently for each of the two
					// checks.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification15Choice__6", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__6", path, "", res.getError());
					}
					
					return success("OrganisationIdentification15Choice__6", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__6", path, "");
				}).collect(Collectors.toList());
	}
}
