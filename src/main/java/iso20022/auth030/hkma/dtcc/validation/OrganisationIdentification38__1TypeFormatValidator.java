/*
 * Checks the length of the nm field of an OrganisationIdentification38__1 and reports the outcome
 * as a TYPE_FORMAT ValidationResult. getComparisonResults builds the one check. validate merges
 * any failure into one result, and getValidationResults returns one result per check.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.OrganisationIdentification38__1;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;

public class OrganisationIdentification38__1TypeFormatValidator implements Validator<OrganisationIdentification38__1> {

	private List<ComparisonResult> getComparisonResults(OrganisationIdentification38__1 o) {
		return Lists.newArrayList(
				checkString("nm", o.getNm(), 1, Optional.of(105), Optional.empty())
			);
	}
	
	@Override
	public ValidationResult<OrganisationIdentification38__1> validate(RosettaPath path, OrganisationIdentification38__1 o) {
		// With only the nm check, the message is either empty or that single error text.
		String failureMessage = getComparisonResults(o).stream()
	    		.filter(res -> !res.get())
	    		.map(res -> res.getError())
	    		.collect(Collectors.joining("; "));
	    if (!Strings.isNullOrEmpty(failureMessage)) {
	    	return ValidationResult.failure("OrganisationIdentification38__1", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__1", path, "", failureMessage);
	    }
		return ValidationResult.success("OrganisationIdentification38__1", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification38__1 o) {
	    return getComparisonResults(o).stream()
	    		.map(res -> {
	    			// The result list always has one entry, which is failed when the nm check
	    			// reports error text.
	    			if (!Strings.isNullOrEmpty(res.getError())) {
	    				return ValidationResult.failure("OrganisationIdentification38__1", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__1", path, "", res.getError());
	    			}
	    			return ValidationResult.success("OrganisationIdentification38__1", ValidationType.TYPE_FORMAT, "OrganisationIdentification38__1", path, "");
	    		})
	    		.collect(Collectors.toList());
	}
}
