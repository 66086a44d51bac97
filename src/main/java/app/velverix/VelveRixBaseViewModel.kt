/*
 * Declares the base for the VelveRix sheet: an AndroidX ViewModel that is also a binding holder,
 * presenter callbacks and event sink, and must supply dialog and loading LiveData.
 */
package app.velverix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import dialog2.ViewBindingHolder
import analytics.tracking.EventSink
import event.SingleUseEvent

abstract class VelveRixBaseViewModel : ViewModel(), ViewBindingHolder, PresenterCallbacks,
    EventSink {

    abstract val dialogState: MutableLiveData<VelveRixUiState>
    abstract val loadingState: MutableLiveData<SingleUseEvent<Unit>>
}
