/*
 * Implements the insurance bills screen. A Paging 3 pager loads bills from the use case for one
 * item and insurance type, maps each bill to a list item and exposes the result as LiveData. A
 * click tracks an event and then opens the bill in a coroutine. List-state callbacks become
 * loading, content or info states that are posted to the screen.
 */
package com.jalnerio.features.account.myorders.model.insurance

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker

import billlist.InsuranceBillClickListener
import billlist.InsuranceBillItemMapper
import billlist.sendEvent

import com.jalnerio.R
import com.jalnerio.features.base.views.InfoStateView

import event.SingleUseEvent as Event

import id.InsuranceBill
import id.InsuranceType

import insuranceevents.InsuranceBillClickedEvent
import insuranceevents.InsuranceBillsScreen

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import liststate.ListState

import logging.Logger

import messages.Message

import trackingmapping.insuranceTracking

import uimodel.InsuranceBillItem
import uimodel.InsuranceBillsState

import usecase.InsuranceBillsUseCase

internal class InsuranceBillsViewModelImpl(
    itemId: Long,
    private val insuranceType: InsuranceType,
    private val res: Resources,
    private val useCase: InsuranceBillsUseCase,
    override val analytics: AnalyticsRouter
) : InsuranceBillsViewModel(),
    InsuranceBillsUseCase by useCase,
    InsuranceBillClickListener {

    /**
     * Tracking screen built from the insurance type; it is exposed below as the bills tracker.
     */
    private val billsSource = InsuranceBillsScreen(insuranceTracking(insuranceType))

    /**
     * Pages of 10 with a first load of 10 and no placeholders, so the list holds only bills that
     * have already loaded.
     */
    private val config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)

    /**
     * The factory builds a fresh paging source whenever Paging needs one, such as after
     * invalidation, because a paging source cannot be reused once invalidated.
     */
    private val pager = Pager(
        config = config,
        pagingSourceFactory = { useCase.createPagingSource(itemId, insuranceType) }
    )

    /**
     * The mapper is given this view model, which also implements InsuranceBillClickListener.
     */
    private val billsMapper = InsuranceBillItemMapper(this)

    /**
     * The when expression covers both insurance types, so the title is fixed once at construction.
     */
    override val title: MutableLiveData<String> = MutableLiveData(
        when (insuranceType) {
            InsuranceType.TRUSTPACK -> res.getString(R.string.my_orders_insurance_bill_trustpack_title)
            InsuranceType.CHILLPACK -> res.getString(R.string.my_orders_insurance_bill_chillpack_title)
        }
    )

    override val resultEvents = MutableLiveData<Event<Message>>()

    /**
     * cachedIn comes before the item mapping, so loaded pages are kept in viewModelScope and
     * survive re-observation, while the mapping is applied to each emitted PagingData.
     */
    override val pagedItems: LiveData<PagingData<InsuranceBillItem>> = pager
        .liveData
        .cachedIn(viewModelScope)
        .map { pagingData ->
            pagingData.map { billsMapper.apply(it) }
        }

    override val retryEvents = MutableLiveData<Event<Unit>>()

    override val navigationEvents = MutableLiveData<InsuranceBillsState>()

    override val bills: Tracker = billsSource

    /**
     * Any uncaught failure in a coroutine launched with this handler is logged and shown as the
     * generic error message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.error(exception)

        val message = res.getString(R.string.error_message_default)
        showError(message)
    }

    /**
     * The click is tracked before the bill is opened, so the event is recorded even when openBill
     * fails.
     */
    override fun onBillClicked(bill: InsuranceBill) {
        track(InsuranceBillClickedEvent(insuranceTracking(insuranceType)))

        viewModelScope.launch(exceptionHandler) {
            useCase.openBill(bill)
        }
    }

    /**
     * Turns the list's state into a screen state; Empty and Error both become info views, with
     * different content.
     */
    override fun onStateChanged(listState: ListState) {
        when (listState) {
            ListState.Empty -> {
                val state = InfoStateView.ViewState(
                    primaryActionStyle = InfoStateView.ButtonStyle.NONE,
                    title = res.getString(R.string.my_orders_insurance_bills_empty_title),
                    text = res.getString(R.string.my_orders_insurance_bills_empty_description),
                    icon = R.drawable.ic_document,
                    null,
                    null
                )
                postState(InsuranceBillsState.Info(state))
            }
            ListState.Error -> {
                // The retry button of the network error view calls retryLastLoad.
                val state = InfoStateView.createNetworkErrorState(res, onRetryClicked = ::retryLastLoad)
                postState(InsuranceBillsState.Info(state))
            }
            ListState.Loading -> {
                postState(InsuranceBillsState.Loading)
            }
            ListState.Loaded -> {
                postState(InsuranceBillsState.Content)
            }
        }
    }

    /**
     * Passes Unit and retryEvents to sendEvent for the error view's retry action.
     */
    private fun retryLastLoad() {
        sendEvent(Unit, retryEvents)
    }
}
