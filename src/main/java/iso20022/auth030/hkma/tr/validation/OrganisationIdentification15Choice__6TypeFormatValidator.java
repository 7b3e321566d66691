/*
 * Type-format validation for OrganisationIdentification15Choice__6 that tests the lei string
 * against a length rule and a character pattern. getComparisonResults holds the single check.
 * validate turns a failing check into one TYPE_FORMAT failure, and getValidationResults reports
 * the check as its own result.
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

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Optional.empty;
import static java.util.Optional.of;
import static java.util.regex.Pattern.compile;

public class OrganisationIdentification15Choice__6TypeFormatValidator implements Validator<OrganisationIdentification15Choice__6> {

	/**
	 * Sets a minimum length of 0, no maximum, and a pattern of 18 uppercase letters or digits
	 * followed by 2 digits, 20 characters in all. For example, ABCDEFGHIJKLMNOPQR12 fits, while a
	 * lowercase letter or a letter in either of the last two places breaks the pattern.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__6 o) {
		return Lists.newArrayList(
				checkString("lei", o.getLei(), 0, empty(), of(compile("[A-Z0-9]{18,18}[0-9]{2,2}"))));
	}

	@Override
	public ValidationResult<OrganisationIdentification15Choice__6> validate(RosettaPath path, OrganisationIdentification15Choice__6 o) {
		// Collects messages only from checks whose result is false, joined with "; ".
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A failed lei check yields a single failure carrying its message.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification15Choice__6", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__6", path, "", error);
		}
		
		return success("OrganisationIdentification15Choice__6", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__6", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__6 o) {
		// Always yields exactly one result, for the lei check.
		return 
			getComparisonResults(o).stream()
				.map(res -> {
					// Turns the lei check into a failure when it has a message, and into a success
					// otherwise.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("OrganisationIdentification15Choice__6", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__6", path, "", res.getError());
					}
					
					return success("OrganisationIdentification15Choice__6", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__6", path, "");
				}).collect(Collectors.toList());
	}
}
