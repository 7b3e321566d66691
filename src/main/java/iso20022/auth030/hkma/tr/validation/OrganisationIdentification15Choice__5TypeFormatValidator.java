/*
 * Type-format validation for OrganisationIdentification15Choice__5 with an empty check list.
 * getComparisonResults supplies the checks that both public methods read. validate folds them into
 * one TYPE_FORMAT result, and getValidationResults gives one TYPE_FORMAT result per check.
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

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class OrganisationIdentification15Choice__5TypeFormatValidator implements Validator<OrganisationIdentification15Choice__5> {

	/**
	 * Returns a new empty list and reads no field of o, so nothing here can fail, even for a null
	 * o.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__5 o) {
		return Lists.newArrayList();
	}

	@Override
	public ValidationResult<OrganisationIdentification15Choice__5> validate(RosettaPath path, OrganisationIdentification15Choice__5 o) {
		// Keeps only failing checks and joins their messages with "; ". With no checks the joined
		// string is empty.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// An empty string means no check failed. With no checks this branch is never taken, so
		// validate always returns success.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification15Choice__5", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__5", path, "", error);
		}
		
		return success("OrganisationIdentification15Choice__5", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__5", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__5 o) {
		// Gives one result per check rather than one overall result. With no checks this returns
		// an empty list, not a single success.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// Chooses failure by whether the check carries a message, not by its boolean
					// outcome as validate does.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification15Choice__5", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__5", path, "", res.getError());
					}
					
					return success("OrganisationIdentification15Choice__5", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__5", path, "");
				}).collect(Collectors.toList());
	}
}
