/*
 * Declares what an address-editing screen's view model must offer: an observable address state, an
 * error stream of save-button state, save and delete action holders, and a navigation holder, plus
 * one setter per address field. The screen pushes each edited field through its setter, and the
 * implementation decides how state and actions respond.
 */
package com.jalnerio.features.account.address.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.n0_2
import bi.ErrorMessages
import eo.SaveButtonState
import lw.AddressState
import analytics.tracking.EventSink
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks
import xr0.AnalyticsRouter

internal abstract class AccountAddressViewModel : ViewModel(),
    PresenterCallbacks,
    EventSink,
    ViewModelEvents {

    abstract val addressState: m0_2<AddressState>

    abstract val error: LiveData<SaveButtonState>
    abstract val saveAction: g_2
    abstract val deleteAction: g_2

    abstract val navigation: n0_2<*>

    abstract fun setFirstName(value: String)
    abstract fun setLastName(value: String)
    /**
     * Country is passed both as text here and as an Int id through setCountryId; nothing in this
     * contract keeps the two in step.
     */
    abstract fun setCountry(value: String)
    abstract fun setCountryId(value: Int)
    abstract fun setRegionId(value: Int)
    abstract fun setStreet(value: String)
    abstract fun setPostalCode(value: String)
    abstract fun setCity(value: String)
    abstract fun setPhone(value: String)
    abstract fun setAddressType(value: ErrorMessages)
    abstract fun setDefault(isDefault: Boolean)
}
