/*
 * Holds the card field's text, hint, optional icon resource, helper message and error flag.
 */
package app.ui

data class CreditCardTextFieldUiState(
    val value: String,
    val hint: String,
    val trailingIcon: Int?,
    val helperMessage: String?,
    val isError: Boolean,
)
