/*
 * Drives the help-center modal of the review flow from the RateParams it is created with. The
 * title and text are fixed once at construction, picked by whether the review came from a solved
 * claim. Closing only sends a tap event. Opening sends a tap event that also carries the rate,
 * fetches the order line's help-center URL and posts it on uiEvents. The screen view event is
 * built once and returned for every request.
 */
package app.reviews.helpcenter

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import analytics.events2.ScreenViewEvent as ScreenEvent
import app.animation.shape.ComponentHelpers
import app.coroutines3.NoopAction
import app.coroutines3.SetResult
import app.network6.GetHelpCenterForOrderUrlUseCase
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.review6.ReviewSource
import app.review.params.RateParams
import app.serialization.LiveDataUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent
import kotlinx.coroutines.launch
import reviews.navigation.UrlNavigable

class HelpCenterViewModel(
    override val analytics: AnalyticsRouter,
    resource: Resources,
    private val navParam: RateParams,
    private val getHelpCenterForOrderUrl: GetHelpCenterForOrderUrlUseCase,
) : HelpCenterBaseViewModel() {
    private val uiEvents = MutableLiveData<Any?>()
    private val screenState = ScreenViewEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.GO_HELP_CENTER.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.REVIEW_FORM.value),
        )
    )
    /**
     * Assigned once in init and never changed afterwards.
     */
    private val modalViewState: HelpCenterModalViewState

    init {
        // Title and text use the same source check, so they always come as a matching pair: both
        // solved-claim strings or both default strings.
        val string = if (navParam.source == ReviewSource.SOLVED_CLAIM) {
            resource.getString(StringResourceIds.review_collection_help_center_modal_title_solved_claim)
        } else {
            resource.getString(StringResourceIds.review_collection_help_center_modal_title)
        }
        val string2 = if (navParam.source == ReviewSource.SOLVED_CLAIM) {
            resource.getString(StringResourceIds.review_collection_help_center_modal_text_solved_claim)
        } else {
            resource.getString(StringResourceIds.review_collection_help_center_modal_text)
        }
        modalViewState = HelpCenterModalViewState(string, string2)
    }

    override fun getUiEvents(): MutableLiveData<Any?> {
        return uiEvents
    }

    override fun getScreenEvent(): ScreenEvent {
        return screenState
    }

    override fun getModalViewState(): HelpCenterModalViewState {
        return modalViewState
    }

    /**
     * The close tap carries screen name, category and tap name, but no rate.
     */
    override fun trackCloseTapped() {
        val screenTapEvent = ScreenTapEvent(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.GO_HELP_CENTER.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.REVIEW_FORM.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.CLOSE.value),
            )
        )
        ComponentHelpers.sendScreenEvent(this, screenTapEvent)
    }

    override fun openHelpCenter() {
        // viewModelScope runs on the main dispatcher, which lets the setValue call below write to
        // uiEvents directly.
        viewModelScope.launch {
            val screenTapEvent = ScreenTapEvent(
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.GO_HELP_CENTER.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.REVIEW_FORM.value),
                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.GO_HELP_CENTER.value),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_RATE, navParam.rate),
                )
            )
            // The tap event is sent before the URL is fetched, so it is recorded even while the
            // fetch is still suspended.
            ComponentHelpers.sendScreenEvent(this@HelpCenterViewModel, screenTapEvent)
            val url = getHelpCenterForOrderUrl.execute(navParam.orderLineId)
            // Whatever send returns decides the next step. Only a NoopAction result leads to the
            // empty-bundle result below, and any other result leaves uiEvents holding just the
            // UrlNavigable.
            val result = LiveDataUtils.send(uiEvents, UrlNavigable(url))
            // Once the help center page is done, close with an empty result.
            if (result is NoopAction) {
                uiEvents.setValue(SingleUseEvent(SetResult(Bundle.EMPTY)))
            }
        }
    }
}
