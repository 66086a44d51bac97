/*
 * Backs the touch input starter screen. The starter content and the toolbar are built once from
 * string resources when the view model is created, and they are exposed through the base class's
 * uiState and toolbar. Tapping the call to action logs a tap and posts to navigationState, which
 * the base class also returns as its stateHolder. The help and back taps only log events. Half a
 * second after creation, navigationEvents fires once. Screen views go through the base class's
 * trackScreen with screenContext.
 */
package app.touchinput

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events3.ScreenEventParams
import event.SingleUseEvent
import app.analytics.screen.TapScreenParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.touchinput.ui.TouchInputStarterUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.serialization.LiveDataUtils.postEvent
import com.jalnerio.R.drawable as ButtonType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toolbar.ToolbarState

internal class TouchInputViewModel(
    res: Resources,
    private val analytics: AnalyticsRouter,
) : TouchInputBaseViewModel() {

    /**
     * onCtaClicked reads navigationState, which is declared further down. The lambda only runs on
     * a tap, after construction has finished, so navigationState has been assigned by the time it
     * is read.
     */
    val screenState = MutableLiveData<TouchInputStarterUiState>(
        TouchInputStarterUiState(
            title = res.getString(StringResourceIds.health_management_screen_touch_input_title),
            description = res.getString(StringResourceIds.health_management_screen_touch_input_description),
            image = ButtonType.pic_poke,
            ctaTitle = res.getString(StringResourceIds.health_management_screen_touch_input_cta),
            onCtaClicked = {
                sendEvent(TapScreenParams(AppScreen.TOUCH_INPUT, 14))
                postEvent(navigationState, null)
            },
        )
    )

    override val uiState: LiveData<TouchInputStarterUiState>
        get() = screenState

    val navigationState = MutableLiveData<Unit>()

    override val navigation: MutableLiveData<Unit>
        get() = navigationState

    override val navigationEvents = MutableLiveData<SingleUseEvent<Unit>>()

    override val analyticsRouter: AnalyticsRouter
        get() = analytics

    /**
     * This is never null, so each resume sends a screen view with this name and category.
     */
    override val screenContext = ScreenEventParams(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.TOUCH_INPUT.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
        )
    )

    val toolbarState = MutableLiveData<ToolbarState>(
        ToolbarState(
            1,
            title = res.getString(StringResourceIds.health_management_screen_touch_input_toolbar_title),
            onHelpClicked = {
                sendEvent(TapScreenParams(AppScreen.TOUCH_INPUT, 12))
            },
        )
    )

    override val toolbar: MutableLiveData<ToolbarState>
        get() = toolbarState

    // Guess: the back tap (TapScreenParams' default variant), as the twin CracksViewModel.onBackPressed sends it.
    override fun onBackClicked() {
        sendEvent(TapScreenParams(AppScreen.TOUCH_INPUT, 11))
    }

    override fun trackScreenView() {
        trackScreen()
    }

    /**
     * The delay is tied to viewModelScope, so it is cancelled if the view model is cleared within
     * the 500 ms.
     */
    init {
        viewModelScope.launch {
            delay(500L)
            // setValue is allowed here because viewModelScope runs this coroutine on the main
            // dispatcher.
            navigationEvents.setValue(SingleUseEvent(Unit))
        }
    }
}
