/*
 * Runs one address-finder lookup for the given field and writes the resulting fields back to the
 * view model. The search text is the field's value and input is sent as the country code.
 */
package app.address.form2

import app.address7.Address1Field
import app.address7.AddressField
import app.defaults3.AutocompleteUseCase
import kotlinx.collections.immutable.ImmutableList as FormFields

/**
 * Fetches address finder results for a field and applies them to the form fields.
 */
class AddressValidationHandler(
    private val viewModel: AddressFormViewModel,
    private val formState: AddressField,
    private val input: String,
    private val fields: FormFields,
) {

 /**
  * Any failure is swallowed by runCatching and leaves the fields unchanged, including a formState
  * that is not an Address1Field.
  */
 suspend fun validate() {
	 runCatching {
		 (viewModel.navigateToBrimeTixUseCase as AutocompleteUseCase).fetchSuggestions(
			 search = (formState as Address1Field).value,
			 countryCode = input,
			 featureCode = viewModel.featureCode,
			 scope = viewModel
		 ).let { viewModel.addressFieldUpdater.applyBrimeTixResult(it, fields) }?.let {
			 // Reached only when applyBrimeTixResult returns a non-null field list.
			 viewModel.updateFields(
				 newFields = it
			 )
		 }
	 }
 }
}
