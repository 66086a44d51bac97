package com.jalnerio.features.maintenance.model

import analytics.tracking.EventSink
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.callback3.MaintenanceUiState
import event.SingleUseEvent

/**
 * The maintenance screen's view model: what the screen shows (image, title, description and its
 * button) and the links the button asks the screen to open; it follows the screen's lifecycle for
 * its view event. Another version's form is in LostMaintenanceViewModel.kt.
 */
abstract class MaintenanceViewModel : ViewModel(), EventSink {

    abstract val uiState: LiveData<MaintenanceUiState>

    /** A link to open outside the app, once each. */
    abstract val redirections: LiveData<SingleUseEvent<String>>
}
