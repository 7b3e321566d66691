/*
 * Requires a TradeConfirmation5__1 to have tp set. getComparisonResults builds the one cardinality
 * check. validate turns it into a single CARDINALITY outcome, and getValidationResults returns it
 * as a one-entry list.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.TradeConfirmation5__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TradeConfirmation5__1Validator implements Validator<TradeConfirmation5__1> {

	private List<ComparisonResult> getComparisonResults(TradeConfirmation5__1 o) {
		// The presence test turns tp into a count: null becomes 0 and fails the exact range 1..1,
		// while any non-null tp becomes 1 and passes.
		return Lists.newArrayList(
				checkCardinality("tp", o.getTp() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<TradeConfirmation5__1> validate(RosettaPath path, TradeConfirmation5__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// Since only one check exists, the error here is exactly tp's cardinality message and
		// fails the whole object.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeConfirmation5__1", ValidationType.CARDINALITY,
				"TradeConfirmation5__1", path, "", error);
		}
		return ValidationResult.success("TradeConfirmation5__1", ValidationType.CARDINALITY, "TradeConfirmation5__1",
				path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeConfirmation5__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// The single entry is a failure when the check's error message is present, and a
				// success otherwise, tagged with the supplied path.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TradeConfirmation5__1", ValidationType.CARDINALITY, "TradeConfirmation5__1", path, "", res.getError());
				}
				return ValidationResult.success("TradeConfirmation5__1", ValidationType.CARDINALITY, "TradeConfirmation5__1", path, "");
			})
			.collect(toList());
	}
}
