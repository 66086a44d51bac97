/*
 * Pairs a tracking number's display label with its link.
 */
package buyback3

import app.model7.Link2

data class BuybackTrackingNumber(
    val label: String,
    val link: Link2,
)
