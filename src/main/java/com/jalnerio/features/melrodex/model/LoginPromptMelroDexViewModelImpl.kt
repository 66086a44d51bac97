/*
 * Concrete login prompt view model. Each user choice first records an analytics event and then
 * saves a state into stateLiveData. Accept launches a coroutine in viewModelScope that waits on
 * awaitState with AlertRouter.Accept before saving, while decline saves null at once.
 */
package com.jalnerio.features.melrodex.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cs0.AwaitedState
import cs0.ScreenData
import event.SingleUseEvent as Resource
import gg0.LoginPromptAcceptEvent
import kotlinx.coroutines.launch
import n10.AlertEffects
import po0.AlertRouter
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import ss.MelroDexState
import vp.LoginPromptDeclineEvent

class LoginPromptMelroDexViewModelImpl(
    override val analytics: AnalyticsRouter
) : LoginPromptMelroDexViewModel() {
    override val stateLiveData: MutableLiveData<Resource<ScreenData>> = MutableLiveData()
    override val screenEvents: ResultHolder = AlertEffects()

    override fun onAccept() {
        // The accept event is handled synchronously, before the coroutine that waits for the
        // resulting state is launched.
        handleEvent(LoginPromptAcceptEvent(1))
        viewModelScope.launch {
            // Only a SuccessWithState holding a MelroDexState is saved. Any other result
            // saves null.
            val result = awaitState(stateLiveData, AlertRouter.Accept)
            ((result as? AwaitedState.SuccessWithState)?.value as? MelroDexState)?.let {
                saveState(stateLiveData, it)
            }?: saveState(stateLiveData, null)
        }
    }

    override fun onDecline() {
        handleEvent(LoginPromptDeclineEvent(2))
        // Unlike onAccept, nothing is awaited here, so the null state is saved in the same call.
        saveState(stateLiveData, null)
    }
}
