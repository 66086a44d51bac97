package billing

import app.mapper.DomainModel
import coverage.DomainInsuranceBill

/**
 * The bills of an insurance, with their count.
 */
data class DomainInsuranceBills(
    val count: Int,
    val bills: List<DomainInsuranceBill>,
) : DomainModel
