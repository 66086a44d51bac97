package app.onboarding2

import V4.i_2
import androidx.lifecycle.viewModelScope
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.onboarding.analytics.OnboardingScreenEvent
import app.onboarding.pages.OnboardingSlideChange
import app.onboarding.screens.screenNameOf
import app.params.AnalyticsParameter
import kotlinx.coroutines.launch

class OnboardingPagerListener(private val viewModel: OnboardingViewModel) : i_2() {
    override fun c(position: Int) {
        // Positions outside the slide list are ignored, which also covers callbacks that arrive
        // before the slides exist.
        viewModel.onboardingSlides.getOrNull(position)?.let { onboardingPage ->
            val prevVisibleSlide = viewModel.currentIndex
            // The index comparison happens before currentIndex is overwritten, so it compares
            // against the slide that was visible before.
            val isReverseNavigation = position < prevVisibleSlide
            viewModel.currentIndex = position
            // The LiveData update and the analytics event run in a coroutine, while currentIndex
            // is already updated at this point, before they run.
            viewModel.viewModelScope.launch {
                viewModel.currentPageLiveData.setValue(
                    OnboardingSlideChange(
                        onboardingPage = onboardingPage,
                        shouldSwipeToRight = isReverseNavigation
                    )
                )
                viewModel.sendScreenEvent(
                    OnboardingScreenEvent(
                        screenParameters = listOf(
                            AnalyticsParameter(
                                name = AnalyticsProperty.SCREEN_NAME,
                                value = screenNameOf(onboardingPage).value
                            ),
                            AnalyticsParameter(
                                name = AnalyticsProperty.SCREEN_CATEGORY,
                                value = ScreenName.ONBOARDING.value
                            )
                        )
                    )
                )
            }
        }
    }
}
