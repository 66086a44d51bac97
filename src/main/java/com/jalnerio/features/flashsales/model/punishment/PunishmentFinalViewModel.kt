package com.jalnerio.features.flashsales.model.punishment

import actions.FlashSalesAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import tracking.AnalyticsTracker
import viewmodel.ActionViewModel

/**
 * Base for the last punishment screen, which confirms the choice and shows a matching icon.
 */
internal abstract class PunishmentFinalViewModel : ViewModel(), ActionViewModel<FlashSalesAction>, AnalyticsTracker {
    /**
     * Called when the user confirms his final choice
     */
    abstract fun onConfirm()

    /**
     * Expose the icon resource according to the punishment type.
     */
    abstract val iconResource: LiveData<Int>
}
