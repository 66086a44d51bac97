package app.cart.crosssell

import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.animation.shape.sendScreenEvent
import dorvetia.CartOptionRecommendationState
import dorvetia.CartOptionUiState
import eventsink.EventSink
import app.callbacks.PresenterCallbacks
import app.home.impressions.ViewHost
import app.home.impressions.launchCollector
import app.scope.CoroutineScopeImpl
import app.dialog.StoreOwner
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import tracking.ListenerRegistry

/**
 * Shared base for cross-sell screens. It gathers the store, presenter, view-model source,
 * impression host and event sink roles on one ViewModel.
 */
abstract class BaseCrossSellViewModel :
    ViewModel(),
    StoreOwner,
    PresenterCallbacks,
    ViewModelSource,
    ViewHost,
    EventSink,
    ListenerRegistry {
    /**
     * The recommendations (blocks, or the empty state); null until the first state is published.
     * Observers should treat null as still loading.
     */
    abstract val uiState: LiveData<CartOptionRecommendationState?>

    /** The screen's title and buttons (screenstate.bindActionsState publishes them). */
    val actionsState = MutableLiveData<CartOptionUiState>()

    /** Navigation requests that the screen observes. */
    abstract val navigationEvents: MutableLiveData<Any>

    /** One-off UI events that the screen observes (continue shopping emits one). */
    abstract val uiEvents: MutableLiveData<Any>

    /** The screen's view event. */
    abstract val screenEvent: ScreenViewEvent

    /** The screen is seen when its view event is sent. */
    override val revealEvent: AnalyticsEvent?
        get() = screenEvent

    /** The store is the recommendations' state. */
    override fun getStore(): LiveData<CartOptionRecommendationState?> = uiState

    // Guess: the screen shows no loading state of its own (the recommendations start as null).
    private val loading = MutableLiveData<Boolean>()

    override fun getLoadingState(): LiveData<Boolean> = loading

    final override fun sendEvent(event: AnalyticsEvent) {
        sendScreenEvent(this, event)
    }

    final override fun bind(scope: CoroutineScopeImpl, index: Int) {
        launchCollector(scope, index)
    }

    /**
     * Shows the toast data through the same helper the cart screen uses.
     */
    final override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }
}
