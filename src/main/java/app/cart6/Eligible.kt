/*
 * Insurance state with a description built around an image slot, plus a call-to-action label.
 */
package app.cart6

data class Eligible(
    val description: TextWithImageSlot,
    val ctaLabel: String,
) : InsuranceState
