/*
 * Implements the success screen view model: on creation it picks a SuccessFlow from the submitted
 * rating and the buy-back feature flag, then publishes a mapped SuccessState through state. The
 * click handlers track an analytics event, post a ReviewCollectionResult into events where one
 * applies, and mark events pending. The chosen flow is mutable state shared with
 * onNextStepClicked; until the init coroutine assigns it, it stays NONE and next-step clicks do
 * nothing.
 */
package com.jalnerio.features.ecommerce.reviews.collection.model.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import buyback.BuyBackFeature
import eventtracking.Analytics
import eventtracking.ResultHolder
import help.HelpUrlFactory
import kotlinx.coroutines.launch
import mappers.SuccessStateMapper
import event.SingleUseEvent as Resource
import result.ReviewCollectionResult
import routes.ReviewCollectionSuccessNav
import screen.ScreenData
import successevents.BackEvent
import successevents.BuyBackEvent
import successevents.ContinueEvent
import successevents.HelpCenterEvent
import successevents.SuccessResultHolder
import successstate.SuccessFlow
import successstate.SuccessState

internal class ReviewCollectionSuccessViewModelImpl(
    private val navParam: ReviewCollectionSuccessNav.Param,
    mapper: SuccessStateMapper,
    private val isBuyBackEnabled: BuyBackFeature,
    private val createHelpWebViewUrl: HelpUrlFactory,
    override val analytics: Analytics,
) : ReviewCollectionSuccessViewModel() {

    private val stateData = MutableLiveData<SuccessState>()
    override val state: LiveData<SuccessState>
        get() = stateData

    private val eventsData = MutableLiveData<Resource<ScreenData>>()
    override val events: MutableLiveData<Resource<ScreenData>>
        get() = eventsData

    private val screenEventsData = SuccessResultHolder()
    override val screenEvents: ResultHolder
        get() = screenEventsData

    /**
     * Read by onNextStepClicked to choose its branch; being a public var, it can also be changed
     * from outside this class.
     */
    var flow: SuccessFlow = SuccessFlow.NONE

    init {
        viewModelScope.launch {
            // Rating takes precedence over the feature flag: 3.0 or below gives HELP_CENTER, so
            // 2.5 gives HELP_CENTER even with buy-back on, while 4.0 gives BUYBACK when the flag
            // is enabled and NONE otherwise.
            flow = when {
                navParam.rating <= 3.0 -> {
                    SuccessFlow.HELP_CENTER
                }
                isBuyBackEnabled.isEnabled() -> {
                    SuccessFlow.BUYBACK
                }
                else -> {
                    SuccessFlow.NONE
                }
            }
            // State is mapped only after flow is set, so the screen is built from the same flow
            // that onNextStepClicked later branches on.
            stateData.value = mapper.map(navParam.product, navParam.rating, flow)
        }
    }

    override fun onNextStepClicked() {
        when (flow) {
            // Returning here also skips the setPending call below, so a NONE click leaves events
            // untouched.
            SuccessFlow.NONE -> {
                // Do nothing
                return
            }
            SuccessFlow.HELP_CENTER -> {
                // The help URL is built and posted inside a coroutine, unlike the BUYBACK branch,
                // which posts Finish directly.
                viewModelScope.launch {
                    trackEvent(HelpCenterEvent())
                    postResult(
                        events = events,
                        result = ReviewCollectionResult.OpenUrl(createHelpWebViewUrl.create())
                    )
                }
            }
            SuccessFlow.BUYBACK -> {
                trackEvent(BuyBackEvent())
                postResult(events = events, result = ReviewCollectionResult.Finish)
            }
        }

        // Add pending state to the events
        setPending(events, true)
    }

    override fun onContinueClicked() {
        trackEvent(ContinueEvent())

        postResult(
            events = events,
            result = ReviewCollectionResult.Continue(
                productId = navParam.productId,
                reviewId = navParam.reviewId,
            )
        )

        // Add pending state to the events
        setPending(events, true)
    }

    /**
     * Back only tracks the event and sets pending; no ReviewCollectionResult is posted here.
     */
    override fun onBackClicked() {
        trackEvent(BackEvent())

        // Add pending state to the events
        setPending(events, true)
    }
}
