/*
 * Renders the address screen from its UI state and sends every user action through one callback.
 * AddressForm picks the content by state: loading, error, or one of two success shapes that both
 * go through AddressFields. AddressFields lists the form fields in state order and adds the submit
 * button. AddressField maps each field type to a widget and passes a copy of the field with the
 * new value to the callback. Widgets show only the values held in the state, so an edit appears
 * once the caller feeds back the updated state.
 */
package addressscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.address7.Address1Field
import app.address7.Address2Field
import app.address7.AddressScreenUiState as AddressUiState
import app.address7.AddressUiLoading
import app.address7.AddressUiSuccess
import app.address7.CityField
import app.address7.CompanyField
import app.address7.CountryField
import app.address7.ErrorScreenContent
import app.address7.FirstNameField
import app.address7.FormField
import app.address7.LastNameField
import app.address7.PhoneNumberField
import app.address7.PostalCodeField
import app.address7.SameAddressCheckboxField
import app.address7.StateField
import app.address7.Success
import app.address7.AddressUIState
import diff.FieldChange as AddressUiEvent
import diff.FieldValueChange
import diff.RetryClicked
import diff.SubmitClicked

/**
 * The address screen's body: a spinner while loading, the error (picture, texts) with its retry button, or the
 * form's fields and its submit button. Every edit is sent as a FieldValueChange holding the
 * updated field.
 */
// Guess: plain form, the original layout is lost
@Composable
fun AddressForm(state: AddressUiState, padding: PaddingValues, onUiEvent: (AddressUiEvent) -> Unit) {
    // The scaffold padding goes on whichever branch is shown.
    val modifier = Modifier.padding(padding)
    when (val content = state.content) {
        AddressUiLoading -> CircularProgressIndicator(modifier)
        is ErrorScreenContent -> Column(modifier) {
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(painterResource(content.image), null)
            Text(content.title)
            Text(content.description)
            // Retry carries no data; the receiver of RetryClicked decides what to reload.
            Button(onClick = { onUiEvent(RetryClicked) }) { Text(content.ctaLabel) }
        }
        is AddressUiSuccess -> AddressFields(content.uiState, modifier, onUiEvent)
        is Success -> AddressFields(content.addressUIState, modifier, onUiEvent)
    }
}

@Composable
private fun AddressFields(uiState: AddressUIState, modifier: Modifier, onUiEvent: (AddressUiEvent) -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState())) {
        // Entries that are not FormField are skipped rather than failing.
        uiState.fields.forEach { field ->
            if (field is FormField<*>) {
                AddressField(field) { onUiEvent(FieldValueChange(it)) }
            }
        }
        // The button is disabled while submitting, so repeated taps send no second SubmitClicked,
        // and its label gives way to a spinner.
        Button(onClick = { onUiEvent(SubmitClicked) }, enabled = !uiState.submitCta.isLoading) {
            if (uiState.submitCta.isLoading) CircularProgressIndicator() else Text(uiState.submitCta.label)
        }
    }
}

@Composable
private fun AddressField(field: FormField<*>, onChange: (FormField<*>) -> Unit) {
    // Each branch copies the concrete field, so the new value keeps that field's type, label and
    // error. The error appears as supporting text only when it is non-null.
    when (field) {
        is FirstNameField -> TextField(field.value, { onChange(field.copy(value = it)) }, label = { Text(field.label) }, supportingText = field.error?.let { { Text(it) } })
        is LastNameField -> TextField(field.value, { onChange(field.copy(value = it)) }, label = { Text(field.label) }, supportingText = field.error?.let { { Text(it) } })
        is Address1Field -> TextField(field.value, { onChange(field.copy(value = it)) }, label = { Text(field.label) }, supportingText = field.error?.let { { Text(it) } })
        is CityField -> TextField(field.value, { onChange(field.copy(value = it)) }, label = { Text(field.label) }, supportingText = field.error?.let { { Text(it) } })
        is PostalCodeField -> TextField(field.value, { onChange(field.copy(value = it)) }, label = { Text(field.label) }, supportingText = field.error?.let { { Text(it) } })
        is PhoneNumberField -> TextField(field.value, { onChange(field.copy(value = it)) }, label = { Text(field.label) }, supportingText = field.error?.let { { Text(it) } })
        // The optional lines stay behind their "add" label until expanded.
        is Address2Field -> if (field.expanded) {
            // A null value shows as empty text and becomes a string on the first keystroke.
            TextField(field.value.orEmpty(), { onChange(field.copy(value = it)) }, label = { Text(field.label) }, supportingText = field.error?.let { { Text(it) } })
        } else {
            // Tapping only expands the field; its value is unchanged until the user types.
            TextButton(onClick = { onChange(field.copy(expanded = true)) }) { Text(field.numericSubstitutionPhrase) }
        }
        is CompanyField -> if (field.expanded) {
            TextField(field.value.orEmpty(), { onChange(field.copy(value = it)) }, label = { Text(field.label) }, supportingText = field.error?.let { { Text(it) } })
        } else {
            TextButton(onClick = { onChange(field.copy(expanded = true)) }) { Text(field.numericSubstitutionPhrase) }
        }
        is SameAddressCheckboxField -> Row {
            // The checkbox sends the new checked state up but keeps showing field.checked until
            // the updated state comes back.
            Checkbox(field.checked, { onChange(field.copy(checked = it)) })
            Text(field.label)
        }
        // Guess: the country and state pickers are shown by their label only (their option lists' shape is not shown here).
        is CountryField -> Column { Text(field.label); field.error?.let { Text(it) } }
        is StateField -> Column { Text(field.label); field.error?.let { Text(it) } }
    }
}
