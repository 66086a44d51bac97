package deals

import app.mapper.DomainModel
import grade.Grade
import price.Price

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
