/*
 * Pairs a link's displayed text with the fragment action for clicks.
 */
package buyback.orderdetails

import ui.fragments.actions.FragmentActions

data class TextLink(
    val value: String,
    val onClick: FragmentActions
)
