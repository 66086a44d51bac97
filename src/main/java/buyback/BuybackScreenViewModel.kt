/*
 * View model for the buyback post-purchase thank-you screen. Its initialEvent names the screen's
 * category and name, and the base trackInitialEvent sends it. trackScreenView sends a
 * BEGIN_BUYBACK tap, posts navigation to BuyBackDestination on stateHandle and then calls
 * restoreInstance on that same handle. Because every step goes through the one handle, a change to
 * its type or lifetime affects both the navigation and the restore.
 */
package buyback

import androidx.lifecycle.MutableLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import checkout.navigation.BuyBackDestination
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import app.animation.shape.ComponentHelpers
import app.serialization.LiveDataUtils
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent

class BuybackScreenViewModel(
    override val analyticsRouter: AnalyticsRouter,
) : BaseViewModel() {

    /**
     * A fresh handle is created for each instance and is not shared between view models.
     */
    override val stateHandle: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Carries only the category and name; trackScreenView reuses both and adds a tap name.
     */
    override val initialEvent = ScreenEventParams(
        properties = listOf(
            AnalyticsParameter(
                property = AnalyticsProperty.SCREEN_CATEGORY,
                value = ScreenName.THANK_YOU.value,
            ),
            AnalyticsParameter(
                property = AnalyticsProperty.SCREEN_NAME,
                value = AppScreen.BUYBACK_POST_PURCHASE.value,
            ),
        ),
    )

    /**
     * Despite its name, this sends a tap event and not a screen event. The tap is recorded before
     * navigation is posted.
     */
    override fun trackScreenView() {
        ComponentHelpers.sendScreenEvent(
            this,
            TapEventParams(
                properties = arrayListOf(
                    AnalyticsParameter(
                        property = AnalyticsProperty.SCREEN_CATEGORY,
                        value = ScreenName.THANK_YOU.value,
                    ),
                    AnalyticsParameter(
                        property = AnalyticsProperty.SCREEN_NAME,
                        value = AppScreen.BUYBACK_POST_PURCHASE.value,
                    ),
                    AnalyticsParameter(
                        property = AnalyticsProperty.TAP_NAME,
                        value = UiActionEvent.BEGIN_BUYBACK.value,
                    ),
                ),
            ),
        )
        LiveDataUtils.postNavigation(this, stateHandle, BuyBackDestination())
        // This runs after postNavigation on the same handle and passes null as the state.
        restoreInstance(stateHandle, null)
    }
}
