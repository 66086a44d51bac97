package zaltenia

import analytics.events2.ScreenViewEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.dialog.StoreOwner
import tracking.EventSink
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Sealed, so every view model for this screen must be declared in this package's module.
 */
internal sealed class ZalteNiaBaseViewModel : ViewModel(),
    PresenterCallbacks,
    StoreOwner,
    EventSink {
    abstract val analytics: AnalyticsRouter

    /** The screen-view event sent for this screen. */
    abstract val screenProperties: ScreenViewEvent

    /** One-shot results the screen hands back to its caller. */
    abstract val events: MutableLiveData<ZalteNiaInfoResult>

    abstract val uiState: MutableLiveData<ZalteNiaInfoUiState>
}
