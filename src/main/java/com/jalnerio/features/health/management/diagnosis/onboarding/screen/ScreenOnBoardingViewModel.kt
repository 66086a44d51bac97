/*
 * Abstract view model for the screen onboarding: subclasses supply live data for the page list,
 * the current page and navigation events, and change pages through selectPage.
 */
package com.jalnerio.features.health.management.diagnosis.onboarding.screen

import androidx.lifecycle.MutableLiveData
import onboarding.OnboardingPage
import event.SingleUseEvent as Resource
import analytics.tracking.EventSink
import viewmodel.ViewModelBase

internal abstract class ScreenOnBoardingViewModel : ViewModelBase(), EventSink {

    abstract val pageIndexes: MutableLiveData<List<Int>>
    abstract val currentPage: MutableLiveData<OnboardingPage>
    abstract val navigationEvents: MutableLiveData<Resource<Unit>>
    abstract fun selectPage(page: Int)
}
