/*
 * Backs the health diagnosis results page. At construction it fixes the screen-view event to the
 * results page and the health-management category. It also sends one test-input event for each
 * input in the SearchCache, then builds a presenter through the delegated ComprehensionProxy. A
 * presenter with items is published as state. Otherwise the shared cache is prepared if it is not
 * ready, and the loading flag on eventLiveData is cleared.
 */
package diagnosisresult

import analytics.events2.AnalyticsUtils
import analyticskeys.AnalyticsEventName
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import androidx.lifecycle.MutableLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.analytics.events3.ScreenEventParams
import app.input.InputType
import app.input.TouchInput
import search.SearchCache
import search.ServiceLocator
import app.analytics.screen.TapScreenParams
import testevents.TestInputEvent
import tracking.EventTracker
import app.healthresult.presentation.SearchProvider as ComprehensionProxy

class DiagnosisResultViewModel(
    diagnosisResultUseCases: ComprehensionProxy,
    override val analytics: AnalyticsRouter,
    context: SearchCache,
) : BaseDiagnosisViewModel(),
    ComprehensionProxy by diagnosisResultUseCases {

    private val stateLiveData = MutableLiveData<Any?>()
    val eventLiveData = MutableLiveData<Any?>()
    override val screenContent: ScreenEventParams
    init {
        screenContent = ScreenEventParams(
            listOf(
                AnalyticsParameter(
                    AnalyticsProperty.SCREEN_NAME,
                    AppScreen.RESULTS_PAGE.value
                ),
                AnalyticsParameter(
                    AnalyticsProperty.SCREEN_CATEGORY,
                    ScreenName.HEALTH_MANAGEMENT.value
                )
            )
        )
        // Each input yields exactly one event, and the boolean records whether that input is a
        // TouchInput, even for CRACKS. Because the when expression has no else branch, InputType
        // must be covered by these two cases.
        context.inputEvents().forEach {
            EventTracker.track(
                this,
                when (it.type) {
                    InputType.TOUCH_INPUT -> TestInputEvent(
                        AnalyticsEventName.TEST_TOUCH_INPUT,
                        it is TouchInput
                    )
                    InputType.CRACKS -> TestInputEvent(
                        AnalyticsEventName.TEST_CRACKS,
                        it is TouchInput
                    )
                }
            )
        }

        val presenter = createPresenter(this)
        // When the results are empty, stateLiveData is left unset.
        if (presenter.results.mutableItems.isNotEmpty()) {
            stateLiveData.setValue(presenter)
        } else {
            if (!ServiceLocator.cache.isReady) ServiceLocator.cache.prepare()
            setLoadingState(eventLiveData, false)
        }
    }

    override fun onPrimaryAction() {
        AnalyticsUtils.trackEvent(this, TapScreenParams(AppScreen.RESULTS_PAGE, 11))
    }

    override fun onSecondaryAction() {
        EventTracker.track(this, TapScreenParams(AppScreen.RESULTS_PAGE, 12))
        // Repeats the empty-results path from init, so a secondary tap prepares the cache again
        // and clears loading.
        if (!ServiceLocator.cache.isReady) ServiceLocator.cache.prepare()
        setLoadingState(eventLiveData, false)
    }

    override fun getEventData() = eventLiveData
    override fun getStateData() = stateLiveData
}
