/*
 * Collects the reasons a user ticks and reports them on submit. Each select or unselect call adds
 * or removes one Reason in a private set and then recomputes hasSelectedReasons, which is true
 * exactly when the set is non-empty. Submitting joins the selected labels with commas into one
 * tracked event and then passes FlashSalesAction.SubmitReasons to sendAction.
 */
package com.jalnerio.features.flashsales.model.punishment

import actions.FlashSalesAction
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analyticsevents.FlashSalesEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import event.SingleUseEvent as Event
import navigation.NavigationCommand
import punishmenthandler.ReasonsActionsHandler

internal class PunishmentReasonsViewModelImpl(
    override val analytics: AnalyticsRouter
) : PunishmentReasonsViewModel() {

    /**
     * onSubmitReasons joins these labels with commas, so a label must not itself contain a comma.
     */
    enum class Reason(val label: String) {
        PRICE_TOO_HIGH("high_price"),
        DEVICE_DOESNT_MATCH_NEEDS("device_doesnt_match_needs"),
        PICKLES("dont_like_pickles")
    }

    override val navigationEvents: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()
    override val actionsHandler = ReasonsActionsHandler(6)

    /**
     * Being a set, selecting a reason twice keeps one entry and unselecting an absent one does
     * nothing. mutableSetOf keeps insertion order, which sets the order of labels at submit.
     */
    private var _selectedReasons = mutableSetOf<Reason>()
    /**
     * Starts false to match the empty set before any selection.
     */
    private val _hasSelectedReasons = MutableLiveData(false)

    override val hasSelectedReasons: LiveData<Boolean> = _hasSelectedReasons

    override fun selectDeviceMismatch() {
        _selectedReasons.add(Reason.DEVICE_DOESNT_MATCH_NEEDS)
        updateHasSelection()
    }

    override fun unselectDeviceMismatch() {
        _selectedReasons.remove(Reason.DEVICE_DOESNT_MATCH_NEEDS)
        updateHasSelection()
    }

    override fun selectPickles() {
        _selectedReasons.add(Reason.PICKLES)
        updateHasSelection()
    }

    override fun unselectPickles() {
        _selectedReasons.remove(Reason.PICKLES)
        updateHasSelection()
    }

    override fun selectPriceTooHigh() {
        _selectedReasons.add(Reason.PRICE_TOO_HIGH)
        updateHasSelection()
    }

    override fun unselectPriceTooHigh() {
        _selectedReasons.remove(Reason.PRICE_TOO_HIGH)
        updateHasSelection()
    }

    /**
     * Runs after every change so the LiveData never lags the set; setting an unchanged value still
     * notifies observers.
     */
    private fun updateHasSelection() {
        _hasSelectedReasons.value = _selectedReasons.isNotEmpty()
    }

    /**
     * Example: selecting pickles, then price too high, yields "dont_like_pickles,high_price"; the
     * order follows the order of selection.
     */
    override fun onSubmitReasons() {
        val reasons = _selectedReasons.joinToString(separator = ",") { reason -> reason.label }
        track(FlashSalesEvent(reasons, 9))
        sendAction(navigationEvents, FlashSalesAction.SubmitReasons)
    }
}
