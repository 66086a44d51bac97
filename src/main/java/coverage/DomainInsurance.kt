package coverage

import app.mapper.DomainModel
import app.model7.Price2 as Price
import java.util.Date

/**
 * An insurance of an order line, with its coverage dates and monthly price.
 */
data class DomainInsurance(
    val id: Int,
    val coverageEndDate: Date,
    val coverageStartDate: Date,
    val duration: Int,
    val monthlyPrice: Price,
    val insuranceType: DomainInsuranceType,
) : DomainModel
