/*
 * Lists instrument types; each model value, such as Swap, is the mixed-case form of its constant
 * name.
 */
package drr.standards.iso.upi;

import com.rosetta.model.lib.annotations.RosettaEnum;
import com.rosetta.model.lib.annotations.RosettaEnumValue;

/** Instrument type of a UPI record. */
@RosettaEnum("AnnaDsbInstrumentTypeEnum")
public enum AnnaDsbInstrumentTypeEnum {

	@RosettaEnumValue(value="Option")
	OPTION,

	@RosettaEnumValue(value="Swap")
	SWAP
}
