/*
 * Form view model base: onItems takes the filled fields; events exposes state.
 */
package app.buyback.bankdetails

import androidx.lifecycle.ViewModel
import forms.FormFields
import kotlinx.coroutines.flow.StateFlow

abstract class ItemsViewModel : ViewModel() {
    abstract val events: StateFlow<*>

    abstract fun onItems(formFields: FormFields)
}
