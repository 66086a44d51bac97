/*
 * Turns the user's punishment pick into analytics plus navigation. Each handler fixes one
 * Punishment.Choice and calls track with an event built from that choice's label. It then passes
 * navigationEvents and a FlashSalesAction.Punishment carrying the choice in Punishment.Params to
 * sendAction.
 */
package com.jalnerio.features.flashsales.model.punishment

import actions.FlashSalesAction
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analyticsevents.FlashSalesEvent
import androidx.lifecycle.MutableLiveData
import choicehandler.ChoiceActionsHandler
import event.SingleUseEvent as Event
import navigation.NavigationCommand
import punishmentparams.Punishment

internal class PunishmentChoicesViewModelImpl(
    override val analytics: AnalyticsRouter
) : PunishmentChoicesViewModel() {

    /**
     * These strings become the action names in the tracked events, so renaming one changes what
     * analytics receives.
     */
    private companion object {
        const val DRINK_MILK_ACTION = "strawberry_milk"
        const val EAT_PICKLE_ACTION = "eat_a_pickle"
    }

    override val navigationEvents: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()

    override val actionsHandler = ChoiceActionsHandler(8)

    /**
     * The two handlers differ only in the choice and its label, so keep them in step when adding a
     * punishment.
     */
    override fun onChooseDrinkMilk() {
        val choice = Punishment.Choice.DRINK_MILK
        track(FlashSalesEvent(DRINK_MILK_ACTION, 8))
        sendAction(navigationEvents, FlashSalesAction.Punishment(Punishment.Params(choice)))
    }

    override fun onChooseEatPickle() {
        val choice = Punishment.Choice.EAT_PICKLE
        track(FlashSalesEvent(EAT_PICKLE_ACTION, 8))
        sendAction(navigationEvents, FlashSalesAction.Punishment(Punishment.Params(choice)))
    }
}
