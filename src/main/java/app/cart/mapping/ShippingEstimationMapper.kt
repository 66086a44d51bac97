/*
 * Formats shipping choices' arrival date ranges into text, writing each date with
 * DateFormat.MEDIUM.
 */
package app.cart.mapping

import android.content.res.Resources
import app.resources10.StringResourceIds
import dates.DateFormatter
import java.text.DateFormat
import cart2.CartProductOptionChoice

private const val EMPTY_STRING = ""

class ShippingEstimationMapper(val resources: Resources) {

    /**
     * Returns text only when the choice and both of its dates are present. A null choice, or a
     * missing earliest or latest date, gives null for the whole express text.
     */
    fun expressShippingText(cartShippingOption: CartProductOptionChoice?): String? {
        val startDate = cartShippingOption?.earliestArrivalDate?.let {
            DateFormatter.format(it, DateFormat.MEDIUM)
        }
        val endDate = cartShippingOption?.latestArrivalDate?.let {
            DateFormatter.format(it, DateFormat.MEDIUM)
        }
        return if (cartShippingOption != null && startDate != null && endDate != null) {
            resources.getString(
                StringResourceIds.cart_express_shipping,
                startDate,
                endDate,
                cartShippingOption.formatValue(),
            )
        } else {
            null
        }
    }

    /**
     * Always returns text: a missing date is replaced by an empty string in the format arguments
     * rather than dropping the line.
     */
    fun defaultShippingText(cartShippingOption: CartProductOptionChoice): String {
        val startDate = cartShippingOption.earliestArrivalDate?.let {
            DateFormatter.format(it, DateFormat.MEDIUM)
        }
        val endDate = cartShippingOption.latestArrivalDate?.let {
            DateFormatter.format(it, DateFormat.MEDIUM)
        }
        return resources.getString(
            StringResourceIds.cart_default_shipping,
            startDate ?: EMPTY_STRING,
            endDate ?: EMPTY_STRING,
        )
    }
}
