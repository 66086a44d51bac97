/*
 * Drives a two-page onboarding whose pages are built from string resources at construction. The
 * first page's call to action calls selectPage(1), which tracks a selection event and posts that
 * page. The second page's call to action posts a navigation event instead. The UI state carries a
 * callback that tracks a screen-opened event.
 */
package com.jalnerio.features.health.management.diagnosis.onboarding.screen

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import destination.ScreenData
import healthresources.Drawables
import onboarding.OnboardingPage
import onboardingevents.ScreenOpenedEvent
import onboardingtracking.ScreenSelectedEvent
import onboardingtracking.getScreenName
import event.SingleUseEvent as Resource
import app.resources10.StringResourceIds as AccountStrings
import tracking.AnalyticsRouter
import tracking.ScreenEvent
import uistate.UiState

internal class ScreenOnBoardingViewModelImpl(
    resources: Resources,
    override val analytics: AnalyticsRouter,
) : ScreenOnBoardingViewModel() {

    /**
     * The first page's call to action selects the next page, so tapping it posts that page and
     * tracks the selection; the last page's posts a navigation event that ends the onboarding.
     */
    private val pages = listOf(
        OnboardingPage(
            image = Drawables.pic_heart_skip,
            title = resources.getString(AccountStrings.health_management_screen_onboarding_first_page_title),
            description = resources.getString(AccountStrings.health_management_screen_onboarding_first_page_description),
            ctaText = resources.getString(AccountStrings.health_management_screen_onboarding_first_page_cta),
            action = {
                selectPage(1)
            },
        ),
        OnboardingPage(
            image = Drawables.pic_screen,
            title = resources.getString(AccountStrings.health_management_screen_onboarding_second_page_title),
            description = resources.getString(AccountStrings.health_management_screen_onboarding_second_page_description),
            ctaText = resources.getString(AccountStrings.health_management_screen_onboarding_second_page_cta),
            action = {
                navigationEvents.value = Resource(Unit)
            },
        ),
    )

    private var currentPageIndex = 0

    /**
     * Holds each page's image in page order; it reads pages during construction, so pages must
     * stay declared above this line.
     */
    override val pageIndexes = MutableLiveData(pages.map(OnboardingPage::image))
    /**
     * Empty until selectPage runs.
     */
    override val currentPage = MutableLiveData<OnboardingPage>()
    override val navigationEvents = MutableLiveData<Resource<Unit>>()
    override val uiState = MutableLiveData(
        UiState(
            null,
            {
                // The opened event is tracked only when a screen name is found for this view
                // model; otherwise nothing is tracked.
                getScreenName(this)?.let { screen ->
                    trackEvent(ScreenOpenedEvent(screen))
                }
            },
            3,
        ),
    )
    override val navigationState = MutableLiveData<Resource<ScreenData>>()

    /**
     * A page number outside 0..1, such as 2, is not rejected: getOrNull returns null, which is
     * passed on in place of a page.
     */
    override fun selectPage(page: Int) {
        // The selection is tracked before the page changes, and only when a screen name is found.
        getScreenName(this)?.let { screen ->
            trackScreenEvent(ScreenSelectedEvent(screen))
        }
        currentPageIndex = page
        currentPage.k(pages.getOrNull(page))
    }

    /**
     * No event is reported for the initial screen.
     */
    override fun getInitialEvent(): ScreenEvent? {
        return null
    }
}
