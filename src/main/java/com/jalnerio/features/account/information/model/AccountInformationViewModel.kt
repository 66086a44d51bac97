/*
 * Declares the contract that the account information screen binds to. It holds LiveData for the
 * title, the names, email and phone, each field's error text and the save button, plus input
 * methods that pass user edits on. Editable fields are MutableLiveData, so the implementation can
 * fill them and the view can observe them. Error and button states are read-only LiveData. The
 * class also mixes in analytics event sinking and presenter callbacks.
 */
package com.jalnerio.features.account.information.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bi.ErrorMessages
import eo.SaveButtonState
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks

public abstract class AccountInformationViewModel :
    ViewModel(),
    EventSink,
    PresenterCallbacks {

    public abstract val titleState: MutableLiveData<String>
    public abstract val firstNameErrorState: LiveData<String?>
    public abstract val firstNameState: MutableLiveData<String>
    public abstract val lastNameErrorState: LiveData<String?>
    public abstract val lastNameState: MutableLiveData<String>
    public abstract val emailState: MutableLiveData<String>
    public abstract val phoneState: MutableLiveData<ErrorMessages>
    public abstract val phoneErrorState: LiveData<String?>
    public abstract val emailErrorState: LiveData<String?>
    public abstract val saveButtonState: LiveData<SaveButtonState>
    public abstract val saveEnabledState: MutableLiveData<Boolean>

    public abstract fun selectTitle(index: Int)
    public abstract fun updateFirstName(text: String)
    public abstract fun updateLastName(text: String)
    public abstract fun updateEmail(text: String)
    public abstract fun updatePhoneNumber(text: String)
    public abstract fun submit()
}
