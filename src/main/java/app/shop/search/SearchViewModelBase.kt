package app.shop.search

import HR.C_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import HR.w0_2
import kotlinx.coroutines.flow.StateFlow
import actions.ActionHandler
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import lambdas.SharedLambda
import messagemodel.UiMessage
import messages.MessageHost
import messaging.MessageUtils
import app.serialization.LiveDataUtils
import refreshing.RefreshUtils
import routing.NavigationOwner
import searchmodel.SearchContent
import tasks.Task
import analytics.tracking.EventSink as Trackable // Guess: the first commit's lost tracking.Trackable; dispatchEvent passes this to AnalyticsUtils.trackEvent, which takes an EventSink
import uistate.StateHolder
import uistate.StateOwner
import kotlin.coroutines.CoroutineContext

/**
 * Base for the search screen, routing tracking, navigation, messaging and refresh to shared
 * utilities.
 */
abstract class SearchViewModelBase
    : ViewModel(), Trackable, StateOwner, NavigationOwner, ActionHandler, MessageHost {
    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.coroutineScope(this)

    // Only valid on a SearchViewModel instance; any other subclass fails the cast here. Nothing is
    // dispatched while sessionState is null.
    final override fun handleScreenEvent() {
        (this as SearchViewModel).sessionState?.let {
            dispatchEvent(it)
        }
    }

    // Returns null, so no state holder is created through this owner.
    final override fun createStateHolder(): StateHolder? {
        return null
    }

    abstract val eventFlow: LiveData<Any?>

    final override fun dispatchEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    abstract val commandLiveData: MutableLiveData<Any?>

    abstract val loadingState: LiveData<Any?>

    // Guess: HR is kotlinx.coroutines.flow (Q0_2, y0_2, i_2 joined so elsewhere); no subclass shows the
    // element types, so these three are star-projected.
    abstract val errorState: MutableStateFlow<*>

    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this) // Guess: AnalyticsUtils.trackScreen(owner, sink) stands as onOwnerStart
    }

    // Saving and restoring both go through LiveDataUtils with the same handle and scope object,
    // so the two stay symmetric.
    final override fun restoreInstance(h0: MutableLiveData<Any?>, scopeObject: Parcelable) {
        LiveDataUtils.restoreInstance(h0, scopeObject)
    }

    final override fun saveInstance(h0: MutableLiveData<Any?>, scopeObject: Parcelable) {
        LiveDataUtils.saveInstance(h0, scopeObject)
    }

    final override fun launchTask(h0: MutableLiveData<Any?>, task: Task, context: CoroutineContext) {
        LiveDataUtils.launchTask(h0, task, context)
    }

    final override fun createHandle(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    // A new SharedLambda is built on every read; callers get no shared instance.
    final override fun getValidator(): Function1<Any?, Any?> = SharedLambda(22)

    final override fun showMessage(message: UiMessage) {
        MessageUtils.showMessage(this, message)
    }

    abstract val resultState: StateFlow<*>

    abstract fun applyItems(items: SearchContent)

    abstract val screenConfig: LiveData<Any?>

    abstract val termLiveData: MutableLiveData<Any?>

    abstract val filterState: w0_2

    abstract val productState: Flow<*>

    abstract val historyState: LiveData<Any?>

    abstract val suggestionState: LiveData<Any?>

    // All overridden hooks are final, so subclasses supply state only through the abstract
    // members.
    final override fun refresh() {
        RefreshUtils.refresh(this)
    }

    abstract val searchRequest: C_2

    abstract val queryLiveData: MutableLiveData<Any?>
}
