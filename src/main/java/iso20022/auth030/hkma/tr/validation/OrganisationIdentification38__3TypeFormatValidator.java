/*
 * Type-format validation for OrganisationIdentification38__3 with no checks defined. validate
 * reduces the empty check list to one result, and getValidationResults maps it to an empty list.
 * Both are tagged TYPE_FORMAT.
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

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class OrganisationIdentification38__3TypeFormatValidator implements Validator<OrganisationIdentification38__3> {

	/**
	 * Returns a fresh empty list and reads nothing from o, so a null o does not fail here.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification38__3 o) {
		return Lists.newArrayList();
	}

	@Override
	public ValidationResult<OrganisationIdentification38__3> validate(RosettaPath path, OrganisationIdentification38__3 o) {
		// Joining no messages gives an empty string.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// This branch is never reached, because no checks exist to fail, so validate always
		// succeeds.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification38__3", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__3", path, "", error);
		}
		
		return success("OrganisationIdentification38__3", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification38__3 o) {
		// Maps an empty check list, so the returned list is always empty.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// Would turn any check with a message into a failure, but the list here has no
					// checks.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification38__3", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__3", path, "", res.getError());
					}
					
					return success("OrganisationIdentification38__3", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__3", path, "");
				}).collect(Collectors.toList());
	}
}
