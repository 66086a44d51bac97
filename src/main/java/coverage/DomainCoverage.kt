package coverage

import app.mapper.DomainModel

/**
 * The coverage of an order line: merchant warranty, its extension and insurances.
 */
data class DomainCoverage(
    val merchantWarranty: DomainMerchantWarranty,
    val merchantWarrantyExtension: DomainMerchantWarrantyExtension?,
    val insurances: List<DomainInsurance>,
) : DomainModel
