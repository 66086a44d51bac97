/*
 * Backs the intro step with two exits that share navigationEvents. Skipping tracks a page event
 * and calls dispatchNavigation. Continuing tracks a different event and passes
 * FlashSalesAction.Continue to sendAction.
 */
package com.jalnerio.features.flashsales.model.punishment

import actions.FlashSalesAction
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analyticsevents.FlashSalesEvent
import analyticsevents.FlashSalesPageEvent
import androidx.lifecycle.MutableLiveData
import event.SingleUseEvent as Event
import navigation.NavigationCommand
import punishmenthandler.PunishmentActionsHandler

internal class PunishmentIntroViewModelImpl(
    override val analytics: AnalyticsRouter
) : PunishmentIntroViewModel() {

    override val actionsHandler = PunishmentActionsHandler(6)
    override val navigationEvents: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()

    /**
     * Unlike onContinue, no FlashSalesAction is passed here, only the navigationEvents LiveData.
     */
    override fun onSkip() {
        track(FlashSalesPageEvent(7))
        dispatchNavigation(navigationEvents)
    }

    override fun onContinue() {
        track(FlashSalesEvent(10))
        sendAction(navigationEvents, FlashSalesAction.Continue)
    }
}
