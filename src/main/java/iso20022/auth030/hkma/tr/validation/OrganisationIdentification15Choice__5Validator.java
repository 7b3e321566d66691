/*
 * Cardinality validation for OrganisationIdentification15Choice__5 that requires othr to be
 * present. getComparisonResults builds the single check. validate merges failing messages into one
 * CARDINALITY result, and getValidationResults maps each check to its own CARDINALITY result.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.OrganisationIdentification15Choice__5;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class OrganisationIdentification15Choice__5Validator implements Validator<OrganisationIdentification15Choice__5> {

	/**
	 * Presence becomes a count of 0 or 1, which must be exactly 1, so a missing othr is the only
	 * failing case. o must not be null, since getOthr is called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__5 o) {
		return Lists.newArrayList(
				checkCardinality("othr", o.getOthr()!=null?1:0, 1, 1));
	}

	@Override
	public ValidationResult<OrganisationIdentification15Choice__5> validate(RosettaPath path, OrganisationIdentification15Choice__5 o) {
		// With one check, the joined string is either empty or the othr message alone, so no "; "
		// separator ever appears here.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A non-empty message means othr was absent. The whole object then fails with that message
		// under the type name and the given path.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification15Choice__5", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__5", path, "", error);
		}
		
		return success("OrganisationIdentification15Choice__5", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__5", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__5 o) {
		// Returns a one-element list, because there is exactly one check, whether it passed or
		// failed.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// Tests the message text rather than res.get(). A check with a non-empty
					// message becomes a failure.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification15Choice__5", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__5", path, "", res.getError());
					}
					
					return success("OrganisationIdentification15Choice__5", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__5", path, "");
				}).collect(Collectors.toList());
	}
}
