package catalog

import app.catalog.model.ProductBase
import kotlinx.parcelize.Parcelize

/**
 * New-battery option of an offer that is turned off; the counterpart of BatteryEnabled.
 */
@Parcelize
object BatteryDisabled : ProductBase() {
    override fun equals(other: Any?): Boolean = this === other || other is BatteryDisabled

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = "Disabled"
}
