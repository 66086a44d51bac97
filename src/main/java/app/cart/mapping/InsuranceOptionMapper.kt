/*
 * Turns an item's insurance offers into the state shown in the cart, using only the first offer
 * flagged as default and returning null when none is flagged. A default offer that is a
 * no-selection becomes an Eligible state whose description is split into text before and after an
 * icon. Any other default offer becomes a Selected state with its title and price.
 */
package app.cart.mapping

import android.content.res.Resources
import app.cart6.Eligible as EligibleInsurance
import app.cart6.InsuranceState
import app.cart6.Selected as SelectedInsurance
import app.cart6.TextWithImageSlot
import insurance.Insurance
import app.resources10.StringResourceIds
import resources.assets.DrawableResources

// Marks where the main text ends and the secondary text starts.
private const val ARG_SEPARATOR = "^ "
private const val EMPTY_STRING = ""

class InsuranceOptionMapper(val resources: Resources) {

    infix fun map(offers: List<Insurance>): InsuranceState? {
        // find returns the first default offer, and the return inside let leaves map at once, so
        // the final null is reached only when no offer is flagged default.
        offers.find(Insurance::defaultOffer)?.let { defaultOffer ->
            return if (defaultOffer.isNoSelection()) {
                // The separator is passed as the format argument, so it lands where the resource
                // places its placeholder; splitting on it then yields the text before and after
                // the backup icon.
                val infoDialogTitle = resources.getString(
                    StringResourceIds.cart_insurance_option_backup_no_selection_title,
                    ARG_SEPARATOR,
                )
                val pairedText = infoDialogTitle.split(ARG_SEPARATOR)
                val mainText: String
                val secondaryText: String
                // Formatted text "A^ B" splits into "A" and "B"; text without the separator gives
                // one part and an empty secondary text. If the separator occurs more than once,
                // both texts are empty.
                when (pairedText.size) {
                    1 -> {
                        mainText = pairedText[0]
                        secondaryText = EMPTY_STRING
                    }

                    2 -> {
                        mainText = pairedText[0]
                        secondaryText = pairedText[1]
                    }

                    else -> {
                        mainText = EMPTY_STRING
                        secondaryText = EMPTY_STRING
                    }
                }
                EligibleInsurance(
                    description = TextWithImageSlot(
                        textBefore = mainText,
                        textAfter = secondaryText,
                        imageId = DrawableResources.ic_backup,
                    ),
                    ctaLabel = resources.getString(
                        StringResourceIds.cart_insurance_option_backup_no_selection_button,
                    ),
                )
            } else {
                // A monthly offer shows its formatted price inside the monthly duration string;
                // otherwise the formatted price is shown alone.
                SelectedInsurance(
                    description = defaultOffer.title,
                    price = defaultOffer.price.formatAmount().let { price ->
                        if (defaultOffer.isMonthly) {
                            resources.getString(StringResourceIds.insurance_monthly_duration, price)
                        } else {
                            price
                        }
                    },
                )
            }
        }
        return null
    }
}
