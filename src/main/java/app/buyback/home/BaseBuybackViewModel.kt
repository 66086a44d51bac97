package app.buyback.home

import analytics.events2.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog.StoreOwner
import app.home.ui.ScreenContract
import app.serialization.LiveDataUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Base of the buyback home's view model: its screen state is the store, its navigation requests go
 * out on the navigation events, and its screen event is sent each time the screen resumes.
 * (The first commit's body, for another version's contract, is in LostBaseBuybackViewModel.kt.)
 */
abstract class BaseBuybackViewModel : ViewModel(), StoreOwner, ScreenContract {

    abstract fun getScreenEvent(): AnalyticsEvent?

    abstract fun getAnalyticsRouter(): AnalyticsRouter

    abstract fun getNavigationEvents(): MutableLiveData<Any>

    abstract fun getUiState(): LiveData<*>

    abstract fun openFaq()

    override fun getStore(): LiveData<*> = getUiState()

    fun sendEvent(event: AnalyticsEvent) {
        getAnalyticsRouter().trackEvent(event)
    }

    /** Sends [destination] as a navigation request to the screen. */
    fun navigate(destination: Any) {
        LiveDataUtils.sendEvent(this, getNavigationEvents(), destination)
    }

    // Analytics are tied to resume, so the screen event is sent again each time the screen comes
    // back to the foreground. Nothing is sent when a subclass returns no screen event.
    override fun onResume(owner: LifecycleOwner) {
        getScreenEvent()?.let(::sendEvent)
    }

}
