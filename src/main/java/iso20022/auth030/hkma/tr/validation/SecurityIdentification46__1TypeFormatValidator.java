/*
 * Checks the pdctDesc text of a SecurityIdentification46__1 against string limits and reports
 * type-format results. One private method builds the single check, and both public methods read it
 * on each call. validate merges any failure into one result. getValidationResults returns exactly
 * one result for that check.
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
import java.util.Optional;
import java.util.stream.Collectors;

public class SecurityIdentification46__1TypeFormatValidator implements Validator<SecurityIdentification46__1> {

	/**
	 * Passes 1 and Optional.of(1000) as the limits and leaves the last argument empty. o must be
	 * non-null, because getPdctDesc is called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(SecurityIdentification46__1  o) {
		return Lists.newArrayList(
				ExpressionOperators.checkString("pdctDesc", o.getPdctDesc(), 1, Optional.of(1000), Optional.empty()));
	}

	@Override
	public ValidationResult<SecurityIdentification46__1> validate(RosettaPath path, SecurityIdentification46__1 o){
		// The messages of failed checks are joined with "; ". With a single check, this is either
		// that check's message or an empty string.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// A non-empty string means the pdctDesc check failed.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("SecurityIdentification46__1", ValidationResult.ValidationType.TYPE_FORMAT, "SecurityIdentification46__1", path, "", failureMessages);
		}
		else {
			return ValidationResult.success("SecurityIdentification46__1", ValidationResult.ValidationType.TYPE_FORMAT, "SecurityIdentification46__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecurityIdentification46__1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// Failure here is decided by non-empty error text, not by get().
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("SecurityIdentification46__1", ValidationResult.ValidationType.TYPE_FORMAT, "SecurityIdentification46__1", path, "", res.getError());
					}
					return ValidationResult.success("SecurityIdentification46__1", ValidationResult.ValidationType.TYPE_FORMAT, "SecurityIdentification46__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
