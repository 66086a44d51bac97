/*
 * Loads the referral summary once, when the view model is created, and exposes it as read-only
 * LiveData that starts in Loading until the use case returns.
 */
package com.jalnerio.features.refer.friend.viewmodel

import action.ReferAFriendAction
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.SingleUseEvent as Resource
import kotlinx.coroutines.launch
import referral.ReferralSummaryUseCase
import screen.ScreenData
import summary.ReferAFriendSummary

class ReferAFriendViewModelImpl(
    override val analytics: AnalyticsRouter,
    res: Resources,
    private val getReferralSummaryUseCase: ReferralSummaryUseCase,
) : ReferAFriendViewModel() {

    private val summaryState = MutableLiveData<ReferAFriendSummary>()
    override val events = MutableLiveData<Resource<ScreenData>>()

    init {
        // Set synchronously, so observers see Loading before the coroutine completes.
        summaryState.value = ReferAFriendSummary.Loading
        // viewModelScope runs on the main dispatcher, so assigning value is allowed here, and the
        // request is cancelled if the view model is cleared first.
        viewModelScope.launch { summaryState.value = getReferralSummaryUseCase().toReferAFriendSummary() }
    }

    override val uiState: LiveData<ReferAFriendSummary>
        get() = summaryState

    override val primaryNavigation: ScreenEvent?
        get() = null

    /**
     * Does not reload the summary itself; it only forwards a Refresh action through events.
     */
    override fun refreshSummary() {
        events.sendToParent(ReferAFriendAction.Refresh)
    }
}
