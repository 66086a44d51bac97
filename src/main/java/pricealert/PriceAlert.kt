package pricealert

import app.mapper.DomainModel
import app.model7.Grade

/**
 * A price alert on a product for a grade.
 */
data class PriceAlert(
    val alertId: Long,
    val grade: Grade,
    val product: PriceAlertProduct,
) : DomainModel
