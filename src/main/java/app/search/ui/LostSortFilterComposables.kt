// Other-version bodies of SortFilterComposables.kt (ReviewsSortUi/SortOptionItem state, lost design-system components), moved here unchanged; out of the build.
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.google.android.gms.internal.measurement.O1_2

import components.ContentBlockComposable
import components.FilterChip
import components.LoadingIndicator

import app.content.block.ContentBlockText
import app.content.block.PrimaryButton

import data.LocalDataSource

import entity.RecordEntity

import localization.localizedString

import model.SortOption

import progress.ProgressBar

import radio.RadioChipState

import resources.R

import app.reviews.sort.ReviewsSortUi
import sort.SortOptionItem

import theme.LocalAppTypography
import app.providers2.ThemeDimens as Spacing // the lost theme.Spacing, as the other composables point it

/**
 * Shows the loading indicator centred in its box, padded by the theme's large spacing.
 */
@Composable
fun showProgressIndicator() {
    Box {
        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center).padding(Spacing.large)
        )
    }
}

/**
 * Error block with a localized title and message; its primary button calls onRetry, so the caller
 * decides how loading starts again.
 */
@Composable
fun showRetryError(onRetry: () -> Unit) {
    ContentBlockComposable(
        text = ContentBlockText(
            title = localizedString(R.string.product_reviews_sort_filter_error_title),
            body = localizedString(R.string.product_reviews_sort_filter_error_message)
        ),
        image = null,
        button = PrimaryButton(
            label = localizedString(R.string.common_retry),
            onClick = onRetry
        )
    )
}

/**
 * The selection starts from state.defaultSort and is kept with rememberSaveable, so it survives
 * recreation; because no key is given, a later change to defaultSort does not reset it.
 */
@Composable
fun showSortFilterList(state: ReviewsSortUi) {
    var selectedSort by rememberSaveable { mutableStateOf(state.defaultSort) }

    Column(
        modifier = Modifier.padding(
            start = Spacing.small,
            top = Spacing.huge,
            end = Spacing.extraLarge,
            bottom = Spacing.large
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.large)
    ) {
        // One row per option, in the order of state.options; a tap sets the local selection first,
        // so the chips redraw at once, then reports the option through state.onSortSelected.
        state.options.forEach { item ->
            showSortOptionItem(
                item = item,
                selectedSort = selectedSort,
                onSelected = {
                    selectedSort = it
                    state.onSortSelected(it)
                }
            )
        }
    }
}

@Composable
fun showSortOptionItem(
    item: SortOptionItem,
    selectedSort: SortOption,
    onSelected: (SortOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // The weights 2, 4 and 1 split the row's width: the chip takes 2/7, the progress bar 4/7 and
    // the percentage text 1/7.
    Row(
        modifier = Modifier.selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // Read once and used both for the selection check and for the test tag, so tests find each
        // chip by the option's name.
        val sortOption = item.filter.sortOption
        // The chip shows as selected only when its option equals selectedSort; a disabled item
        // still draws but follows item.isEnabled.
        FilterChip(
            data = RadioChipState(
                label = item.label,
                onClick = { onSelected(item.filter.sortOption) },
                isSelected = selectedSort == sortOption,
                isEnabled = item.isEnabled
            ),
            modifier = Modifier.weight(2f).align(Alignment.CenterVertically).testTag(sortOption.name),
        )
        val percentage = item.percentage
        // The percentage is taken as out of 100: for example 35 gives progress 0.35.
        ProgressBar(
            progress = percentage / 100f,
            modifier = Modifier.weight(4f).align(Alignment.CenterVertically),
            variant = 1
        )
        // The percentage with a % sign, end-aligned in its column, in the body typography.
        O1_2.d(
            text = "$percentage%",
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            textAlign = TextAlign.End,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * Wraps the single record in a one-element list for the DAO's list upsert and returns whatever
 * that call returns.
 */
suspend fun upsertRecord(source: LocalDataSource, record: RecordEntity): Any? =
    source.dao.upsert(listOf(record))
