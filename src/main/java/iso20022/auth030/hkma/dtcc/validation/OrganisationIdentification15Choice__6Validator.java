/*
 * Checks that each of the optional lei and othr fields of an OrganisationIdentification15Choice__6
 * appears at most once, producing CARDINALITY ValidationResults. getComparisonResults builds the
 * two checks in the order lei, othr. validate collapses them into one result, and
 * getValidationResults returns one result per check in the same order.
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
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class OrganisationIdentification15Choice__6Validator implements Validator<OrganisationIdentification15Choice__6> {

	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__6 o) {
		// Presence maps to a count of 1 and absence to 0, and each count is checked against 0 to
		// 1. With both fields null the counts are 0 and 0, and with both set they are 1 and 1, all
		// within range. Nothing here limits how many of the two fields are set at once.
		return Lists.newArrayList(
				checkCardinality("lei", o.getLei() != null ? 1 : 0, 0, 1),
				checkCardinality("othr", o.getOthr() != null ? 1 : 0, 0, 1)
			);
	}
	
	@Override
	public ValidationResult<OrganisationIdentification15Choice__6> validate(RosettaPath path, OrganisationIdentification15Choice__6 o) {
		String failureMessage = getComparisonResults(o).stream()
	    		.filter(res -> !res.get())
	    		.map(res -> res.getError())
	    		.collect(Collectors.joining("; "));
	    if (!Strings.isNullOrEmpty(failureMessage)) {
	    	// Failure texts from both fields, if any, are carried together in one message joined
	    	// by "; ".
	    	return ValidationResult.failure("OrganisationIdentification15Choice__6", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__6", path, "", failureMessage);
	    }
		return ValidationResult.success("OrganisationIdentification15Choice__6", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__6", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__6 o) {
	    return getComparisonResults(o).stream()
	    		.map(res -> {
	    			if (!Strings.isNullOrEmpty(res.getError())) {
	    				// Each field keeps its own entry, so a caller can tell whether lei or othr
	    				// produced the error.
	    				return ValidationResult.failure("OrganisationIdentification15Choice__6", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__6", path, "", res.getError());
	    			}
	    			return ValidationResult.success("OrganisationIdentification15Choice__6", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__6", path, "");
	    		})
	    		.collect(Collectors.toList());
	}
}
