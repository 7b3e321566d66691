/*
 * Validates the cardinality of PortfolioIdentification3's two fields. cd must appear exactly once,
 * and prtflTxXmptn may be absent or present once. Both public methods evaluate the same pair of
 * checks from getComparisonResults. One method merges them into a single result, and the other
 * returns them separately in declaration order.
 */
package iso20022.auth108.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.hkma.dtcc.PortfolioIdentification3;

import java.util.List;
import java.util.stream.Collectors;

public class PortfolioIdentification3Validator implements Validator<PortfolioIdentification3> {

	private List<ComparisonResult> getComparisonResults(PortfolioIdentification3 o) {
		// Each count is 0 or 1 depending on whether the getter returns null. The prtflTxXmptn
		// bounds of 0 to 1 accept both counts, so in practice only a missing cd can produce a
		// failure. Calling this with a null o throws NullPointerException.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("cd", o.getCd()!=null?1:0, 1,1),
				ExpressionOperators.checkCardinality("prtflTxXmptn", o.getPrtflTxXmptn()!=null?1:0, 0,1));
	}

	@Override
	public ValidationResult<PortfolioIdentification3> validate(RosettaPath path, PortfolioIdentification3 o) {
		// For example, if cd is null and prtflTxXmptn is set, only the cd check fails, and the
		// error is that check's message alone.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("PortfolioIdentification3", ValidationResult.ValidationType.CARDINALITY, "PortfolioIdentification3", path, "", error);
		return ValidationResult.success("PortfolioIdentification3", ValidationResult.ValidationType.CARDINALITY, "PortfolioIdentification3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PortfolioIdentification3 o) {
		// The list always has two entries, for cd first and then prtflTxXmptn.
		return getComparisonResults(o).stream()
				.map(res -> { 
					if (!Strings.isNullOrEmpty(res.getError())) return ValidationResult.failure("PortfolioIdentification3", ValidationResult.ValidationType.CARDINALITY, "PortfolioIdentification3", path, "", res.getError());
					return ValidationResult.success("PortfolioIdentification3", ValidationResult.ValidationType.CARDINALITY, "PortfolioIdentification3", path, "");
				})
				.collect(Collectors.toList());
	}

}
