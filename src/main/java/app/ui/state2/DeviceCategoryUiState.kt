/*
 * Pairs a screen title and headline with the device-category form fields.
 */
package app.ui.state2

import forms.FormFields

data class DeviceCategoryUiState(
    val title: String,
    val headline: String,
    val deviceCategories: FormFields
)
