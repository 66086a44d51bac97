/*
 * Abstract view model for the diagnosis flow: it exposes UI state and dialog events as live data
 * and requires back handling, state rendering and a close dialog from subclasses.
 */
package com.jalnerio.features.health.management.diagnosis.controller

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog.DialogData
import app.callbacks.PresenterCallbacks
import event.SingleUseEvent as Resource
import analytics.tracking.EventSink
import uistate.UiState

abstract class DiagnosisViewModel : ViewModel(), PresenterCallbacks, EventSink {

    abstract val uiState: MutableLiveData<UiState>
    abstract val dialogState: MutableLiveData<Resource<DialogData>>

    abstract fun onBackPressed(): Boolean
    abstract fun renderUiState(uiState: UiState)
    abstract fun showCloseDialog()
}
