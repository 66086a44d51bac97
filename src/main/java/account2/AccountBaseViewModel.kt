/*
 * Abstract base for the account screen view models. It implements the analytics, listener, toast
 * and presenter interfaces by passing calls to LiveDataUtils, AnalyticsUtils and ToastBus. State,
 * navigation, results, the logout flow and click handling are left to subclasses. It holds no
 * state of its own.
 */
package account2

import android.content.Context
import android.os.Parcelable
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.items.AccountDiscussionModel
import account.items.AccountOrdersModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di9.ToastEventSubscriber
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import analytics.tracking.EventSink
import tracking.ListenerRegistry
import account.BaseScreenHolder as AccountState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import toast.ToastBus

abstract class AccountBaseViewModel : ViewModel(), EventSink, ListenerRegistry, ToastEventSubscriber, PresenterCallbacks {

    /**
     * Passes the live data, handler and coroutine context unchanged to LiveDataUtils.post.
     */
    override fun launchTask(dialogLiveData: MutableLiveData<*>, event: EventHandler, scope: CoroutineContext){
        LiveDataUtils.post(dialogLiveData, event, scope,
        )
    }

    override fun createEventLiveData(): MutableLiveData<Any?> = MutableLiveData()
    /**
     * The scope is fetched from LiveDataUtils on each call instead of being stored in a field.
     */
    override fun getEventBus(): CoroutineScope = LiveDataUtils.scope(this)
    abstract fun getNavigationEvents(): MutableLiveData<EventHandler>
    abstract fun getResults(): Map<Any, Any>
    abstract fun getState(): StateFlow<AccountState>
    abstract fun getLoggingOut(): MutableStateFlow<Boolean>
    abstract fun onLoggedOut()
    abstract fun onLogoutClicked()
    abstract fun onDiscussionClicked(accountDiscussionModel: AccountDiscussionModel)
    abstract fun onOrdersClicked(accountOrdersModel: AccountOrdersModel)
    abstract fun openDebugMenu(context: Context)

    /**
     * When getScreenEvent returns null, nothing is tracked, so a subclass that never sets a screen
     * event sends no screen view.
     */
    override fun handleLifecycleEvent() {
        val event = getScreenEvent()
        if (event != null) sendEvent(event)
    }

    fun sendEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)
    override fun subscribe(event: BmToastData) = ToastBus.show(this, event)
    /**
     * The validator accepts any input and returns null for every value.
     */
    override fun getValidator(): ((Any?) -> (Nothing?)?) = { null }

    override fun getStateHolder(): StateHolderSource? {
        return null
    }

    /**
     * The only thing done on resume is reporting the owner start to AnalyticsUtils.
     */
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    /**
     * parcelableValue may be null; both it and the live data go straight to LiveDataUtils, as in
     * restoreInstance below.
     */
    override fun saveInstance(parcelableLiveData: MutableLiveData<*>, parcelableValue: Parcelable?) {
        LiveDataUtils.saveParcelable(parcelableLiveData, parcelableValue,)
    }

    override fun restoreInstance(parcelableLiveData: MutableLiveData<*>, parcelableValue: Parcelable?) {
        LiveDataUtils.restoreParcelable(parcelableLiveData, parcelableValue,)
    }
}
