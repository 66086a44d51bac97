/*
 * Drives the onboarding pager. Slides are loaded in viewModelScope when the object is built. The
 * ViewPager2 callback turns each valid page selection into a SlideSelected state and a SlideEvent,
 * and next or skip either advance the page or finish with OnboardingDestination.Complete. The
 * callback and both click handlers share previousValue as the current page. They also read
 * onboardingSlides, so they depend on the loading launched in init having finished first.
 */
package com.jalnerio.features.onboarding.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import ao0.SkipEvent
import ao0.SlideCompletedEvent
import ao0.SlideEvent
import bo0.OnboardingSlide
import bo0.OnboardingState
import cq.OnboardingCompletedEvent
import cs0.ScreenData
import event.SingleUseEvent as Resource
import eo0.OnboardingDestination
import ho0.GenerateOnboardingSlidesUseCase
import kotlinx.coroutines.launch
import o1.MutableIntState
import o1.mutableIntStateOf
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder

class OnboardingViewModelImpl(
    override val analytics: AnalyticsRouter,
    res: Resources,
    private val generateOnboardingSlidesUseCase: GenerateOnboardingSlidesUseCase
) : OnboardingViewModel() {

    private lateinit var onboardingSlides: List<OnboardingSlide>
    private val pageEvents: MutableLiveData<OnboardingState> = MutableLiveData()

    /**
     * Index of the last selected page. It starts at 0, and onNextClicked and onSkipClicked use it
     * to choose the current slide.
     */
    private var previousValue: Int = 0
    private val currentPageState: MutableIntState = mutableIntStateOf(0)

    init {
        viewModelScope.launch {
            onboardingSlides = generateOnboardingSlidesUseCase()
        }
    }

    override val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions outside the loaded slide list are ignored and leave previousValue
            // unchanged.
            if(position < onboardingSlides.size && position >= 0) {
                val newSlide = onboardingSlides[position]
                // For example, moving from page 2 to page 1 gives isBackward true, and moving from
                // 1 to 2 gives false.
                val isBackward = position < previousValue
                previousValue = position

                viewModelScope.launch {
                    pageEvents.postValue(OnboardingState.SlideSelected(newSlide, isBackward))
                    handleEvent(SlideEvent(newSlide))
                }
            }
        }
    }

    override val stateLiveData: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    override val screenEvents: ResultHolder? = null

    override val state: LiveData<OnboardingState>
        get() = pageEvents

    override fun onNextClicked() {
        val slide = onboardingSlides[previousValue]
        handleEvent(SlideCompletedEvent(slide))
        // On the last slide, for example index 2 of three slides, onboarding completes. Otherwise
        // PageChanged asks for the next index, and previousValue moves only when the pager then
        // reports onPageSelected.
        if (previousValue >= onboardingSlides.size - 1) {
            launchFlow(stateLiveData, OnboardingDestination.Complete)
            sendState(stateLiveData, false)
            handleEvent(OnboardingCompletedEvent())
        } else {
            pageEvents.postValue(OnboardingState.PageChanged(previousValue + 1))
        }
    }

    override fun onSkipClicked() {
        launchFlow(stateLiveData, OnboardingDestination.Complete)
        sendState(stateLiveData, false)
        val slide = onboardingSlides[previousValue]
        handleEvent(SkipEvent(slide))
        handleEvent(OnboardingCompletedEvent())
    }
}
