/*
 * Links PortfolioIdentification3 to its validator by extending the model library's metadata base
 * class.
 */
package iso20022.auth108.hkma.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.hkma.dtcc.PortfolioIdentification3;
import iso20022.auth108.hkma.dtcc.validation.PortfolioIdentification3Validator;

/** Hands on the validators of PortfolioIdentification3. */
public class PortfolioIdentification3Meta extends BasicRosettaMetaData<PortfolioIdentification3> {

	@Override
	public Validator<PortfolioIdentification3> validator() {
		// Each call builds a new validator; nothing is cached.
		return new PortfolioIdentification3Validator();
	}
}
