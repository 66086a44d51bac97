/*
 * Parcelable singleton ProductBase; every BatteryEnabled reference counts as equal, with one fixed
 * hash.
 */
package app.catalog.model

import kotlinx.parcelize.Parcelize

@Parcelize
object BatteryEnabled : ProductBase() {
    override fun equals(other: Any?): Boolean = this === other || other is BatteryEnabled

    override fun hashCode(): Int = -1201956867

    override fun toString(): String = "Enabled"
}
