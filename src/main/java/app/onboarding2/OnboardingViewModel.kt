/*
 * Builds the three onboarding slides, then steers the user through them and on to the next screen.
 * The init coroutine reads one buyback flag to choose between the buyback and refurbished
 * variants, then publishes the slide count and the slide list. OnboardingPagerListener is created
 * with this view model; it keeps currentIndex in step with the pager and emits per-slide events.
 * Next and skip read the slide at currentIndex for tap analytics. Next requests the following page
 * or, on the last slide, finishes: it navigates according to device availability and then resets
 * the navigation events.
 */
package app.onboarding2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.devices.AnalyticsTracker
import app.dialogs.DialogEvent
import app.navigation.navigate
import app.navigation.reset
import app.navigation.targets.DevicesDestination
import app.devices.destinations.HomeDestination
import states.EmptyListState
import app.onboarding.pages.BuybackOnboardingPage
import app.onboarding.pages.FootprintOnboardingPage
import app.onboarding.pages.OnboardingPage
import app.onboarding.pages.OnboardingSwitchPage
import app.onboarding.pages.RefurbishedOnboardingPage
import app.onboarding.pages.OnboardingSlides
import app.onboarding.pages.WalkOnboardingPage
import app.resources10.StringResourceIds
import buyback.config.BuyBackFlags
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch

internal class OnboardingViewModel(
    override val analytics: AnalyticsRouter,
    res: Resources,
    private val generateOnboardingSlidesUseCase: BuyBackFlags,
    private val shouldShowDevicesSyncUseCase: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Assigned only once the init coroutine has built the list, and reading it earlier throws.
     * Next, skip and the pager listener all depend on that assignment having happened.
     */
    public lateinit var onboardingSlides: List<OnboardingPage>

    override val currentPageLiveData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Changed only by OnboardingPagerListener when the pager selects a page, never by the click
     * handlers below.
     */
    public var currentIndex: Int = 0

    /**
     * Holds the slide count as Compose state; it stays 0 until the slides are built and then
     * becomes 3.
     */
    public val slideCountLiveData: MutableIntState = mutableIntStateOf(0)

    init {
        viewModelScope.launch {
            // This one flag settles three choices below: the walk slide's swipe animation, which
            // second slide appears, and the footprint slide's animation.
            val isBuyBackEnabled = generateOnboardingSlidesUseCase.isBuyBackEnabledUseCase.isBuybackEnabled()
            val resources = listOf(
                WalkOnboardingPage(
                    StringResourceIds.onboarding_1_headline,
                    StringResourceIds.onboarding_1_dreams_description,
                    OnboardingPage.LOTTIE_WALK,
                    if (isBuyBackEnabled) {
                        OnboardingPage.LOTTIE_SWIPE_BUYBACK
                    } else {
                        OnboardingPage.LOTTIE_SWIPE_REFURBISHED
                    },
                    StringResourceIds.onboarding_button_proceed
                ),
                if (isBuyBackEnabled) {
                    BuybackOnboardingPage.BUYBACK
                } else {
                    RefurbishedOnboardingPage.REFURBISHED
                },
                FootprintOnboardingPage(
                    StringResourceIds.onboarding_3_footprint_headline,
                    StringResourceIds.onboarding_3_footprint_description,
                    if (isBuyBackEnabled) {
                        OnboardingPage.LOTTIE_SWIPE_BUYBACK_FOOTPRINT
                    } else {
                        OnboardingPage.LOTTIE_SWIPE_REFURBISHED_FOOTPRINT
                    }, -1, StringResourceIds.onboarding_cta
                )
            )

            onboardingSlides = resources
            slideCountLiveData.intValue = onboardingSlides.size
            currentPageLiveData.setValue(OnboardingSlides(onboardingSlides))
        }
    }

    override val pageChangeListener: OnboardingPagerListener = OnboardingPagerListener(this)

    override val navigationEvents: MutableLiveData<Any?> = MutableLiveData()

    public override val pendingDialog: DialogEvent?
        get() = null

    /**
     * The destination is chosen inside a launched coroutine, so this method returns before
     * navigation is posted. Whichever destination is chosen, the navigation events are reset
     * afterwards with singleEvent = false.
     */
    private fun finishOnboarding() {
        viewModelScope.launch {
            if (shouldShowDevicesSyncUseCase.isDevicesAvailable()) {
                navigate(navigationEvents, DevicesDestination)
            } else {
                navigate(navigationEvents, HomeDestination.instance)
            }
            reset(navigationEvents, singleEvent = false)
        }
    }

    override fun onNextClicked() {
        // The tap is logged for the slide being left, with 1 here where skip passes 2.
        val currentSlide = onboardingSlides[currentIndex]
        sendScreenEvent(
            ScreenTapEvent.OnboardingTap(currentSlide, 1)
        )

        // With three slides the last index is 2. At index 1 this requests page 2, and only at
        // index 2 does onboarding finish. currentIndex is not advanced here; the pager listener
        // advances it when the page actually changes.
        if (currentIndex < onboardingSlides.size - 1) {
            currentPageLiveData.setValue(OnboardingSwitchPage(currentIndex + 1))
        } else {
            finishOnboarding()
            // EmptyListState is the "onboarding finished" event (BrazeAnalytics maps it to finish_app_onboarding).
            sendScreenEvent(EmptyListState())
        }
    }

    override fun onSkipClicked() {
        finishOnboarding()
        // This reads currentIndex after finishOnboarding has been called, but finishOnboarding
        // only touches navigationEvents, so the tap still names the slide on screen.
        val currentSlide = onboardingSlides[currentIndex]
        sendScreenEvent(
            ScreenTapEvent.OnboardingTap(currentSlide, 2)
        )
        sendScreenEvent(EmptyListState())
    }

}
