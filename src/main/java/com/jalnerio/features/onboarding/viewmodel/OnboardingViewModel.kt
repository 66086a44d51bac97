package com.jalnerio.features.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import bo0.OnboardingState
import eq0.StateHandler
import ot.OnboardingRouter
import pp0.ResultHolder
import qp0.ScreenEventSource
import ur0.Navigator
import ur0.PaymentResultListener

/**
 * Base for the onboarding screen. Screen events go to the analytics handler, and the page callback
 * plus the Next and Skip actions are left to subclasses.
 */
abstract class OnboardingViewModel : ViewModel(), ScreenEventSource,
    PaymentResultListener<OnboardingRouter>,
    StateHandler<OnboardingState> {

    override val screenViewModel: Navigator? = null

    /**
     * Screen events are passed straight to handleEvent.
     */
    override fun handleScreenEvent(screenEvent: ResultHolder) {
        this.handleEvent(screenEvent)
    }

    abstract val onPageChangeCallback: ViewPager2.OnPageChangeCallback

    abstract fun onNextClicked()

    abstract fun onSkipClicked()
}
