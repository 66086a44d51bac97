package app.buyback.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.R
import app.buyback.identity.picker.IdentityPickerViewModel
import app.buyback.picker.BelvoZaUploadNav
import app.dispatch5.DispatchingCallable
import app.identity3.DriverLicenseDocument
import app.identity3.ParcelableBase
import app.identity3.PassportDocument
import app.nav.binding.navigationOf
import buyback.identitydocument.IdentityDocumentTypeChoiceItem
import buyback.identitydocument.IdentityDocumentTypeList
import callbacks.Action
import callbacks.ButtonUiState
import country.documents.DocumentTypesProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Document type queries are handed straight to useCases through delegation; this class adds only
 * the selection state. It is the identity picker's view model (IdentityPickerViewModel).
 */
class ResourceViewModel(
    private val res: Resources,
    private val useCases: DocumentTypesProvider
) : IdentityPickerViewModel(), DocumentTypesProvider by useCases {

    // The selection state, its effects and its view state mapping of the first commit's body are of
    // another version (LostResourceViewModel.kt).
    /** The picked document type: a row's tap sets it (DispatchingCallable's kinds above 28). */
    val selectedType = MutableStateFlow<ParcelableBase?>(null)

    // Guess: the types the provider gives for the market's country, loaded when the picker opens
    // (nothing else asks the provider for them).
    private val documentTypes = MutableStateFlow<List<ParcelableBase>?>(null)

    /** The picker's navigation, which the fragment's observeNavigation follows. */
    val navigationEvents: LiveData<*> = navigationOf(this)

    // The picker's rows (IdentityDocumentTypeList, which DispatchLambda kind 0 shows): no value until
    // the types are known.
    private val state: LiveData<Any?> = combine(documentTypes.filterNotNull(), selectedType) { types, selected ->
        val items = ArrayList<IdentityDocumentTypeChoiceItem>()
        for (type in types) {
            items.add(IdentityDocumentTypeChoiceItem(res.getString(titleOf(type)), type == selected, DispatchingCallable(this, 29, type)))
        }
        // Guess: the button's title; it goes on once a type is picked.
        IdentityDocumentTypeList(items, ButtonUiState(res.getString(R.string.common_next), Action { onNext() }, selected != null))
    }.asLiveData()

    init {
        viewModelScope.launch {
            val types = useCases.getDocumentTypes()
            documentTypes.value = (types as List<*>).filterIsInstance<ParcelableBase>()
        }
    }

    override fun getStore(): LiveData<Any?> = state

    /** The picked type's upload step (BelvoZaUploadNav, the route that takes a document type). */
    private fun onNext() {
        val type = selectedType.value ?: return
        (navigationEvents as MutableLiveData<Any?>).value = BelvoZaUploadNav(type)
        // Then emptied, as the first commit's sendNavigationAndClear does: the picker's view, shown again by Back
        // from the upload step (BelvoZaUploadNav keeps it on the back stack), does not open the step again.
        (navigationEvents as MutableLiveData<Any?>).value = null
    }

    // The same titles as the upload step's (DelegatingCollector kind 0).
    private fun titleOf(type: ParcelableBase): Int = when (type) {
        PassportDocument -> R.string.user_identity_documents_type_picker_passport
        DriverLicenseDocument -> R.string.user_identity_documents_type_picker_driver_license
        else -> R.string.user_identity_documents_type_picker_id_card
    }
}
