package drr.regulation.common;

import com.rosetta.model.lib.annotations.RosettaEnum;
import com.rosetta.model.lib.annotations.RosettaEnumValue;

/** How a price or spread is expressed. */
@RosettaEnum("PriceNotationEnum")
public enum PriceNotationEnum {

	@RosettaEnumValue(value="Monetary")
	MONETARY,

	@RosettaEnumValue(value="Decimal")
	DECIMAL
}
