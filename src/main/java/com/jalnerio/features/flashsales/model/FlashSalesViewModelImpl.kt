/*
 * Drives the flash sales list. A Pager builds each DealsPagingSource through the use cases,
 * records it as the current source and starts its loading with this view model. The cached paging
 * stream is mapped to items and, when a notify channel is known, gets an opt-in footer before
 * being published to footerItems. notifyChannel is written by a separate collector and read only
 * when a page emits, so a channel that arrives later shows up only with the next paging emission.
 * Clicks become analytics calls, retry tracks and navigates, and paging errors become UiState
 * values.
 */
package com.jalnerio.features.flashsales.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import com.jalnerio.design.system.widget.ErrorStateView
import com.jalnerio.R
import analytics.AnalyticsDelegate
import analytics.AnalyticsDelegateImpl
import args.FlashSalesArgs.TrackEventParams
import cards.Card
import cards.Payload
import datasource.DealsPagingSource
import destinations.NavigationTarget
import event.SingleUseEvent as Event
import events.FlashSalesScreenEvent
import events.NotifyOptInEvent
import flashsales.DealsState
import flashsales.FlashSalesItem
import flashsales.FlashSalesMapper
import flashsales.UiState
import images.ImageUrlFormatter
import journey.CardAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import liststate.State
import livedata.postEvent
import messages.Message
import navigation.Destination
import notify.NotifyChannel
import pricing.PriceFormatter
import screens.FlashSalesScreenState
import tracking.Tracker
import usecases.FlashSalesUseCases

class FlashSalesViewModelImpl(
    override val analytics: Tracker,
    private val res: Resources,
    private val params: TrackEventParams,
    private val mapper: FlashSalesMapper,
    private val useCases: FlashSalesUseCases,
) : FlashSalesViewModel(),
    FlashSalesUseCases by useCases,
    AnalyticsDelegate by AnalyticsDelegateImpl(analytics) {

    override val uiState = MutableLiveData<UiState>()
    override val dealsState = MutableLiveData<DealsState>()
    override val refreshSignal = MutableLiveData<Event<Unit>>()
    override val footerItems = MutableLiveData<PagingData<FlashSalesItem>>()
    override val bannerEvents = MutableLiveData<Event<Message>>()
    override val navigationEvents = MutableLiveData<Event<Destination>>()
    override val refreshEvents = MutableLiveData<Event<Unit>>()
    override val screenState = FlashSalesScreenState(7)
    private var currentIndex = 0
    private var notifyChannel: NotifyChannel? = null
    /**
     * Set only inside the pager factory; resetPagination reads it, so calling that before the
     * first source exists throws for an unset lateinit.
     */
    private lateinit var currentDataSource: DealsPagingSource

    private val pager = Pager(
        config = PagingConfig(pageSize = 5, enablePlaceholders = false, initialLoadSize = 5),
        pagingSourceFactory = {
            val source = useCases.createDataSource()
            currentDataSource = source
            viewModelScope.launch { source.loadData(this@FlashSalesViewModelImpl) }
            source
        },
    )

    init {
        viewModelScope.launch {
            // cachedIn shares one paging generation across collectors in viewModelScope;
            // collectLatest drops the mapping of an older generation when a newer one arrives.
            pager.flow.cachedIn(viewModelScope).collectLatest { paging ->
                footerItems.value = addNotifyFooter(mapper.map(paging), notifyChannel)
            }
        }
        startTimer(700L)
        viewModelScope.launch {
            getNotifyChannel().collectLatest { channel -> notifyChannel = channel }
        }
    }

    override fun onItemClick(item: FlashSalesItem?, index: Int) {
        // Only Deal clicks report a card click; OptIn tracks a screen state, while Other and null
        // do nothing.
        when (item) {
            is FlashSalesItem.Deal -> {
                // The position sent is nextIndex(index), not the raw adapter index.
                trackCardClick(
                    this,
                    Card(
                        Payload(
                            title = item.deal.title,
                            subtitle = item.deal.subtitle,
                            id = item.deal.id,
                            imageUrl = ImageUrlFormatter.format(item.deal.image),
                            price = item.deal.price,
                            arePriceDropAlertsEnabled = null,
                            priceFormatter = PriceFormatter.DEFAULT,
                            position = nextIndex(index),
                            quantitySold = null,
                            prices = item.deal.prices,
                            journey = params.journey,
                            type = CardAction.FLASH_SALE,
                        )
                    )
                )
            }

            is FlashSalesItem.OptIn -> {
                track(FlashSalesScreenState(8))
            }

            is FlashSalesItem.Other -> {
                // NO-OP
            }

            null -> {
            }
        }
    }

    override fun onRetry() {
        track(FlashSalesScreenEvent(7))
        navigate(navigationEvents, NavigationTarget.Default)
    }

    override fun resetPagination() {
        currentIndex = 0
        // Invalidating makes the Pager call the factory again, which creates and loads a fresh
        // source before the refresh signal is posted.
        currentDataSource.invalidate()
        postEvent(Unit, refreshSignal)
    }

    // 1-based position, shifted down once past each of the thresholds 2, 12 and 22
    private fun nextIndex(index: Int): Int {
        // Each check tests the already shifted value: index 0 and 1 both give 1, index 12 gives
        // 13, then 12, then 11, and index 24 gives 22.
        var next = index + 1
        if (next >= 2) next--
        if (next >= 12) next--
        return if (next >= 22) next - 1 else next
    }

    private fun addNotifyFooter(
        paging: PagingData<FlashSalesItem>,
        channel: NotifyChannel?
    ): PagingData<FlashSalesItem> {
        // With no channel yet, the page is returned unchanged and carries no footer.
        channel ?: return paging
        // FULLY_COMPLETE inserts the footer only once the list has been loaded to its end.
        return paging.insertFooterItem(
            terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
            item = FlashSalesItem.OptIn(
                labelText = if (channel.isOptIn) {
                    // The label and the checked state both follow channel.isOptIn, so the button
                    // text matches the toggle.
                    res.getString(R.string.flash_sales_no_more_get_notified_optout_button_title)
                } else {
                    res.getString(R.string.flash_sales_no_more_get_notified_button_title)
                },
                isChecked = channel.isOptIn,
                onClick = {
                    track(NotifyOptInEvent(9))
                    showMessageResource(navigationEvents)
                },
                onCheckedChange = { isChecked ->
                    track(NotifyOptInEvent(8))
                    viewModelScope.launch {
                        // The opt-in request runs in the background, and the banner below is shown
                        // without waiting for its result.
                        useCases.notifyOptIn(channel, isChecked)
                    }
                    if (isChecked) {
                        showMessage(
                            content = res.getString(R.string.flash_sales_banner_alerts_optin_content),
                            title = res.getString(R.string.flash_sales_banner_alerts_title),
                        )
                    } else {
                        showMessage(
                            content = res.getString(R.string.flash_sales_banner_alerts_optout_content),
                            title = res.getString(R.string.flash_sales_banner_alerts_title),
                        )
                    }
                }
            ),
        )
    }

    private fun setUiState(newState: UiState) {
        viewModelScope.launch {
            // A value still pending from postValue is not yet visible in uiState.value, so this
            // check compares only against the last applied state.
            if (newState != uiState.value) {
                uiState.postValue(newState)
            }
        }
    }

    override fun showErrorState(state: State) {
        // Using when as an expression makes it exhaustive, so any new State value needs a branch
        // here.
        return when (state) {
            // Network and server failures both give a retryable error whose retry action posts to
            // refreshEvents.
            State.NETWORK, State.SERVER -> setUiState(
                UiState.RetryableError(
                    ErrorStateView.retryState(res) { postEvent(Unit, refreshEvents) }
                )
            )
            State.EMPTY -> setUiState(UiState.Empty)
            State.ERROR -> setUiState(UiState.Error)
        }
    }
}
