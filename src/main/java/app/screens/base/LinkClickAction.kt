/*
 * Click handler for a battery screen link. When invoked, it picks a link string by action, wraps
 * it in a WebDestination, and posts that through the model's navigate helper onto
 * navigationEvents.
 */
package app.screens.base

import app.events.WebDestination as WebDelegate
import app.resources10.StringResourceIds
import app.navigation.navigate

class LinkClickAction(
    private val model: BatteryViewModel,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        model.navigate(
            model.navigationEvents,
            WebDelegate(
                model.res.getString(
                    when (action) {
                        // Only 0 matches here; every other value, not just 1, falls through to the
                        // third answer's link.
                        0 -> StringResourceIds.product_pickers_new_battery_modal_section2_answer1_paragraph3_link
                        else -> StringResourceIds.product_pickers_new_battery_modal_section2_answer3_paragraph2_link
                    }
                )
            )
        )
    }
}
