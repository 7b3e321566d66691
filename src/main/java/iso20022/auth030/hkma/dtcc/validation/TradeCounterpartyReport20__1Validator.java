/*
 * Checks field counts on a TradeCounterpartyReport20__1. rptgCtrPty, othrCtrPty, submitgAgt and
 * nttyRspnsblForRpt must each be set exactly once. brkr, clrMmb and bnfcry are optional singles,
 * and exctnAgt is a list of zero to two entries. validate merges all eight checks into one
 * CARDINALITY result, and getValidationResults returns eight results in the same order.
 */
package iso20022.auth030.hkma.dtcc.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.hkma.dtcc.TradeCounterpartyReport20__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TradeCounterpartyReport20__1Validator implements Validator<TradeCounterpartyReport20__1> {

	/**
	 * Single fields are counted as 1 if non-null and 0 if null. exctnAgt is counted by its list
	 * size, with a null list treated as 0.
	 */
	private List<ComparisonResult> getComparisonResults(TradeCounterpartyReport20__1 o) {
		// For example, a null exctnAgt gives 0 and passes 0..2, two agents give 2 and pass, and
		// three agents give 3 and fail the maximum of 2.
		return Lists.newArrayList(
				checkCardinality("rptgCtrPty", o.getRptgCtrPty() != null ? 1 : 0, 1, 1), 
				checkCardinality("othrCtrPty", o.getOthrCtrPty() != null ? 1 : 0, 1, 1), 
				checkCardinality("brkr", o.getBrkr() != null ? 1 : 0, 0, 1), 
				checkCardinality("submitgAgt", o.getSubmitgAgt() != null ? 1 : 0, 1, 1), 
				checkCardinality("clrMmb", o.getClrMmb() != null ? 1 : 0, 0, 1), 
				checkCardinality("bnfcry", o.getBnfcry() != null ? 1 : 0, 0, 1), 
				checkCardinality("nttyRspnsblForRpt", o.getNttyRspnsblForRpt() != null ? 1 : 0, 1, 1), 
				checkCardinality("exctnAgt", (o.getExctnAgt() == null ? 0 : o.getExctnAgt().size()), 0, 2)
		);
	}

	@Override
	public ValidationResult<TradeCounterpartyReport20__1> validate(RosettaPath path, TradeCounterpartyReport20__1 o) {
		// If, say, rptgCtrPty and submitgAgt are both null, the error holds their two messages in
		// list order, separated by "; ", inside one failure.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeCounterpartyReport20__1", ValidationType.CARDINALITY,
				"TradeCounterpartyReport20__1", path, "", error);
		}
		return ValidationResult.success("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1",
				path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeCounterpartyReport20__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// A check is marked as failed here when its error message is non-empty, so
				// required fields and the exctnAgt size each surface as separate entries.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "", res.getError());
				}
				return ValidationResult.success("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "");
			})
			.collect(toList());
	}
}
