package app.filters.ui

import app.facet.FilterFacetSelected as FilterItem
import analytics.events2.AnalyticsUtils
import app.analytics.screen.SearchScreenParams
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.FlowOrigin
import app.analytics8.PromptResponse
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import search3.SearchResult
import android.os.Parcelable
import app.serialization.LiveDataUtils

object ApplyFilterContinuation {

    suspend operator fun invoke(viewModel: FiltersViewModel,isDismissed: Boolean,selected: List<FilterItem>) {
        val filterUiStateLiveData = viewModel.getFilterMetadataLiveData()
        // When there is no metadata value, the zone becomes the string "null" rather than being
        // left out.
        val pageTag = filterUiStateLiveData.value?.id.toString()

        val eventAttributes = listOf(
            AnalyticsParameter(
                AnalyticsProperty.TAP_NAME,
                UiActionEvent.APPLY_FILTER.value
            ),
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_CATEGORY,
                ScreenName.FILTER.value
            ),
            AnalyticsParameter(
                AnalyticsProperty.ZONE,
                pageTag
            ),
            AnalyticsParameter(
                AnalyticsProperty.JOURNEY,
                if (viewModel.params.clickedFacet != null)
                    FlowOrigin.SEARCH_RESULT.value
                else
                    FlowOrigin.FILTER.value
            ),
            AnalyticsParameter(
                AnalyticsProperty.VALUE,
                if (isDismissed)
                    PromptResponse.DISMISSED.value
                else
                    PromptResponse.SEE_RESULTS.value
            )
        )
        // The analytics event is sent before the query, so it is recorded even when the query
        // fails or is cancelled.
        // sendEvent: AnalyticsUtils.trackEvent (through the view model's analytics sink).
        AnalyticsUtils.trackEvent(viewModel, SearchScreenParams(eventAttributes))
        // The sheet's answer (the search screen's FilterDestination result) goes out on the view
        // model's navigation holder (getNavigationEvents), as its other destinations do.
        LiveDataUtils.setValue(
            viewModel.navigationState,
            SearchResult(
                // The selected filters the search no longer returns (FilterRemainderFinder).
                label = viewModel.useCases.queryInvoices(
                    query = viewModel.params.query,
                    searchId = viewModel.params.landingId,
                    filters = selected
                ) as List<Parcelable>
            )
        )
    }
}
