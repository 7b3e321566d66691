/*
 * Requires an OrganisationIdentification15Choice__5 to carry its othr field and reports the check
 * as a CARDINALITY ValidationResult. getComparisonResults produces the single check. validate
 * merges any failure into one result, and getValidationResults returns one result for that check.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.OrganisationIdentification15Choice__5;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class OrganisationIdentification15Choice__5Validator implements Validator<OrganisationIdentification15Choice__5> {

	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__5 o) {
		return Lists.newArrayList(
				checkCardinality("othr", o.getOthr() != null ? 1 : 0, 1, 1)
			);
	}
	
	@Override
	public ValidationResult<OrganisationIdentification15Choice__5> validate(RosettaPath path, OrganisationIdentification15Choice__5 o) {
		// With a single check, the joined message is either empty or that one error, so the "; "
		// separator never appears.
		String failureMessage = getComparisonResults(o).stream()
	    		.filter(res -> !res.get())
	    		.map(res -> res.getError())
	    		.collect(Collectors.joining("; "));
	    if (!Strings.isNullOrEmpty(failureMessage)) {
	    	return ValidationResult.failure("OrganisationIdentification15Choice__5", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__5", path, "", failureMessage);
	    }
		return ValidationResult.success("OrganisationIdentification15Choice__5", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__5", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__5 o) {
	    return getComparisonResults(o).stream()
	    		.map(res -> {
	    			if (!Strings.isNullOrEmpty(res.getError())) {
	    				// The failure carries only the othr error text, so the list holds exactly
	    				// one entry whether or not the check passed.
	    				return ValidationResult.failure("OrganisationIdentification15Choice__5", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__5", path, "", res.getError());
	    			}
	    			return ValidationResult.success("OrganisationIdentification15Choice__5", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__5", path, "");
	    		})
	    		.collect(Collectors.toList());
	}
}
