/*
 * Checks field presence in a TradeClearing11__1: clrSts must be set exactly once, and intraGrp may
 * be absent or set once. getComparisonResults builds both checks. validate merges them into one
 * CARDINALITY result, and getValidationResults emits one result per check in list order.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.TradeClearing11__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TradeClearing11__1Validator implements Validator<TradeClearing11__1> {

	private List<ComparisonResult> getComparisonResults(TradeClearing11__1 o) {
		// Each field maps to a count of 1 if non-null and 0 if null. If both are null, clrSts
		// gives 0 against 1..1 and fails, while intraGrp gives 0 within 0..1 and passes, so only
		// clrSts's message appears.
		return Lists.newArrayList(
				checkCardinality("clrSts", o.getClrSts() != null ? 1 : 0, 1, 1), 
				checkCardinality("intraGrp", o.getIntraGrp() != null ? 1 : 0, 0, 1)
		);
	}

	@Override
	public ValidationResult<TradeClearing11__1> validate(RosettaPath path, TradeClearing11__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// Messages from failed checks are joined with "; ", so a non-empty string means at least
		// one bound was broken.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeClearing11__1", ValidationType.CARDINALITY,
				"TradeClearing11__1", path, "", error);
		}
		return ValidationResult.success("TradeClearing11__1", ValidationType.CARDINALITY, "TradeClearing11__1",
				path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeClearing11__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// This always yields two entries, clrSts first, each marked failure only if its
				// check produced an error message.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TradeClearing11__1", ValidationType.CARDINALITY, "TradeClearing11__1", path, "", res.getError());
				}
				return ValidationResult.success("TradeClearing11__1", ValidationType.CARDINALITY, "TradeClearing11__1", path, "");
			})
			.collect(toList());
	}
}
