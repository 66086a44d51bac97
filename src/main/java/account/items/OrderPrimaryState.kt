/*
 * Display state of an order: status text, tag tone and an optional refund date.
 */
package account.items

import app.ui.theme4.Tone

data class OrderPrimaryState(
    val state: String,
    val tagType: Tone,
    val displayableRefundDate: String?
)
