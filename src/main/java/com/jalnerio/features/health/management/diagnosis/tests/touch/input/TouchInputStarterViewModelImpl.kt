/*
 * Builds the starter screen for the touch-input test. The constructor reads all texts from
 * Resources once and wraps them, with the icon, in the initial screen and toolbar state. The
 * primary button and the toolbar close action are wired to analytics through track. The view only
 * observes the LiveData fields and calls back through the lambdas stored in that state.
 */
package com.jalnerio.features.health.management.diagnosis.tests.touch.input

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navigation.ScreenData
import event.SingleUseEvent as Resource
import screenevent.ScreenEventHandler
import screens.ScreenName
import screenstate.StarterScreenState
import toolbar.ToolbarState
import touchevents.TouchInputEvent
import touchevents.TouchInputToolbarEvent

class TouchInputStarterViewModelImpl(
    res: Resources,
    override val analytics: AnalyticsRouter,
) : TouchInputStarterViewModel() {

    override val navigationEvents: MutableLiveData<Resource<ScreenData>> = MutableLiveData()
    /**
     * The initial value is set at construction, so an observer gets the icon and strings at once.
     * The button lambda goes through trackTouchInput, which records a TouchInputEvent.
     */
    override val screenState: MutableLiveData<StarterScreenState> = MutableLiveData(
        StarterScreenState(
            icon = R.drawable.pic_poke,
            title = res.getString(R.string.health_management_screen_touch_input_title),
            description = res.getString(R.string.health_management_screen_touch_input_description),
            cta = res.getString(R.string.health_management_screen_touch_input_cta),
            onPrimaryButtonClicked = {
                trackTouchInput()
            }
        )
    )
    override val screenEvent: ScreenEvent = ScreenEventHandler(2)
    override val closeEvents: MutableLiveData<Resource<Unit>> = MutableLiveData()
    /**
     * The close lambda records a TouchInputToolbarEvent under the same ScreenName.TOUCH_INPUT that
     * trackTouchInput uses, so both actions are logged against one screen.
     */
    override val toolbarState: MutableLiveData<ToolbarState> = MutableLiveData(
        ToolbarState(
            title = res.getString(R.string.health_management_screen_touch_input_toolbar_title),
            onClose = {
                track(TouchInputToolbarEvent(ScreenName.TOUCH_INPUT))
            },
            1
        )
    )

    init {
        viewModelScope.launch {
        }
    }

    /**
     * Called from the primary button lambda in screenState rather than directly by the view.
     */
    override fun trackTouchInput() {
        track(TouchInputEvent(ScreenName.TOUCH_INPUT))
    }
}
