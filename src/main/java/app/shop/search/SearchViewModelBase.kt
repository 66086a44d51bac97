package app.shop.search

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.di9.ToastEventSubscriber as ActionHandler // the lost actions.ActionHandler: the toasts posted for this screen (toastNavProvider) and its event holders
import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import app.di.KoinModuleBlocks as SharedLambda // the view models' shared validator group (kind 22), as the other screen bases
import app.ui.feedback.BmToastData as UiMessage
import app.ui.lifecycle.ViewModelSource as MessageHost // the lost messages.MessageHost: the loading/error states and messages the base activity shows
import com.bumptech.glide.c_2 as MessageUtils // the view models' shared toast default
import app.serialization.LiveDataUtils
import app.home.ui.ScreenContract as NavigationOwner // the lost routing.NavigationOwner: a screen that can be refreshed
import app.events2.KeyedEventChannels
import app.facet.FilterFacet
import androidx.paging.PagingData
import app.promo2.SearchProductModel
import comparison.state.SearchComparisonToggleState
import comparison.state.SearchContentState as ContentState
import comparison.state.OnSearchQueryChange as SearchEvent
import app.nav.context.EventHandler as Task
import analytics.tracking.EventSink as Trackable // Guess: the first commit's lost tracking.Trackable is the analytics sink (EventSink)
import app.callbacks.StateHolderSource as StateHolder
import app.callbacks.PresenterCallbacks as StateOwner // the lost uistate.StateOwner: the presenter hooks keyed by a live data holder
import kotlin.coroutines.CoroutineContext

/**
 * Base for the search screen, routing tracking, navigation, messaging and refresh to shared
 * utilities.
 */
abstract class SearchViewModelBase
    : ViewModel(), Trackable, StateOwner, NavigationOwner, ActionHandler, MessageHost {
    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.coroutineScope(this)

    // Only valid on a SearchViewModel instance; any other subclass fails the cast here.
    // Guess: the first commit's SearchViewModel.sessionState is the screen's view event, [SearchViewModel.screen].
    final override fun handleLifecycleEvent() {
        (this as SearchViewModel).screen?.let {
            sendScreenEvent(it)
        }
    }

    final override fun getScreenEvent(): ScreenViewEvent? = (this as SearchViewModel).screen

    // Returns null, so no state holder is created through this owner.
    final override fun getStateHolder(): StateHolder? {
        return null
    }

    abstract val resultsHeader: LiveData<Int>

    // Sent straight through the router: AnalyticsUtils.trackEvent calls back into this method.
    final override fun sendScreenEvent(event: AnalyticsEvent) {
        analytics.trackEvent(event)
    }

    abstract val navigation: MutableLiveData<Any>

    abstract val activeFilters: LiveData<*>

    abstract val contentState: MutableStateFlow<ContentState?>

    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this) // Guess: AnalyticsUtils.trackScreen(owner, sink) stands as onOwnerStart
    }

    // Saving and restoring both go through LiveDataUtils with the same handle and scope object,
    // so the two stay symmetric.
    final override fun restoreInstance(h0: MutableLiveData<*>?, scopeObject: Parcelable?) {
        LiveDataUtils.restoreInstance(h0, scopeObject)
    }

    final override fun saveInstance(h0: MutableLiveData<*>?, scopeObject: Parcelable?) {
        LiveDataUtils.saveInstance(h0, scopeObject)
    }

    final override fun launchTask(h0: MutableLiveData<*>?, task: Task?, context: CoroutineContext?) {
        LiveDataUtils.launchTask(h0, task, context)
    }

    final override fun createEventLiveData(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    // A new SharedLambda is built on every read; callers get no shared instance.
    final override fun getValidator(): Function1<*, *> = SharedLambda(22)

    final override fun setCallback(message: UiMessage) {
        MessageUtils.n0(this, message)
    }

    abstract val selectedCardsCount: StateFlow<Int?>

    abstract fun onEvent(event: SearchEvent)

    abstract val hasSelectedFilters: LiveData<Boolean>

    abstract val searchText: MutableLiveData<String>

    abstract val comparisonState: MutableStateFlow<SearchComparisonToggleState?>

    abstract val pagedProducts: Flow<Pair<PagingData<SearchProductModel>, SearchComparisonToggleState?>>

    abstract val history: LiveData<*>

    abstract val suggestions: LiveData<*>

    // The screen's loading and errors show in its own content state, so the base activity's
    // progress and error observers get new, empty live data, as the other compose screens' bases.
    final override fun getLoadingState(): MutableLiveData<Boolean> = MutableLiveData()

    final override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData()

    /** The toasts ToastBus hands this screen while it is started; the screen shows them. */
    private val toastEvents = MutableLiveData<Any?>()

    final override fun getToastEvents(): MutableLiveData<*> = toastEvents

    final override fun subscribe(event: UiMessage) {
        toastEvents.value = event
    }

    abstract override val toastNavProvider: KeyedEventChannels

    // All overridden hooks are final, so subclasses supply state only through the abstract
    // members.
    // Guess: the lost RefreshUtils.refresh sends the screen's view event again, as the home
    // screen's refresh does.
    final override fun refresh() {
        handleLifecycleEvent()
    }

    abstract val isDirectSearch: MutableLiveData<Boolean>

    abstract val isIndirectSearch: MutableLiveData<Boolean>

    abstract val filters: Map<String, FilterFacet>

    abstract val refreshEvent: MutableLiveData<Unit>

    abstract val pagingRefreshEvent: MutableLiveData<Unit>

    abstract val clearFiltersEvent: MutableLiveData<Unit>

    abstract fun isCartIndicatorVisible(): Flow<Boolean>
}
