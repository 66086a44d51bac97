package com.jalnerio.features.flashsales.model.punishment

import actions.FlashSalesAction
import androidx.lifecycle.ViewModel
import tracking.AnalyticsTracker
import viewmodel.ActionViewModel

/**
 * Base for the entry screen of the punishment tunnel, offering a skip or a continue path.
 */
internal abstract class PunishmentIntroViewModel : ViewModel(), ActionViewModel<FlashSalesAction>, AnalyticsTracker {
    /**
     * Called when the user chooses to not continue the tunnel.
     */
    abstract fun onSkip()

    /**
     * Called when the user chooses to continue the tunnel.
     */
    abstract fun onContinue()
}
