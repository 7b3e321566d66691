/*
 * Supplies the metadata of JFSATransactionReport: dataRules asks the given factory for a validator
 * of each of the four listed data-rule classes and returns them together.
 */
package drr.regulation.jfsa.rewrite.trade.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR010002;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR013501;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR013701;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR013801;

import java.util.Arrays;
import java.util.List;

/** Hands on the data rules of JFSATransactionReport. */
public class JFSATransactionReportMeta extends BasicRosettaMetaData<JFSATransactionReport> {

	@Override
	public List<Validator<? super JFSATransactionReport>> dataRules(ValidatorFactory factory) {
		// Validators come back one per class, in the listed order, in a fixed-size list from
		// Arrays.asList. A new rule takes effect only once its class is added here.
		return Arrays.asList(
			factory.<JFSATransactionReport>create(JFSATransactionReportDTCCJFSABR010002.class),
			factory.<JFSATransactionReport>create(JFSATransactionReportDTCCJFSABR013501.class),
			factory.<JFSATransactionReport>create(JFSATransactionReportDTCCJFSABR013701.class),
			factory.<JFSATransactionReport>create(JFSATransactionReportDTCCJFSABR013801.class)
		);
	}
}
