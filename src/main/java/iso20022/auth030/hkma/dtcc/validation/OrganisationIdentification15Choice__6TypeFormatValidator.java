/*
 * Checks the format of the lei field of an OrganisationIdentification15Choice__6 against a pattern
 * and reports the outcome as a TYPE_FORMAT ValidationResult. getComparisonResults yields the one
 * string check. validate merges any failure into one result, and getValidationResults gives one
 * result per check.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.OrganisationIdentification15Choice__6;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;

public class OrganisationIdentification15Choice__6TypeFormatValidator implements Validator<OrganisationIdentification15Choice__6> {

	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__6 o) {
		return Lists.newArrayList(
				checkString("lei", o.getLei(), 0, Optional.empty(), Optional.of(Pattern.compile("[A-Z0-9]{18,18}[0-9]{2,2}")))
			);
	}
	
	@Override
	public ValidationResult<OrganisationIdentification15Choice__6> validate(RosettaPath path, OrganisationIdentification15Choice__6 o) {
		String failureMessage = getComparisonResults(o).stream()
	    		.filter(res -> !res.get())
	    		.map(res -> res.getError())
	    		.collect(Collectors.joining("; "));
	    if (!Strings.isNullOrEmpty(failureMessage)) {
	    	return ValidationResult.failure("OrganisationIdentification15Choice__6", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__6", path, "", failureMessage);
	    }
		return ValidationResult.success("OrganisationIdentification15Choice__6", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__6", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__6 o) {
	    // The result list has one entry, which is marked failed when the lei check produced error
	    // text.
	    return getComparisonResults(o).stream()
	    		.map(res -> {
	    			if (!Strings.isNullOrEmpty(res.getError())) {
	    				return ValidationResult.failure("OrganisationIdentification15Choice__6", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__6", path, "", res.getError());
	    			}
	    			return ValidationResult.success("OrganisationIdentification15Choice__6", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__6", path, "");
	    		})
	    		.collect(Collectors.toList());
	}
}
