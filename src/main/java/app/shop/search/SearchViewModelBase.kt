package app.shop.search

import HR.C_2
import HR.Q0_2
import HR.i_2
import HR.w0_2
import HR.y0_2
import actions.ActionHandler
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.T_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.b0_2
import androidx.lifecycle.h0
import androidx.lifecycle.l_2
import kotlinx.coroutines.CoroutineScope
import lambdas.SharedLambda
import messagemodel.UiMessage
import messages.MessageHost
import messaging.MessageUtils
import navigation.NavigationUtils
import refreshing.RefreshUtils
import routing.NavigationOwner
import searchmodel.SearchContent
import tasks.Task
import tracking.Trackable
import uistate.StateHolder
import uistate.StateOwner
import kotlin.coroutines.CoroutineContext

/**
 * Base for the search screen, routing tracking, navigation, messaging and refresh to shared
 * utilities.
 */
abstract class SearchViewModelBase
    : ViewModel(), Trackable, StateOwner, NavigationOwner, ActionHandler, MessageHost {
    final override val eventBus: CoroutineScope
        get() = NavigationUtils.eventBus(this)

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

    abstract val eventFlow: b0_2

    final override fun dispatchEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    abstract val commandLiveData: h0

    abstract val loadingState: l_2

    abstract val errorState: Q0_2

    final override fun onResume(owner: T_2) {
        AnalyticsUtils.trackScreen(owner, this)
    }

    // Saving and restoring both go through NavigationUtils with the same handle and scope object,
    // so the two stay symmetric.
    final override fun restoreInstance(h0: h0, scopeObject: Parcelable) {
        NavigationUtils.restoreInstance(h0, scopeObject)
    }

    final override fun saveInstance(h0: h0, scopeObject: Parcelable) {
        NavigationUtils.saveInstance(h0, scopeObject)
    }

    final override fun launchTask(h0: h0, task: Task, context: CoroutineContext) {
        NavigationUtils.launchTask(h0, task, context)
    }

    final override fun createHandle(): h0 {
        return h0()
    }

    // A new SharedLambda is built on every read; callers get no shared instance.
    final override val validator: Function1<Any?, Any?>
        get() = SharedLambda(22)

    final override fun showMessage(message: UiMessage) {
        MessageUtils.showMessage(this, message)
    }

    abstract val resultState: y0_2

    abstract fun applyItems(items: SearchContent)

    abstract val screenConfig: b0_2

    abstract val termLiveData: h0

    abstract val filterState: w0_2

    abstract val productState: i_2

    abstract val historyState: l_2

    abstract val suggestionState: l_2

    // All overridden hooks are final, so subclasses supply state only through the abstract
    // members.
    final override fun refresh() {
        RefreshUtils.refresh(this)
    }

    abstract val searchRequest: C_2

    abstract val queryLiveData: h0
}
