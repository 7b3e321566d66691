/*
 * Checks that each of the four alternatives of a SecurityIdentification41Choice__1 (isin, bskt,
 * indx, othr) occurs at most once, and reports cardinality results. A private method builds the
 * checks fresh on every call, and both public methods consume them. validate merges the failed
 * checks into one result. getValidationResults returns one result per alternative, four in all, in
 * the order the checks are listed.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SecurityIdentification41Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class SecurityIdentification41Choice__1Validator implements Validator<SecurityIdentification41Choice__1> {

	/**
	 * Each field counts as 1 when its getter returns non-null and as 0 otherwise, and that count
	 * is checked against the range 0 to 1. An object with only isin set gives the counts 1, 0, 0,
	 * 0. o must be non-null, since its getters are called directly.
	 */
	private List<ComparisonResult> getComparisonResults(SecurityIdentification41Choice__1  o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("isin", 
						o.getIsin()!=null?1:0, 0, 1),
				ExpressionOperators.checkCardinality("bskt", 
						o.getBskt()!=null?1:0, 0, 1),
				ExpressionOperators.checkCardinality("indx", 
						o.getIndx()!=null?1:0, 0, 1),
				ExpressionOperators.checkCardinality("othr", 
						o.getOthr()!=null?1:0, 0, 1));
	}

	@Override
	public ValidationResult<SecurityIdentification41Choice__1> validate(RosettaPath path, SecurityIdentification41Choice__1 o){
		// Only checks whose get() is false contribute, and their messages are joined with "; ". If
		// none fail, the string is empty and validate reports success.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A non-empty string means at least one alternative failed, and all of their messages go
		// into one failure result.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("SecurityIdentification41Choice__1", ValidationResult.ValidationType.CARDINALITY, "SecurityIdentification41Choice__1", path, "", failureMessages);
		}
		else {
			return ValidationResult.success("SecurityIdentification41Choice__1", ValidationResult.ValidationType.CARDINALITY, "SecurityIdentification41Choice__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecurityIdentification41Choice__1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// The outcome depends on the error text rather than get(), so a check whose
					// message is empty or null becomes a success result.
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("SecurityIdentification41Choice__1", ValidationResult.ValidationType.CARDINALITY, "SecurityIdentification41Choice__1", path, "", res.getError());
					}
					return ValidationResult.success("SecurityIdentification41Choice__1", ValidationResult.ValidationType.CARDINALITY, "SecurityIdentification41Choice__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
