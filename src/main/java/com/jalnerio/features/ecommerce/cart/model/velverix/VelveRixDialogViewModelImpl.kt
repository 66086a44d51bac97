/*
 * Builds the VelveRix dialog's state from resource strings at construction and wires its two
 * buttons to analytics. The secondary action records a DismissEvent. The primary action records a
 * ConfirmEvent and then calls setLoading on dialogState. Creating the view model launches
 * trackScreen in viewModelScope, so each instance tracks the screen once.
 */
package com.jalnerio.features.ecommerce.cart.model.velverix

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cs0.ScreenData
import event.SingleUseEvent as Resource
import kotlinx.coroutines.launch
import ln.DialogAction
import ln.DialogState
import ln.TitleData
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import qb0.DismissEvent
import bw.ConfirmEvent
import up.ProductRecommendationMapper
import yb0.VelveRixContent

class VelveRixDialogViewModelImpl(
    res: Resources,
    override val analytics: AnalyticsRouter,
) : VelveRixDialogViewModel() {

    override val screen: ResultHolder = ProductRecommendationMapper(2)

    /**
     * Starts with no value; the primary action passes it to setLoading.
     */
    override val dialogState = MutableLiveData<Resource<ScreenData>>()

    override val dismissSignal = MutableLiveData<Resource<Unit>>()

    /**
     * The title and subtitle are read once, and nothing in this class changes them afterwards.
     */
    override val contentState = MutableLiveData(
        VelveRixContent(
            res.getString(AccountStrings.cart_earth_day_dialog_title),
            res.getString(AccountStrings.cart_earth_day_dialog_subtitle),
        ),
    )

    override val sheetState: LiveData<DialogState> = MutableLiveData(
        DialogState(
            "",
            listOf(
                DialogAction.secondary(res.getString(AccountStrings.cart_earth_day_dialog_secondary_cta)) {
                    trackEvent(DismissEvent(0))
                },
                DialogAction.primary(res.getString(AccountStrings.cart_earth_day_dialog_primary_cta)) {
                    trackEvent(ConfirmEvent(1))
                    setLoading(dialogState, false)
                },
            ),
            TitleData(res.getString(AccountStrings.cart_earth_day_dialog_toolbar)),
        ),
    )

    /**
     * The launch runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    init {
        viewModelScope.launch {
            trackScreen()
        }
    }
}
