package catalog

import app.catalog.model.ProductBase
import kotlinx.parcelize.Parcelize

/**
 * New-battery option of an offer whose battery was not analysed or has an unknown status.
 */
@Parcelize
object BatteryUnknown : ProductBase() {
    override fun equals(other: Any?): Boolean = this === other || other is BatteryUnknown

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = "Unknown"
}
