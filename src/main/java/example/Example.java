/*
 * Builds a JFSA and a CSA transaction report and one HKMA message part with their builders, then
 * prints how each fares against validation logic reached through its metadata. One
 * ValidatorFactory made by Guice feeds the data rules of both reports. The HKMA part is checked by
 * its own validator and then by its type-format validator. Every result goes through print, so all
 * output shares one line format, and the checks run one after another in the order written.
 */
package example;

import com.google.inject.Guice;
import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.records.Date;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.trade.leg.CommonLegType;
import drr.regulation.common.trade.price.PackageTransactionPrice;
import drr.regulation.common.trade.price.PackageTransactionSpread;
import drr.regulation.common.trade.price.PriceAndNotation;
import drr.regulation.common.trade.price.PriceScheduleReport;
import drr.regulation.common.trade.quantity.NotionalQuantityScheduleReport;
import drr.regulation.csa.rewrite.trade.CSANonReportable;
import drr.regulation.csa.rewrite.trade.CSATransactionReport;
import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.upi.AnnaDsbAssetClassEnum;
import drr.standards.iso.upi.AnnaDsbHeader;
import drr.standards.iso.upi.AnnaDsbInstrumentTypeEnum;
import drr.standards.iso.upi.AnnaDsbUpiRecord;
import iso20022.auth030.hkma.dtcc.TechnicalAttributes5__1;

import java.math.BigDecimal;

/** Runs the data rules of a JFSA and a CSA transaction report, and the validators of one HKMA message part. */
public class Example {

	public static void main(String[] args) {
		// An injector with no modules builds the default factory; it is made once and passed to
		// the dataRules call of each report.
		ValidatorFactory factory = Guice.createInjector().getInstance(ValidatorFactory.Default.class);

		// Only the fields set here carry values, so the rules see every other attribute of the
		// report as unset.
		JFSATransactionReport jfsa = JFSATransactionReport.builder()
				.setActionType(ActionTypeEnum.NEWT)
				.setAssetClass(CommonAssetClass.EQUI)
				.setLeg2(CommonLegType.builder()
						.addNotionalQuantitySchedule(NotionalQuantityScheduleReport.builder().setEffectiveDate(Date.of(2026, 1, 15)).build())
						.build())
				.setPackageTransactionPrice(PackageTransactionPrice.builder().setPackageTransactionPriceNotation(PriceNotationEnum.DECIMAL).build())
				.setPackageTransactionSpread(PackageTransactionSpread.builder().setPackageTransactionSpreadNotation(PriceNotationEnum.MONETARY).build())
				.build();
		System.out.println("JFSA transaction report, data rules:");
		// Each rule is validated against the whole report at a root path named after its type, and
		// each result is printed in the order that dataRules lists the rules.
		meta(jfsa).dataRules(factory).forEach(rule -> print(rule.validate(RosettaPath.valueOf("JFSATransactionReport"), jfsa)));

		CSATransactionReport csa = CSATransactionReport.builder()
				.setNonReportable(CSANonReportable.builder()
						.setPostUpiData(AnnaDsbUpiRecord.builder()
								.setHeader(AnnaDsbHeader.builder()
										.setAssetClass(AnnaDsbAssetClassEnum.EQUITY)
										.setInstrumentType(AnnaDsbInstrumentTypeEnum.SWAP)
										.build())
								.build())
						.build())
				.setPrice(PriceAndNotation.builder().build())
				.addPriceSchedule(PriceScheduleReport.builder().setPriceDecimal(new BigDecimal("0.25")).build())
				.build();
		System.out.println("CSA transaction report, data rules:");
		meta(csa).dataRules(factory).forEach(rule -> print(rule.validate(RosettaPath.valueOf("CSATransactionReport"), csa)));

		TechnicalAttributes5__1 part = TechnicalAttributes5__1.builder().setTechRcrdId("").build();
		RosettaPath path = RosettaPath.valueOf("TechnicalAttributes5__1");
		System.out.println("HKMA auth.030 TechnicalAttributes5__1 with an empty techRcrdId:");
		print(meta(part).validator().validate(path, part));
		// The type-format validator is a second, separate check on the same part and path, so two
		// result lines are printed for the part.
		print(meta(part).typeFormatValidator().validate(path, part));
	}

	/**
	 * metaData() returns a wildcard type, so this cast to RosettaMetaData<T> is what lets
	 * dataRules and validator take the object back as T; it is unchecked because generic types are
	 * erased at run time.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends RosettaModelObject> RosettaMetaData<T> meta(T object) {
		return (RosettaMetaData<T>) object.metaData();
	}

	/**
	 * Writes one indented line: name and validation type, then passed, or failed with the reason
	 * and nothing after it when no reason is given; for example, a failing result named R of type
	 * V with reason X prints "  R (V): failed: X".
	 */
	private static void print(ValidationResult<?> result) {
		System.out.println("  " + result.getName() + " (" + result.getValidationType() + "): "
				+ (result.isSuccess() ? "passed" : "failed: " + result.getFailureReason().orElse("")));
	}
}
