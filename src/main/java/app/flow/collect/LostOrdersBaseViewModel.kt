/*
 * Implements navigation, presenter, store, dialog and event interfaces by forwarding each call to
 * top-level helpers or live data extensions, passing itself where a helper needs the owner. It
 * holds no state of its own. getErrorState builds new live data on each call, and getStateHolder
 * returns null.
 */
package app.flow.collect

// OrdersBaseViewModel as the first commit had it (another version's base: a store owner, dialog host and
// navigation host over lost types: StoreOwner, UiRequest, restoreAsync, dataStoreCore), moved out unchanged;
// this version's base is in OrdersBaseViewModel.kt. Kept out of the build.

import app.di.KoinModuleBlocks
import app.ui.lifecycle.ViewModelSource
import app.callbacks.StateHolderSource
import app.callbacks.PresenterCallbacks
import app.ui.nav.NavigationHost
import app.dialog.DialogHost
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import app.nav.context.EventHandler
import kotlin.coroutines.CoroutineContext
import app.ui.feedback.BmToastData as Delivery

abstract class LostOrdersBaseViewModel : ViewModel(), NavigationHost, PresenterCallbacks, StoreOwner, DialogHost,
    ViewModelOwner, ViewModelSource, EventSink {
    override fun getEventBus(): CoroutineScope = dataStoreCore(this)

    override fun getStateHolder(): StateHolderSource? = null

    /**
     * Each call returns a new MutableLiveData, so a value set on one returned instance is not seen
     * through later calls.
     */
    override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData()

    override fun getValidator(): Function1<Any?, Any?> = KoinModuleBlocks(22)

    override suspend fun restoreState(
        liveData: MutableLiveData<*>,
        request: UiRequest,
    ): Any? = liveData.restoreAsync(request)

    override fun setCallback(delivery: Delivery) {
        callback(this, delivery)
    }

    override fun clearState(liveData: MutableLiveData<*>) {
        liveData.clearState()
    }

    override fun sendEvent(event: AnalyticsEvent) {
        trackEvent(this, event)
    }

    override fun saveInstance(
        liveData: MutableLiveData<*>,
        value: Parcelable,
    ) {
        liveData.writeInstance(value)
    }

    /**
     * The cast throws unless this is an OrderListViewModel, and nothing is sent when its
     * screenEvent is null.
     */
    override fun sendCurrentScreenEvent() {
        (this as OrderListViewModel).screenEvent?.let(::sendEvent)
    }

    override fun restoreInstance(
        liveData: MutableLiveData<*>,
        value: Parcelable,
    ) {
        liveData.restoreInstance(value)
    }

    override fun showMessage(
        liveData: MutableLiveData<*>,
        request: UiRequest,
        message: String,
    ) {
        liveData.showMessage(request, message)
    }

    override fun onResume(owner: LifecycleOwner) {
        // On resume, this view model is handed to the owner's onOwnerStart.
        owner.onOwnerStart(this)
    }

    override fun MutableLiveData<*>.showDialog(
        text: CharSequence,
        isInvertedContentMode: Boolean,
    ) {
        // The three-argument call cannot match this two-parameter member, so it reaches the
        // top-level showDialog instead of recursing.
        showDialog(this, text, isInvertedContentMode)
    }

    override fun navigate(
        state: EventHandler,
        i: Int,
    ) {
        // Likewise, the three-argument call resolves to the top-level navigate helper, with this
        // view model as its first argument.
        navigate(this, state, i)
    }

    override fun observeState(
        liveData: MutableLiveData<*>,
        model: ApiModelBase,
    ) {
        liveData.observeState(model)
    }

    override fun launchTask(
        liveData: MutableLiveData<*>,
        request: UiRequest,
        context: CoroutineContext,
    ) {
        // Launches the request through the live data's own extension, using the coroutine context
        // the caller supplies.
        liveData.launchTask(request, context)
    }
}
