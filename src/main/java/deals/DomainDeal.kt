package deals

import app.mapper.DomainModel
import app.model7.Grade
import app.model7.Price2 as Price

/**
 * One flash sale deal.
 */
data class DomainDeal(
    val brand: String,
    val discountRate: String,
    val image: String,
    val listingId: Long,
    val price: Price,
    val productId: Long,
    val stock: Int,
    val title: String,
    val grade: Grade,
) : DomainModel
