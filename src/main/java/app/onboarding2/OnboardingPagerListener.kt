/*
 * Turns ViewPager2 page selections into view-model updates. For each position that maps to a
 * slide, it stores the new current index, posts the displayed slide with its animation direction,
 * and sends a screen-view analytics event that names that slide under the onboarding category.
 */
package app.onboarding2

import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.viewModelScope
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics.events.ScreenViewEvent
import app.onboarding.pages.OnboardingSlideDisplayed
import mappers.toAppScreen
import app.params.AnalyticsParameter
import kotlinx.coroutines.launch

internal class OnboardingPagerListener(private val viewModel: OnboardingViewModel) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // getOrNull drops positions outside the slide list, so such a position changes no state
        // and logs nothing.
        viewModel.onboardingSlides.getOrNull(position)?.let { onboardingPage ->
            val prevVisibleSlide = viewModel.currentIndex
            // The old index is read before it is overwritten below, so the direction can be worked
            // out: moving from slide 2 back to slide 1 gives 1 < 2, which reverses the animation.
            val isReverseNavigation = position < prevVisibleSlide
            viewModel.currentIndex = position
            // The page update and the analytics event both run in viewModelScope, so they are tied
            // to this view model's lifetime.
            viewModel.viewModelScope.launch {
                viewModel.currentPageLiveData.setValue(
                    OnboardingSlideDisplayed(
                        slide = onboardingPage,
                        isAnimationReversed = isReverseNavigation
                    )
                )
                viewModel.sendScreenEvent(
                    ScreenViewEvent(
                        listOf(
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_NAME,
                                value = onboardingPage.toAppScreen().value
                            ),
                            AnalyticsParameter(
                                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                                value = ScreenName.ONBOARDING.value
                            )
                        )
                    )
                )
            }
        }
    }
}
