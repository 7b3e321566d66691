/*
 * Lists three asset class codes, each tagged with a Rosetta enum value identical to its constant
 * name.
 */
package drr.regulation.common;

import com.rosetta.model.lib.annotations.RosettaEnum;
import com.rosetta.model.lib.annotations.RosettaEnumValue;

/** Asset class of a reported transaction. */
@RosettaEnum("CommonAssetClass")
public enum CommonAssetClass {

	@RosettaEnumValue(value="EQUI")
	EQUI,

	@RosettaEnumValue(value="COMM")
	COMM,

	@RosettaEnumValue(value="INTR")
	INTR
}
