/*
 * Shared base for customer-request view models: it owns the loading, event and error LiveData
 * holders and hands state saving, restoring, launching, analytics, toasts, navigation and dialog
 * text to helper functions. Subclasses supply the screen, dialog and loadingState4 holders plus
 * refresh, reply, attachment and retry handling. Lifecycle analytics run in two steps: onResume
 * reports the owner's start, and handleLifecycleEvent tracks the screen event only when one is
 * returned.
 */
package app.viewmodel3

import kotlinx.coroutines.CoroutineScope as E
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.cart.util.setTextSafely
import app.dialog.StoreOwner
import app.di.KoinModuleBlocks
import app.download.SessionApi
import app.livedata.ext.DefaultLiveData2
import app.mvi.ViewModelOwner
import app.nav.context.EventHandler
import app.repository4.ActionLoader
import app.routing.Rates as Rates2
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData as ToastData
import app.ui.lifecycle.ViewModelSource
import kotlin.coroutines.CoroutineContext
import analytics.tracking.EventSink

abstract class CustomerRequestBaseViewModel : ViewModel(), StoreOwner, PresenterCallbacks, ViewModelSource, ViewModelOwner, ActionLoader, SessionApi, EventSink {
    /**
     * Backs getLoadingState; being private, other code reaches it only through that getter.
     */
    private val stateLiveData = MutableLiveData<Any?>()
    /**
     * Public and also returned by x1, so both routes read and write one holder.
     */
    val eventLiveData = MutableLiveData<Any?>()
    
    abstract val screenState: MutableLiveData<Any?>
    abstract val dialogState: DefaultLiveData2<Any?>
    abstract val loadingState4: MutableLiveData<Any?>
    
    override fun getLoadingState(): MutableLiveData<Any?>
        = stateLiveData
        
    override fun getEventBus(): E
        = LiveDataUtils.scopeOf(this)
    override fun getStateHolder(): StateHolderSource? 
        = null
    private val errorLiveData = MutableLiveData<Any?>()
    /**
     * The same holder is returned on every read, so observers see values set through any read.
     */
    override fun getErrorState(): MutableLiveData<Any?>
        = errorLiveData
    override fun getValidator(): Function1<*, *>
        = KoinModuleBlocks(22)

    override fun x1(): MutableLiveData<Any?> = eventLiveData
    
    override fun saveInstance(owner: MutableLiveData<Any?>, callbacks: Parcelable) {
        LiveDataUtils.saveState(owner, callbacks)
    }
    
    override fun restoreInstance(source: MutableLiveData<Any?>, bundleFunction: Parcelable) {
        LiveDataUtils.restoreState(source, bundleFunction)
    }

    override fun setCallback(data: ToastData) {
        com.bumptech.glide.c_2.n0(this, data)
    }
    
    /**
     * Passes the holder, handler and coroutine context unchanged to LiveDataUtils.launchState.
     */
    override fun launchTask(
        initialState: MutableLiveData<Any?>, 
        uiState: EventHandler,
        reducerFn: CoroutineContext
    ) {
        LiveDataUtils.launchState(initialState, uiState, reducerFn)
    }
    
    override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    fun navigateTo(action1: String, action2: String) {
        com.bumptech.glide.c_2.k0(this, action1, action2)
    }

    /**
     * Only reports the owner start to AnalyticsUtils; the screen event itself is tracked in
     * handleLifecycleEvent.
     */
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }
    
    override fun handleLifecycleEvent() {
        // A null screen event means nothing is tracked.
        getScreenEvent()?.let { trackEvent(it) }
    }

    /**
     * Subclass hooks for the user actions this base does not implement.
     */
    abstract fun refresh()
    abstract fun replyToMessage(id: Long, rate: Rates2)
    abstract fun selectAttachment(uri: String)
    abstract fun retry()

    /**
     * Forwards the dialog holder, text and login flag unchanged to setTextSafely.
     */
    override fun showDialog(dialog: MutableLiveData<Any?>, error: CharSequence, bypassLogin: Boolean) {
        setTextSafely(dialog, error, bypassLogin)
    }
}
