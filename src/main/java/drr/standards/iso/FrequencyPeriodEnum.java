package drr.standards.iso;

import com.rosetta.model.lib.annotations.RosettaEnum;
import com.rosetta.model.lib.annotations.RosettaEnumValue;

/** Period of a frequency, such as a reset frequency. */
@RosettaEnum("FrequencyPeriodEnum")
public enum FrequencyPeriodEnum {

	@RosettaEnumValue(value="ADHO")
	ADHO,

	@RosettaEnumValue(value="MNTH")
	MNTH
}
