/*
 * Checks that each of the optional lei and othr fields of an OrganisationIdentification15Choice__7
 * appears at most once, and reports CARDINALITY ValidationResults. getComparisonResults creates
 * the checks in the order lei, othr. validate joins any failures into one result, and
 * getValidationResults returns one result per check in that order.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.OrganisationIdentification15Choice__7;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class OrganisationIdentification15Choice__7Validator implements Validator<OrganisationIdentification15Choice__7> {

	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__7 o) {
		// Each getter result becomes 1 if non-null and 0 if null, and is tested against a range of
		// 0 to 1. Setting only lei gives counts of 1 and 0, and leaving both empty gives 0 and 0,
		// all within range. No rule here forbids both fields being set together.
		return Lists.newArrayList(
				checkCardinality("lei", o.getLei() != null ? 1 : 0, 0, 1),
				checkCardinality("othr", o.getOthr() != null ? 1 : 0, 0, 1)
			);
	}
	
	@Override
	public ValidationResult<OrganisationIdentification15Choice__7> validate(RosettaPath path, OrganisationIdentification15Choice__7 o) {
		String failureMessage = getComparisonResults(o).stream()
	    		.filter(res -> !res.get())
	    		.map(res -> res.getError())
	    		.collect(Collectors.joining("; "));
	    if (!Strings.isNullOrEmpty(failureMessage)) {
	    	// The message holds the texts of both failed checks separated by "; ".
	    	return ValidationResult.failure("OrganisationIdentification15Choice__7", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__7", path, "", failureMessage);
	    }
		return ValidationResult.success("OrganisationIdentification15Choice__7", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__7", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__7 o) {
	    return getComparisonResults(o).stream()
	    		.map(res -> {
	    			if (!Strings.isNullOrEmpty(res.getError())) {
	    				// Entries come out per field, so each failure result carries the error of
	    				// that field alone.
	    				return ValidationResult.failure("OrganisationIdentification15Choice__7", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__7", path, "", res.getError());
	    			}
	    			return ValidationResult.success("OrganisationIdentification15Choice__7", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__7", path, "");
	    		})
	    		.collect(Collectors.toList());
	}
}
