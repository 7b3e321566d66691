/*
 * Lists the asset classes of a UPI record; each RosettaEnumValue is written in mixed case, unlike
 * its upper-case Java name.
 */
package drr.standards.iso.upi;

import com.rosetta.model.lib.annotations.RosettaEnum;
import com.rosetta.model.lib.annotations.RosettaEnumValue;

/** Asset class of a UPI record. */
@RosettaEnum("AnnaDsbAssetClassEnum")
public enum AnnaDsbAssetClassEnum {

	@RosettaEnumValue(value="Equity")
	EQUITY,

	@RosettaEnumValue(value="Commodities")
	COMMODITIES,

	@RosettaEnumValue(value="Rates")
	RATES
}
