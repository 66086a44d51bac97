/*
 * Draws a column of full-width rating filter chips and forwards search queries to a client's
 * endpoint. showTopBar hands O1_2.e a content lambda that passes the UI state's chips, current
 * filter and callback into showFilterChips. Each chip reports its rating range back through that
 * callback.
 */
package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import carousel.CarouselItems

import com.algolia.search.model.search.Query
import com.google.android.gms.internal.measurement.O1_2

import components.FilterChip

import data.SearchEndpoint

import java.io.UnsupportedEncodingException

import app.review5.RatingRange

import radio.RadioChipState

import ratingfilter.RatingFilterChip
import ratingfilter.RatingFilterUi

import search.SearchClient

import app.providers2.ThemeDimens as Spacing // the lost theme.Spacing, as the other composables point it

@Composable
fun showFilterChips(
    chips: CarouselItems<RatingFilterChip>,
    selectedFilter: RatingRange,
    onSelected: (RatingRange) -> Unit
) {
    Column {
        // A chip is selected only when its sortOption equals selectedFilter, so the highlight
        // moves only after the caller updates selectedFilter. Each chip's test tag is its range's
        // value.
        chips.forEach { chip ->
            FilterChip(
                data = RadioChipState(
                    label = chip.label,
                    onClick = { onSelected(chip.sortOption) },
                    isSelected = selectedFilter == chip.sortOption,
                    isEnabled = true
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.large)
                    .testTag(chip.sortOption.value),
            )
        }
    }
}

@Composable
fun showTopBar(state: RatingFilterUi) {
    O1_2.e(
        content = {
            showFilterChips(state.chips, state.selectedFilter, state.onSelected)
        }
    )
}

/**
 * The endpoint is cast to SearchEndpoint, so a client with any other endpoint type throws
 * ClassCastException; the search result is returned untyped.
 */
@Throws(UnsupportedEncodingException::class)
suspend fun searchIndex(client: SearchClient, query: Query): Any? =
    (client.endpoint as SearchEndpoint).search(query)
