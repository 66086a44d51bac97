/*
 * Backs the confirmation step for an already chosen punishment. The icon is decided once, at
 * construction, from the choice in the given Params. Confirming then reports a screen event and
 * calls dispatchNavigation on navigationEvents.
 */
package com.jalnerio.features.flashsales.model.punishment

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analyticsevents.FlashSalesScreenEvent
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.flashsales.R
import event.SingleUseEvent as Event
import navigation.NavigationCommand
import punishmenthandler.PunishmentActionsHandler
import punishmentparams.Punishment

internal class PunishmentFinalViewModelImpl(
    params: Punishment.Params,
    override val analytics: AnalyticsRouter
) : PunishmentFinalViewModel() {

    override val navigationEvents: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()
    override val iconResource: MutableLiveData<Int> = MutableLiveData()
    override val actionsHandler = PunishmentActionsHandler(5)

    /**
     * Only DRINK_MILK gets the milk icon; EAT_PICKLE and any other Choice value fall to the pickle
     * icon. The value is set with setValue, so construction must happen on the main thread, and
     * observers get the icon as soon as they subscribe.
     */
    init {
        if (params.choice == Punishment.Choice.DRINK_MILK) {
            iconResource.value = R.drawable.punishment_milk
        } else {
            iconResource.value = R.drawable.punishment_pickle
        }
    }

    override fun onConfirm() {
        track(FlashSalesScreenEvent(6))
        dispatchNavigation(navigationEvents)
    }
}
