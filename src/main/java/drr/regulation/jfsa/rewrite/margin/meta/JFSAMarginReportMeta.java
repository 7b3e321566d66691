package drr.regulation.jfsa.rewrite.margin.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;

import drr.regulation.jfsa.rewrite.margin.JFSAMarginReport;

/** Metadata of JFSAMarginReport. */
public class JFSAMarginReportMeta extends BasicRosettaMetaData<JFSAMarginReport> {
}
