/*
 * Holds a trade-in dialog's title, description and ordered steps.
 */
package app.mapping

import forms.FormFields

data class TradeInDetailsUiState(
    val title: String,
    val description: String,
    val steps: FormFields,
)
