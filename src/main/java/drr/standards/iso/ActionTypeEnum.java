/*
 * Lists the action types a report can carry; each RosettaEnumValue equals its constant's name.
 */
package drr.standards.iso;

import com.rosetta.model.lib.annotations.RosettaEnum;
import com.rosetta.model.lib.annotations.RosettaEnumValue;

/** Action type of a reported transaction. */
@RosettaEnum("ActionTypeEnum")
public enum ActionTypeEnum {

	@RosettaEnumValue(value="NEWT")
	NEWT,

	@RosettaEnumValue(value="MODI")
	MODI,

	@RosettaEnumValue(value="CORR")
	CORR,

	@RosettaEnumValue(value="REVI")
	REVI,

	@RosettaEnumValue(value="TERM")
	TERM
}
