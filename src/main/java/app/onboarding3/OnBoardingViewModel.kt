package app.onboarding3

import action.Action
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName as ScreenCategory
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent as Event
import app.resources10.R as BrilaTraR // the lost module R; every generated R holds the same string ids
import model.OnBoardingPage
import app.params.AnalyticsParameter
import analytics.events2.ScreenViewEvent
import screens.screenNameOf
import viewmodel.Destination

class OnBoardingViewModel(
    resources: Resources,
    analytics: AnalyticsRouter,
) : OnBoardingBaseFragment() {
    override val analyticsRouter: AnalyticsRouter = analytics
    private var currentPageIndex = 0
    /**
     * Each page carries its own action, so page 1's CTA skips and page 2's CTA navigates.
     */
    private val pages = listOf(
        OnBoardingPage(
            picture = OnBoardingDrawables.pic_heart_skip,
            title = resources.getString(BrilaTraR.string.health_management_screen_onboarding_first_page_title),
            description = resources.getString(BrilaTraR.string.health_management_screen_onboarding_first_page_description),
            cta = resources.getString(BrilaTraR.string.health_management_screen_onboarding_first_page_cta),
            action = OnBoardingAction(this, 1),
        ),
        OnBoardingPage(
            picture = OnBoardingDrawables.pic_screen,
            title = resources.getString(BrilaTraR.string.health_management_screen_onboarding_second_page_title),
            description = resources.getString(BrilaTraR.string.health_management_screen_onboarding_second_page_description),
            cta = resources.getString(BrilaTraR.string.health_management_screen_onboarding_second_page_cta),
            action = OnBoardingAction(this, 2),
        ),
    )

    /**
     * Pictures are derived once from pages, so the adapter order matches the page order.
     */
    override val pictures = MutableLiveData(pages.map { it.picture })
    override val titleState: MutableLiveData<OnBoardingPage?> = MutableLiveData()
    /**
     * The initial CTA uses action type 0, which only tracks, until a page is selected.
     */
    override val ctaState: MutableLiveData<Action> = MutableLiveData(Action(3, null, OnBoardingAction(this, 0)))
    override val navigationEvents: MutableLiveData<Event<Screen?>> = MutableLiveData()
    override val skipEvents: MutableLiveData<Event<Unit>> = MutableLiveData()

    override val backDestination: Destination? = null

    /**
     * Logs a screen view on every selection, including selecting the same page again.
     */
    override fun selectScreen(position: Int) {
        val screenName = screenNameOf(this)
        if (screenName != null) {
            dispatchEvent(
                ScreenViewEvent(
                    listOf(
                        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
                        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenCategory.HEALTH_MANAGEMENT.value),
                    ),
                ),
            )
        }
        currentPageIndex = position
        // An out-of-range position publishes null instead of throwing.
        titleState.value = pages.getOrNull(position)
    }
}
