/*
 * ScreenContent variant whose only data is a click callback.
 */
package app.checkout.receipt

import content.ScreenContent

data class VisibleOffer(val onClick: () -> Unit) : ScreenContent()
