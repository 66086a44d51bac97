// Another version's MaintenanceViewModel (the eq0 navigation and ln0 action contracts, which no file holds; its
// implementation is in LostMaintenanceViewModelImpl.kt), moved unchanged; out of the build.
package com.jalnerio.features.maintenance.model

import androidx.lifecycle.ViewModel
import eq0.NavigationDelegate
import ln0.MaintenanceAction
import mn0.MaintenanceDestination
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks

/**
 * Single abstract type that screens bind to; it joins payment results, navigation actions and
 * screen events.
 */
abstract class MaintenanceViewModel : ViewModel(), PresenterCallbacks,
    NavigationDelegate<MaintenanceAction>,
    EventSink
