package com.jalnerio.features.flashsales.model.punishment

import actions.FlashSalesAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import tracking.AnalyticsTracker
import viewmodel.ActionViewModel

/**
 * Base for the reasons screen; select and unselect calls come in pairs per reason, and
 * hasSelectedReasons tells whether any is set.
 */
internal abstract class PunishmentReasonsViewModel : ViewModel(), ActionViewModel<FlashSalesAction>, AnalyticsTracker {
    /**
     * Called when the user decides to give his reasons.
     */
    abstract fun onSubmitReasons()

    /**
     * Called when the user selects the DeviceMismatch.
     */
    abstract fun selectDeviceMismatch()

    /**
     * Called when the user unselect the DeviceMismatch.
     */
    abstract fun unselectDeviceMismatch()

    /**
     * Called when the user selects Pickle.
     */
    abstract fun selectPickles()

    /**
     * Called when the user unselect Pickles.
     */
    abstract fun unselectPickles()

    /**
     * Called when the user selects price too high.
     */
    abstract fun selectPriceTooHigh()

    /**
     * Called when the user unselect price too high.
     */
    abstract fun unselectPriceTooHigh()

    /**
     * Exposed LiveData indicating if the user has selected at least one reason.
     */
    abstract val hasSelectedReasons: LiveData<Boolean>
}
