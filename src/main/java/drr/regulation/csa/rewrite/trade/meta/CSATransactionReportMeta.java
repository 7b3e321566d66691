/*
 * Supplies the metadata of CSATransactionReport: dataRules gives the two listed data-rule
 * validator classes to the caller's factory and returns the validators it creates.
 */
package drr.regulation.csa.rewrite.trade.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.csa.rewrite.trade.CSATransactionReport;
import drr.regulation.csa.rewrite.trade.validation.datarule.CSATransactionReportCSAVR004801;
import drr.regulation.csa.rewrite.trade.validation.datarule.CSATransactionReportCSAVR005201;

import java.util.Arrays;
import java.util.List;

/** Hands on the data rules of CSATransactionReport. */
public class CSATransactionReportMeta extends BasicRosettaMetaData<CSATransactionReport> {

	@Override
	public List<Validator<? super CSATransactionReport>> dataRules(ValidatorFactory factory) {
		// The factory makes one validator per class, in the listed order. Arrays.asList returns a
		// fixed-size list, so callers cannot add or remove rules through it.
		return Arrays.asList(
			factory.<CSATransactionReport>create(CSATransactionReportCSAVR004801.class),
			factory.<CSATransactionReport>create(CSATransactionReportCSAVR005201.class)
		);
	}
}
