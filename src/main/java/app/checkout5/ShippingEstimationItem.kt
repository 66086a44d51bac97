/*
 * A shipping delay row whose compatibility rests only on its two delay texts and whose duration is
 * its id.
 */
package app.checkout5

import androidx.annotation.DrawableRes
import ui.fragments.actions.FragmentActions

internal data class ShippingEstimation(
    val id: Long,
    val shippingFreeDelay: String,
    val shippingExpressDelay: String?,
    @DrawableRes val icon: Int,
    val accessibilityOnClickLabel: String,
    val onClick: FragmentActions,
) : Condition() {
    override fun isCompatibleWith(other: Condition) =
        (other as? ShippingEstimation)?.let {
            // Id, icon, label and onClick are ignored here; a null express delay matches only
            // another null, and any other type falls through to false.
            shippingFreeDelay == it.shippingFreeDelay && shippingExpressDelay == it.shippingExpressDelay
        } ?: false

    override fun getDurationMillis(): Long = id
}
