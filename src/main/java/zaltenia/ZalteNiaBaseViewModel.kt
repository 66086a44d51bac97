package zaltenia

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.dialog.StoreOwner
import tracking.EventSink

/**
 * Sealed, so every view model for this screen must be declared in this package's module.
 */
internal sealed class ZalteNiaBaseViewModel : ViewModel(),
    PresenterCallbacks,
    StoreOwner,
    EventSink
