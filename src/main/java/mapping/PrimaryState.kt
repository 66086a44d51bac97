/*
 * Groups an order's status label, its tag tone and an optional refund date.
 */
package mapping

import app.ui.theme4.Tone

data class PrimaryState(
    val state: String,
    val tagType: Tone,
    val displayableRefundDate: String?
)
