package pricedrop

import app.mapper.DomainModel
import app.model7.Grade

/**
 * A price-drop alert of the user: its id, the grade watched and the product it concerns.
 */
data class PriceDropAlert(
    val alertId: Long,
    val grade: Grade,
    val product: PriceDropProduct,
) : DomainModel
