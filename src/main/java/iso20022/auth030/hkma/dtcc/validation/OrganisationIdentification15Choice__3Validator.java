/*
 * Checks that each of the three optional fields lei, othr and anyBIC of an
 * OrganisationIdentification15Choice__3 appears at most once, and reports the outcome as
 * CARDINALITY ValidationResults. getComparisonResults builds one ComparisonResult per field.
 * validate folds those results into a single ValidationResult, while getValidationResults returns
 * one result per field. No state is kept, so the checks are rebuilt on every call.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.OrganisationIdentification15Choice__3;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class OrganisationIdentification15Choice__3Validator implements Validator<OrganisationIdentification15Choice__3> {

	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__3 o) {
		// A field counts as 1 when its getter returns non-null and as 0 otherwise, and that count
		// is checked against the range 0 to 1. An absent lei gives 0 and a set one gives 1, both
		// inside the range. Because the getters are called directly, a null o throws a
		// NullPointerException here.
		return Lists.newArrayList(
				checkCardinality("lei", o.getLei() != null ? 1 : 0, 0, 1),
				checkCardinality("othr", o.getOthr() != null ? 1 : 0, 0, 1),
				checkCardinality("anyBIC", o.getAnyBIC() != null ? 1 : 0, 0, 1)
			);
	}
	
	@Override
	public ValidationResult<OrganisationIdentification15Choice__3> validate(RosettaPath path, OrganisationIdentification15Choice__3 o) {
		// Only failed comparisons contribute to the message. Two failures give "first error;
		// second error", and none gives an empty string.
		String failureMessage = getComparisonResults(o).stream()
	    		.filter(res -> !res.get())
	    		.map(res -> res.getError())
	    		.collect(Collectors.joining("; "));
	    if (!Strings.isNullOrEmpty(failureMessage)) {
	    	return ValidationResult.failure("OrganisationIdentification15Choice__3", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__3", path, "", failureMessage);
	    }
		return ValidationResult.success("OrganisationIdentification15Choice__3", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__3", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__3 o) {
	    return getComparisonResults(o).stream()
	    		.map(res -> {
	    			// Pass or fail is chosen by whether error text is present, not by res.get().
	    			// Entries keep the order lei, othr, anyBIC.
	    			if (!Strings.isNullOrEmpty(res.getError())) {
	    				return ValidationResult.failure("OrganisationIdentification15Choice__3", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__3", path, "", res.getError());
	    			}
	    			return ValidationResult.success("OrganisationIdentification15Choice__3", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__3", path, "");
	    		})
	    		.collect(Collectors.toList());
	}
}
