package app.favorites.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import analytics.events2.ScreenViewEvent
import analytics.favorites.FavoritesPageAnalyticsEvent
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.di9.ToastEventSubscriber as ScreenEventHost // the lost app.di9.ScreenEventHost: the toasts posted for this screen (toastNavProvider)
import analytics.tracking.EventSink
import app.home.ui.ScreenContract
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import com.jalnerio.foundation.analytics.AnalyticsRouter

abstract class FavoritesBaseViewModel : ViewModel(), EventSink, PresenterCallbacks, ScreenEventHost, ScreenContract, ViewModelSource {

    override fun handleLifecycleEvent() {
        // Casts this to FavoritesViewModel, so any other subclass throws ClassCastException here.
        val event: ScreenViewEvent? = (this as FavoritesViewModel).screenEvents

        // A null screen event sends nothing.
        if (event != null) {
            sendScreenEvent(event)
        }
    }

    /** The screen view event sent on each lifecycle event (none while null). */
    abstract var screenEvents: FavoritesPageAnalyticsEvent?

    abstract val analyticsRouter: AnalyticsRouter

    /** The screen's navigation events (destinations and their results). */
    abstract val events: MutableLiveData<Any?>

    abstract val eventExtras: MutableMap<String, Any>

    /**
     * The toasts shown on the screen (ToastBus hands them in through subscribe).
     * Guess: no reader shows it; the screen's one other live data, events, carries its navigation.
     */
    abstract val sideEffects: MutableLiveData<Any?>

    override val analytics: AnalyticsRouter
        get() = analyticsRouter

    override fun getScreenEvent(): ScreenViewEvent? = screenEvents

    override fun getToastEvents(): MutableLiveData<*> = sideEffects

    override fun subscribe(event: BmToastData) {
        sideEffects.value = event
    }

    // Guess: as the search screens' base, a refresh sends the screen event again.
    override fun refresh() {
        handleLifecycleEvent()
    }

    abstract val uiState: StateFlow<FavoritesUiState>

    /** Whether the cart indicator shows (the subclass's IsCartIndicatorVisibleFlowUseCase). */
    abstract val cartIndicatorVisible: Flow<*>

    abstract fun onUiAction(listener: FavoritesListener)

    override fun getValidator(): Function1<*, *> {
        return KoinModuleBlocks(22)
    }

    /**
     * No state holder is supplied for this screen.
     */
    override fun getStateHolder(): StateHolderSource? {
        return null
    }

    override fun createEventLiveData(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    /**
     * The screen shows its loading and errors in its own state (uiState), so the base activity's
     * progress and error observers get new, empty live data, as the other compose screens' bases.
     */
    override fun getLoadingState(): MutableLiveData<Boolean> = MutableLiveData()

    override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData()

    /** Messages are shown with the view models' shared toast default. */
    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }
}
