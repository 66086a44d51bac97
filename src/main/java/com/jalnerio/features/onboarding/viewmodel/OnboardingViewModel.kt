/*
 * Abstract onboarding view model that exposes OnboardingState through StateHandler, has no
 * Navigator, and sends every screen event given to handleScreenEvent into handleEvent. Subclasses
 * supply the ViewPager2 page callback and the next and skip actions.
 */
package com.jalnerio.features.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import bo0.OnboardingState
import eq0.StateHandler
import ot.OnboardingRouter
import pp0.ResultHolder
import analytics.tracking.EventSink
import ur0.Navigator
import app.callbacks.PresenterCallbacks

abstract class OnboardingViewModel : ViewModel(), EventSink,
    PresenterCallbacks,
    StateHandler<OnboardingState> {

    override val screenViewModel: Navigator? = null

    override fun handleScreenEvent(screenEvent: ResultHolder) {
        this.handleEvent(screenEvent)
    }

    abstract val onPageChangeCallback: ViewPager2.OnPageChangeCallback

    abstract fun onNextClicked()

    abstract fun onSkipClicked()
}
