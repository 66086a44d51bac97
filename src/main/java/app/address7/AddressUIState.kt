package app.address7

import forms.FormFields

/**
 * UI state of the Address screen to display the address form
 * @param fields The list of fields to be displayed in the form.
 */
data class AddressUIState(
    val fields: FormFields,
    val submitCta: SubmitCtaState
)
