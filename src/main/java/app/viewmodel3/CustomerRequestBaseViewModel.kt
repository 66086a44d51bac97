package app.viewmodel3

import ER.E
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.cart.util.AppHelpers
import app.dialog.StoreOwner
import app.di.KoinModuleBlocks
import app.download.SessionApi
import app.livedata.ext.DefaultLiveData2
import app.mvi.ViewModelOwner
import app.nav.context.EventHandler
import app.repository4.ActionLoader
import app.routing.Rates2
import app.serialization.LiveDataUtils
import app.ui.feedback.ToastData
import app.ui.lifecycle.ViewModelSource
import kotlin.coroutines.CoroutineContext
import events.EventSink

/**
 * Shared plumbing for customer request view models. Most members delegate to library helpers.
 */
abstract class CustomerRequestBaseViewModel : ViewModel(), StoreOwner, PresenterCallbacks, ViewModelSource, ViewModelOwner, ActionLoader, SessionApi, EventSink {
    /**
     * Backs loadingState and is not exposed elsewhere.
     */
    private val stateLiveData = h0()
    /**
     * Also returned by navigationEvents, so navigation and the banner's route event share one
     * stream.
     */
    val eventLiveData = h0()
    
    abstract val screenState: h0
    abstract val dialogState: DefaultLiveData2
    abstract val loadingState4: h0
    
    override val loadingState: h0 
        get() = stateLiveData
        
    override val eventBus: E
        get() = LiveDataUtils.scopeOf(this)
    override val stateHolder: StateHolderSource? 
        get() = null
    /**
     * A fresh holder is returned on every read, so observers of one read never see values set
     * through another.
     */
    override val errorState: h0
        get() = h0()
    override val validator: Function1<*, *>
        get() = KoinModuleBlocks(22)

    override fun navigationEvents(): h0? = eventLiveData
    
    override fun saveInstance(owner: h0, callbacks: Parcelable) {
        LiveDataUtils.saveState(owner, callbacks)
    }
    
    override fun restoreInstance(source: h0, bundleFunction: Parcelable) {
        LiveDataUtils.restoreState(source, bundleFunction)
    }

    override fun setCallback(data: ToastData) {
        com.bumptech.glide.c_2.n0(this, data)
    }
    
    override fun launchTask(
        initialState: h0, 
        uiState: EventHandler,
        reducerFn: CoroutineContext
    ) {
        LiveDataUtils.launchInto(initialState, uiState, reducerFn)
    }
    
    override fun sendEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    fun navigateTo(action1: String, action2: String) {
        com.bumptech.glide.c_2.k0(this, action1, action2)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }
    
    /**
     * The cast throws if a subclass is not a ChatViewModel. A null screen event sends nothing.
     */
    override fun trackScreenView() {
        (this as ChatViewModel).screenEvent()?.let { sendEvent(it) }
    }

    abstract fun refresh()
    abstract fun replyToMessage(id: Long, rate: Rates2)
    abstract fun selectAttachment(uri: String)
    abstract fun retry()

    override fun showDialog(dialog: h0, error: CharSequence?, bypassLogin: Boolean) {
        AppHelpers.setTextSafely(dialog, error, bypassLogin)
    }
}
