/*
 * Type-format validation for OrganisationIdentification38__1 that bounds the length of its nm
 * string. getComparisonResults builds the single check. validate merges any failure into one
 * TYPE_FORMAT result, and getValidationResults returns the check as its own result.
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

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Optional.empty;
import static java.util.Optional.of;

public class OrganisationIdentification38__1TypeFormatValidator implements Validator<OrganisationIdentification38__1> {

	/**
	 * Requires nm to be 1 to 105 characters long, with no pattern. A 106-character name or an
	 * empty string gives a failing check, while a 105-character name passes.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification38__1 o) {
		return Lists.newArrayList(
				checkString("nm", o.getNm(), 1, of(105), empty()));
	}

	@Override
	public ValidationResult<OrganisationIdentification38__1> validate(RosettaPath path, OrganisationIdentification38__1 o) {
		// Keeps only false checks and joins their messages with "; ". With one check this is that
		// single message or nothing.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A too-short or too-long nm produces one TYPE_FORMAT failure carrying that message.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification38__1", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__1", path, "", error);
		}
		
		return success("OrganisationIdentification38__1", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification38__1 o) {
		// Always yields exactly one result, for the nm check.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// The failure branch is chosen by whether the check has a message, not by
					// calling res.get().
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification38__1", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__1", path, "", res.getError());
					}
					
					return success("OrganisationIdentification38__1", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__1", path, "");
				}).collect(Collectors.toList());
	}
}
