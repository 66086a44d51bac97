@file:JvmName("SortFilterComposables")

package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.base.ui.ReviewsFilterItemUI
import app.base.ui.Success
import app.common.ContentBlock
import app.content.block.ContentBlockText
import app.content.block.PrimaryButton
import app.review5.RatingRange
import app.review5.ReviewsDistributionRange

import com.jalnerio.features.ecommerce.reviews.R

import app.providers2.ThemeDimens as Spacing // the lost theme.Spacing, as the other composables point it

// This version's sort/filter sheet composables (the reviews filters sheet reads app.base.ui.Success);
// the bodies written against the other version's state are in LostSortFilterComposables.kt.

@Composable
fun showProgressIndicator() {
    Box {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).padding(Spacing.large)
        )
    }
}

@Composable
fun showRetryError(onRetry: () -> Unit) {
    ContentBlock(
        content = ContentBlockText(
            headline = stringResource(R.string.product_reviews_sort_filter_error_title),
            body = stringResource(R.string.product_reviews_sort_filter_error_message)
        ),
        actionRow = PrimaryButton(stringResource(R.string.common_retry), onRetry)
    )
}

@Composable
fun showSortFilterList(state: Success) {
    // Saved across recreation and starts at the default filter; later changes to
    // state.defaultSelectedFilter do not reset it.
    var selectedFilter by rememberSaveable { mutableStateOf(state.defaultSelectedFilter) }

    Column(
        modifier = Modifier.padding(
            start = Spacing.small,
            top = Spacing.xxLarge,
            end = Spacing.extraLarge,
            bottom = Spacing.large
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.large)
    ) {
        state.items.forEach { item ->
            showSortOptionItem(
                item = item,
                selectedFilter = selectedFilter,
                onSelected = {
                    selectedFilter = it.rangeType
                    state.onFilterSelected(it)
                }
            )
        }
    }
}

@Composable
fun showSortOptionItem(
    item: ReviewsFilterItemUI,
    selectedFilter: RatingRange,
    onSelected: (ReviewsDistributionRange) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // The chip's selected check and its test tag both use this one rating range.
        val rangeType = item.range.rangeType
        FilterChip(
            selected = selectedFilter == rangeType,
            onClick = { onSelected(item.range) },
            label = { Text(item.label) },
            enabled = item.enabled,
            modifier = Modifier.weight(2f).align(Alignment.CenterVertically).testTag(rangeType.name),
        )
        // The bar and the text read the bucket's value as a percentage, as the other version did.
        val percentage = item.value
        LinearProgressIndicator(
            progress = { percentage / 100f },
            modifier = Modifier.weight(4f).align(Alignment.CenterVertically),
        )
        Text(
            text = "$percentage%",
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            textAlign = TextAlign.End,
        )
    }
}
