/*
 * Drives a cracked-screen check: it builds the conditions content from string resources, exposes
 * it with toolbar, state and result LiveData, and records which answer the user picks. The primary
 * answer logs an intact tap, stores the touch input with the success title at once, and logs the
 * success screen. The secondary answer logs a cracked tap and the fail screen right away. Its
 * coroutine waits on a success animation through the state LiveData, then stores the cracked input
 * and clears the state. That one state LiveData also backs the base class's state holder,
 * awaitResult and viewModelStore2. A single-use result event is posted 1200 ms after construction.
 */
package app.brilatra.cracks

import analytics.events2.AnalyticsUtils
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import app.cracks.ui.CracksUiState
import app.helpers.AppHelpers
import app.input.CracksInputBase
import search.SearchCache
import app.nav.context.NavigationRequest
import app.nav.context.NavigationRequest as DialogDestination
import app.navigation3.ScreenNavigation
import app.nav.context.EventHandler
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.input.CracksInputSingleton
import app.input.CracksTouchSingleton
import callbacks.Action as ButtonClick
import callbacks.ButtonUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog3.SuccessAnimationWrapper
import event.SingleUseEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.screen.TapScreenParams
import app.serialization.LiveDataUtils
import app.callbacks.PresenterHost as PrefilledInputProvider
import com.jalnerio.R
import callbacks.Action
import analytics.events2.ScreenViewEvent
import toolbar.ToolbarState
import kotlin.coroutines.CoroutineContext

/**
 * Resources is used only while building strings at construction; context is the SearchCache whose
 * results receive the chosen input, and analytics supplies the router the base class asks for.
 */
class CracksViewModel(
    res: Resources,
    private val context: SearchCache,
    override val analytics: AnalyticsRouter
) : CracksBaseFragment(), PrefilledInputProvider {

    init {
        // Publishes the result event once a short delay has passed
        viewModelScope.launch {
            // The delay suspends before resultLiveData is touched, so that field, declared below
            // this init block, is initialized by the time the event is set.
            delay(1200)
            resultLiveData.value = SingleUseEvent(Unit)
        }
    }

    /**
     * Read once and shared by both answers: stored alongside the touch input and wrapped in the
     * success animation on the cracked path.
     */
    private val successTitle = res.getString(StringResourceIds.health_management_final_success_animation_title)

    /**
     * Screen-view parameters for SCREEN_CRACKED in the HEALTH_MANAGEMENT category. The same
     * instance is returned by getScreenEvent, sent by trackScreenCracked and tracked by the base
     * class's handleLifecycleEvent.
     */
    val successEvent = ScreenEventParams(
        listOf(
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_NAME,
                value = AppScreen.SCREEN_CRACKED.value
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                value = ScreenName.HEALTH_MANAGEMENT.value
            )
        )
    )

    /**
     * Holds the single-use event posted by the init coroutine; handed out through
     * getResultLiveData.
     */
    private val resultLiveData = MutableLiveData<SingleUseEvent<Unit>>()

    /**
     * The only screen state: the base's stateHolder, awaitResult, viewModelStore2 and the cracked
     * answer's animation wait all use this instance, and it is reset to null once that wait ends.
     */
    private val stateLiveData = MutableLiveData<Any>()

    private val toolbarLiveData = MutableLiveData(
        ToolbarState(
            1,
            res.getString(StringResourceIds.health_management_screen_conditions_toolbar_title),
            // Guess: the lost ViewModelLambda(27, this) is the twin TouchInputViewModel's toolbar action (the CLOSE tap).
            { sendScreenEvent(TapScreenParams(AppScreen.SCREEN_CRACKED, 12)) }
        )
    )

    private val conditionsLiveData = MutableLiveData(
        CracksUiState(
            title = res.getString(StringResourceIds.health_management_screen_conditions_title),
            description = res.getString(StringResourceIds.health_management_screen_conditions_description),
            imageLottie = R.raw.pic_cracks,
            primaryButton = ButtonUiState(
                title = res.getString(StringResourceIds.health_management_screen_conditions_primary_btn),
                onClick = ButtonClick {
                    // Intact path order: the tap is logged, the touch input is stored
                    // synchronously with the success title, and then the success screen view is
                    // logged.
                    val eventInfo = TapEventParams(
                        listOf(
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_NAME,
                                value = AppScreen.SCREEN_CRACKED.value
                            ),
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                                value = ScreenName.HEALTH_MANAGEMENT.value
                            ),
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.TAP_NAME,
                                value = UiActionEvent.SCREEN_INTACT.value
                            )
                        )
                    )
                    sendScreenEvent(eventInfo)
                    storeResult(successTitle, CracksTouchSingleton.INSTANCE, context)

                    val cracksEventInfo = ScreenEventParams(
                        listOf(
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_NAME,
                                value = AppScreen.SCREEN_CRACKED_SUCCESS.value
                            ),
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                                value = ScreenName.HEALTH_MANAGEMENT.value
                            )
                        )
                    )
                    sendScreenEvent(cracksEventInfo)
                }
            ),
            secondaryButton = ButtonUiState(
                title = res.getString(StringResourceIds.health_management_screen_conditions_secondary_btn),
                onClick = ButtonClick {
                    // Cracked path: both the tap and the fail screen view are sent before this
                    // handler returns, so the fail event never waits for the coroutine launched
                    // between them.
                    val eventInfo = TapEventParams(
                        listOf(
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_NAME,
                                value = AppScreen.SCREEN_CRACKED.value
                            ),
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                                value = ScreenName.HEALTH_MANAGEMENT.value
                            ),
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.TAP_NAME,
                                value = UiActionEvent.ITS_CRACKED.value
                            )
                        )
                    )
                    sendScreenEvent(eventInfo)

                    // Continues after the click handler returns; the cracked input is stored under
                    // its type and the state set to null only once awaitValue has returned for the
                    // success animation.
                    viewModelScope.launch {
                        LiveDataUtils.awaitValue(stateLiveData, SuccessAnimationWrapper(successTitle))
                        val result = CracksInputSingleton.INSTANCE
                        context.results.put(result.type, result)
                        LiveDataUtils.setLiveDataValue(stateLiveData, null)
                    }

                    val cracksEventInfo = ScreenEventParams(
                        listOf(
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_NAME,
                                value = AppScreen.SCREEN_CRACKED_FAIL.value
                            ),
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                                value = ScreenName.HEALTH_MANAGEMENT.value
                            )
                        )
                    )
                    sendScreenEvent(cracksEventInfo)
                }
            )
        )
    )

    override fun setListener(screenNavigation: ScreenNavigation) {
        AppHelpers.setResultForDirection(this, screenNavigation, "START_PAYMENT_REQUEST_KEY")
    }

    /**
     * Waits on the same state LiveData as the cracked answer's animation, so both waits share one
     * channel.
     */
    override suspend fun awaitResult(event: EventHandler) = LiveDataUtils.awaitValue(stateLiveData, event)

    override fun getStateLiveData() = stateLiveData

    override fun getScreenEvent() = successEvent

    override fun getToolbarLiveData() = toolbarLiveData

    /**
     * Exposes the router passed to the constructor.
     */
    fun getAnalyticsRouter() = analytics

    override fun getResultLiveData(): MutableLiveData<SingleUseEvent<Unit>> = resultLiveData

    /** The system back: tracked as the cracks screen's back tap (TapScreenParams' default variant). */
    override fun onBackPressed() {
        // Sent with variant 11, while the toolbar action sends 12 for the same screen.
        sendScreenEvent(TapScreenParams(AppScreen.SCREEN_CRACKED, 11))
    }

    override fun trackScreenCracked() {
        // Goes straight to AnalyticsUtils with the shared successEvent instead of through
        // sendScreenEvent.
        AnalyticsUtils.trackEvent(this, successEvent)
    }

    override fun getConditions(): LiveData<CracksUiState> = conditionsLiveData

    /**
     * Returns the state LiveData itself, not a separate store.
     */
    override val viewModelStore2 get() = stateLiveData

    override fun dispatchRequest(
        navigationRequest: NavigationRequest,
        coroutineContext: CoroutineContext
    ) {
        // DialogDestination is an import alias of NavigationRequest, so this cast cannot fail for
        // the non-null parameter.
        AppHelpers.navigateWithContext(this, navigationRequest as DialogDestination, coroutineContext)
    }
}
