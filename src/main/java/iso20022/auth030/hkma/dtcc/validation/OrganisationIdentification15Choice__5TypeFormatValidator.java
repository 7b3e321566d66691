/*
 * Type-format validator for OrganisationIdentification15Choice__5 that holds no format rules. Its
 * comparison list is empty, so both validation methods reduce to fixed outcomes. Results carry
 * ValidationType.TYPE_FORMAT and use the type name both as the name and as the definition.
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

public class OrganisationIdentification15Choice__5TypeFormatValidator implements Validator<OrganisationIdentification15Choice__5> {

	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__5 o) {
		// Because the list is empty, no field of o is read, so unlike the sibling validators this
		// method does not fail on a null o.
		return Lists.newArrayList(
			);
	}
	
	@Override
	public ValidationResult<OrganisationIdentification15Choice__5> validate(RosettaPath path, OrganisationIdentification15Choice__5 o) {
		// Joining an empty stream yields "", so the failure branch below is not reached and
		// validate returns success for any input.
		String failureMessage = getComparisonResults(o).stream()
	    		.filter(res -> !res.get())
	    		.map(res -> res.getError())
	    		.collect(Collectors.joining("; "));
	    if (!Strings.isNullOrEmpty(failureMessage)) {
	    	return ValidationResult.failure("OrganisationIdentification15Choice__5", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__5", path, "", failureMessage);
	    }
		return ValidationResult.success("OrganisationIdentification15Choice__5", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__5", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__5 o) {
	    // Mapping the empty list gives an empty result list, not a single success entry.
	    return getComparisonResults(o).stream()
	    		.map(res -> {
	    			if (!Strings.isNullOrEmpty(res.getError())) {
	    				return ValidationResult.failure("OrganisationIdentification15Choice__5", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__5", path, "", res.getError());
	    			}
	    			return ValidationResult.success("OrganisationIdentification15Choice__5", ValidationType.TYPE_FORMAT, "OrganisationIdentification15Choice__5", path, "");
	    		})
	    		.collect(Collectors.toList());
	}
}
