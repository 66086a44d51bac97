/*
 * ProductEventMapper variant that lists ParamItems, one per adapter position, each giving that
 * position's viewType and layout.
 */
package app.delivery.ui

import app.support2.ProductEventMapper

data class ManualState(
    val params: List<ParamItem>
): ProductEventMapper() {
    override fun toString(): String = "Manual(params=$params)"
}
