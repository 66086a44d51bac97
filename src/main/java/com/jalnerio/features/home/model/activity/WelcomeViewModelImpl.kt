/*
 * Handles the welcome screen's continue and login actions on viewModelScope. Each one records an
 * analytics event first, then pushes a destination action into the single state LiveData. Login
 * opens the login flow only when processing its action returns ActionResult.Success.
 */
package com.jalnerio.features.home.model.activity

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import destination.Destination
import events.ScreenViewed
import flow.ContinueClicked
import flow.FlowConfig
import kotlinx.coroutines.launch
import login.openLoginFlow
import event.SingleUseEvent as Resource
import screens.ScreenName
import screens.TestId
import state.ActionResult
import state.ScreenData

internal class WelcomeViewModelImpl(
    override val analytics: AnalyticsRouter
) : WelcomeViewModel() {

    override val flowConfig: FlowConfig = FlowConfig.Default
    private val stateLiveData = MutableLiveData<Resource<ScreenData>>()
    /**
     * Returns the backing LiveData itself, so observers see what dispatch and processAction act
     * on.
     */
    override val liveState: MutableLiveData<Resource<ScreenData>> get() = stateLiveData

    override fun onUserClicksOnContinue() {
        viewModelScope.launch {
            // Tracking runs before the dispatch, in the same coroutine.
            track(ContinueClicked)
            dispatch(stateLiveData, Destination.ContinueAction())
        }
    }

    override fun onUserClicksOnLogin() {
        viewModelScope.launch {
            track(
                ScreenViewed(
                    testId = TestId.HOME,
                    screenName = ScreenName.HOME_DIAG_CONNECT
                )
            )
            // Any result other than ActionResult.Success skips openLoginFlow.
            stateLiveData.processAction(Destination.LoginAction()).let { result ->
                if (result is ActionResult.Success) {
                    openLoginFlow(this@WelcomeViewModelImpl)
                }
            }
        }
    }
}
