package com.jalnerio.features.flashsales.model.punishment

import actions.FlashSalesAction
import androidx.lifecycle.ViewModel
import tracking.AnalyticsTracker
import viewmodel.ActionViewModel

/**
 * Base for the screen where the user picks one of two punishments; each choice is tracked and then
 * forwarded as a navigation action.
 */
internal abstract class PunishmentChoicesViewModel : ViewModel(), ActionViewModel<FlashSalesAction>, AnalyticsTracker {
    /**
     * Called when the user chooses the milk punishment
     */
    abstract fun onChooseDrinkMilk()

    /**
     * Called when the user chooses the pickle punishment
     */
    abstract fun onChooseEatPickle()
}
