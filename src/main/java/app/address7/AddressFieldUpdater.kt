package app.address7

import app.defaults3.AutocompleteState
import app.defaults3.Cancellation
import app.defaults3.NoOpHolder
import app.defaults3.Success
import kotlinx.collections.immutable.toImmutableList
import forms.FormFields

/**
 * Merges address finder output into form fields without touching fields the result does not cover.
 */
internal object AddressFieldUpdater {

    /**
     * Applies the result of an address finder operation to the form fields.
     * @param brimeTixResult The result of an address finder selection.
     * @param currentFields The current form fields to be updated.
     * @return The updated form fields, or null if there is nothing to apply.
     */
    fun applyBrimeTixResult(
        brimeTixResult: AutocompleteState,
        currentFields: FormFields,
    ): FormFields? = when (brimeTixResult) {
        is Cancellation -> {
            // There is no selection so return the term that was searched
            val address1 = brimeTixResult.termSearched
            // Only Address1Field changes; all other fields keep their values.
            val updatedFields = currentFields.map {
                if (it is Address1Field) {
                    it.copy(value = address1)
                } else {
                    it
                }
            }
            updatedFields.toImmutableList()
        }
        is Success -> {
            // Selection from autocomplete
            val selection = brimeTixResult.selection
            val updatedFields = currentFields.map {
                when (it) {
                    is Address1Field -> {
                        it.copy(value = selection.street)
                    }
                    is CityField -> {
                        // A null city from the selection keeps the existing value.
                        val newCity = selection.city
                        if (newCity != null) it.copy(value = newCity) else it
                    }
                    is PostalCodeField -> {
                        val newPostalCode = selection.postalCode
                        if (newPostalCode != null) it.copy(value = newPostalCode) else it
                    }
                    // Country is matched by its ISO code
                    is CountryField -> it.copy(
                        value = it.options.options.indexOfFirst { country ->
                            country.isoCode == selection.country
                        }
                    )
                    // State is matched by its name
                    is StateField -> {
                        val value = selection.stateProvince
                        // A null state leaves the field untouched; an unmatched name gives an
                        // index of -1.
                        if (value != null) {
                            it.copy(
                                value = it.options.options.indexOfFirst { state ->
                                    state.name == value
                                }
                            )
                        } else {
                            it
                        }
                    }

                    // Other fields
                    else -> it
                }
            }
            updatedFields.toImmutableList()
        }
        // Returning null signals that the caller should keep the current fields.
        else -> {
            // Do nothing
            null
        }
    }
}
