package coverage

import app.mapper.DomainModel
import app.model7.Price2 as Price
import java.util.Date

/**
 * The extension of the merchant warranty of an order line, with its price.
 */
data class DomainMerchantWarrantyExtension(
    val coverageEndDate: Date,
    val coverageStartDate: Date,
    val duration: Int,
    val price: Price,
) : DomainModel
