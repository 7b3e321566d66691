/*
 * Supplies the validation rules for CFTCPart43TransactionReport. dataRules asks the given
 * ValidatorFactory to create one validator from the floating rate reset frequency period
 * multiplier condition class and returns it as a one-element list. All other metadata behaviour
 * comes from BasicRosettaMetaData.
 */
package drr.regulation.cftc.rewrite.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.cftc.rewrite.CFTCPart43TransactionReport;
import drr.regulation.cftc.rewrite.validation.datarule.CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition;

import java.util.Arrays;
import java.util.List;

/** Hands on the data rules of CFTCPart43TransactionReport. */
public class CFTCPart43TransactionReportMeta extends BasicRosettaMetaData<CFTCPart43TransactionReport> {

	@Override
	public List<Validator<? super CFTCPart43TransactionReport>> dataRules(ValidatorFactory factory) {
		return Arrays.asList(
			factory.<CFTCPart43TransactionReport>create(CFTCPart43TransactionReportFloatingRateResetFrequencyPeriodMultiplierCondition.class)
		);
	}
}
