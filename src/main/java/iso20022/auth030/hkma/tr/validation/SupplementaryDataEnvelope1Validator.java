/*
 * Cardinality validator for SupplementaryDataEnvelope1 that declares no checks. Because of this,
 * validate always returns a success result and getValidationResults always returns an empty list.
 * o is never read, so a null argument is accepted by both methods.
 */
package iso20022.auth030.hkma.tr.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.tr.SupplementaryDataEnvelope1;

import java.util.List;
import java.util.stream.Collectors;

public class SupplementaryDataEnvelope1Validator implements Validator<SupplementaryDataEnvelope1> {

	/**
	 * Returns a new empty list, so neither public method has any condition to test.
	 */
	private List<ComparisonResult> getComparisonResults(SupplementaryDataEnvelope1  o) {
		return Lists.newArrayList();
	}

	@Override
	public ValidationResult<SupplementaryDataEnvelope1> validate(RosettaPath path, SupplementaryDataEnvelope1 o){
		// With no checks, the joined string is always "", so the condition below is false and
		// success is returned.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("SupplementaryDataEnvelope1", ValidationResult.ValidationType.CARDINALITY, "SupplementaryDataEnvelope1", path, "", failureMessages);
		}
		else {
			return ValidationResult.success("SupplementaryDataEnvelope1", ValidationResult.ValidationType.CARDINALITY, "SupplementaryDataEnvelope1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SupplementaryDataEnvelope1 o){
		// An empty check list maps to an empty result list, which differs from validate returning
		// one success.
		return getComparisonResults(o).stream()
				.map(res -> {
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("SupplementaryDataEnvelope1", ValidationResult.ValidationType.CARDINALITY, "SupplementaryDataEnvelope1", path, "", res.getError());
					}
					return ValidationResult.success("SupplementaryDataEnvelope1", ValidationResult.ValidationType.CARDINALITY, "SupplementaryDataEnvelope1", path, "");
				})
				.collect(Collectors.toList());
	}
}
