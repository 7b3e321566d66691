/*
 * Checks that unqPdctIdr and pdctDesc of a SecurityIdentification46__1 each occur at most once,
 * and reports cardinality results. A private method rebuilds the two checks on every call, and
 * both public methods use them. validate merges any failures into one result. getValidationResults
 * returns two results in the order unqPdctIdr, then pdctDesc.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SecurityIdentification46__1;

import java.util.List;
import java.util.stream.Collectors;

public class SecurityIdentification46__1Validator implements Validator<SecurityIdentification46__1> {

	/**
	 * A field counts as 1 when its getter is non-null and as 0 otherwise, and each count is
	 * checked against the range 0 to 1. With both fields set, each check gets the count 1. o must
	 * be non-null.
	 */
	private List<ComparisonResult> getComparisonResults(SecurityIdentification46__1  o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("unqPdctIdr", 
						o.getUnqPdctIdr()!=null?1:0, 0, 1),
				ExpressionOperators.checkCardinality("pdctDesc", 
						o.getPdctDesc()!=null?1:0, 0, 1));
	}

	@Override
	public ValidationResult<SecurityIdentification46__1> validate(RosettaPath path, SecurityIdentification46__1 o){
		// Keeps only the checks whose get() is false and joins their messages with "; ". No
		// failures give an empty string.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A non-empty string carries every failed field's message into a single failure result.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("SecurityIdentification46__1", ValidationResult.ValidationType.CARDINALITY, "SecurityIdentification46__1", path, "", failureMessages);
		}
		else {
			return ValidationResult.success("SecurityIdentification46__1", ValidationResult.ValidationType.CARDINALITY, "SecurityIdentification46__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecurityIdentification46__1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// The choice depends on the error text, not get(), so a check with an empty
					// message is reported as success.
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("SecurityIdentification46__1", ValidationResult.ValidationType.CARDINALITY, "SecurityIdentification46__1", path, "", res.getError());
					}
					return ValidationResult.success("SecurityIdentification46__1", ValidationResult.ValidationType.CARDINALITY, "SecurityIdentification46__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
