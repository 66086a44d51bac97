package coverage

import app.mapper.DomainModel
import java.util.Date

/**
 * The merchant warranty of an order line.
 */
data class DomainMerchantWarranty(
    val coverageEndDate: Date,
    val duration: Int,
) : DomainModel
