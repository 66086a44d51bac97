package app.checkout.receipt

import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.serialization.LiveDataUtils
import app.signin.model.ResultMarker
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * The result screen's view model base (lost; written from CheckoutResultViewModel, which overrides these members,
 * and CheckoutResultActivity, which binds it as a BaseScreen): its state, which also carries the directions the view
 * model posts, is the screen's store.
 */
abstract class AddressFormState : BaseScreen() {

    abstract val screenState: MutableLiveData<Any>
    abstract val spinnerVisibility: LiveData<Boolean>
    abstract val screenEvents: LiveData<Any>

    abstract fun getAnalyticsRouter(): AnalyticsRouter

    abstract fun getScreenViewEvent(): ScreenViewEvent?

    open fun onScreenResumed() {}

    override fun getScreenEvent(): ScreenViewEvent? = getScreenViewEvent()

    override fun getStore(): LiveData<*> = screenState

    override fun getHostStore(): LiveData<*> = screenEvents

    override fun reload() {}

    fun trackScreenEvent(event: AnalyticsEvent?) {
        event?.let { trackEvent(it) }
    }

    /**
     * Guess: closing ends the screen with the result screen's outcome, which the first commit's recap awaits
     * (CheckoutResultHandler, RESULT_NAV_TO_RESULT_KEY); this recap awaits none, its ResultScreenOutcome being lost.
     * First the view model's own close runs: the first commit's screen closes through onCloseClicked, which nothing
     * writes, and the view model's onScreenResumed, which nothing calls, is that close (it opens what follows a paid
     * order and ends with that outcome; its failure's `false` ends nothing in this version, hence the outcome here).
     */
    override fun onClosed() {
        onScreenResumed()
        LiveDataUtils.setEventValue(this, screenState, ResultMarker)
    }
}
