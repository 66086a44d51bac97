package deals

import app.mapper.DomainModel

/**
 * The flash sales: the deals, their total number and their expiration.
 */
data class DomainFlashSales(
    val totalNumberOfDeals: Int,
    val deals: List<DomainDeal>,
    val expiration: DomainExpiration,
) : DomainModel
