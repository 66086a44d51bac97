package app.onboarding3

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

class OnBoardingViewModel(
    resources: Resources,
    analytics: AnalyticsRouter,
) : OnBoardingBaseFragment() {
    override val analytics: AnalyticsRouter = analytics
    // Read by fromCode (app.ui.screen), the screen name of the page shown.
    internal var currentPageIndex = 0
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
    private val picturesData = MutableLiveData(pages.map { it.picture })
    private val titleData: MutableLiveData<OnBoardingPage?> = MutableLiveData()
    // The other version's ctaState (action.Action) and backDestination are in LostOnBoardingViewModel.
    // A null posted here ends the onboarding (OnBoardingAction, the last page's CTA).
    val navigationEvents: MutableLiveData<Any?> = MutableLiveData()
    private val skipData: MutableLiveData<Event<Unit>> = MutableLiveData()
    // Guess: the page's description and the indicator's position (the selected page), as the base
    // names them; the screen reads the description from the title state's page.
    private val descriptionData = MutableLiveData<String?>()
    private val indicatorData = MutableLiveData(0)

    override val stateHolder: MutableLiveData<Any?> = MutableLiveData()

    override fun getPictures(): MutableLiveData<List<Int>> = picturesData
    override fun getTitleState(): MutableLiveData<OnBoardingPage?> = titleData
    override fun getSkipEvents(): MutableLiveData<Event<Unit>> = skipData
    override fun getDescriptionState(): MutableLiveData<String?> = descriptionData
    override fun getIndicatorState(): MutableLiveData<Int> = indicatorData

    // The view event is sent on each page selection (selectScreen), so there is no resume event.
    override fun getScreenEvent(): ScreenViewEvent? = null

    /**
     * Logs a screen view on every selection, including selecting the same page again.
     */
    override fun selectScreen(position: Int) {
        currentPageIndex = position
        val screenName = fromCode
        if (screenName != null) {
            postScreenEvent(
                object : ScreenViewEvent(
                    listOf(
                        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
                        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenCategory.HEALTH_MANAGEMENT.value),
                    ),
                ) {},
            )
        }
        // An out-of-range position publishes null instead of throwing.
        titleData.value = pages.getOrNull(position)
        descriptionData.value = pages.getOrNull(position)?.description
        indicatorData.value = position
    }
}
