/*
 * Renders the search results screen: a network-error block with a retry button, a header label,
 * and a paged grid of Address2 entries. showResults reads the paging refresh and append states and
 * takes at most one branch: the empty callback, the error callback, a loading indicator, or the
 * grid. For the grid, it hands the items, the append state and a remembered grid state to
 * resultsGridContent to fill it. sampleItems holds one header followed by three products.
 */
package app.revolve2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.productcard.sampleState
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import app.resources10.StringResourceIds
import app.revolve.button.ButtonEmphasis
import app.revolve.button.RevolveButtonState
import app.support2.ProductEventMapper

/**
 * Header first, then three Product entries built from the same sampleState.
 */
private val sampleItems = buildList {
    add(Header("1000 results"))
    repeat(3) { add(Product(sampleState)) }
}

/**
 * Centres a title, a description and a secondary Retry button in a padded column, and a button
 * click runs onRetry.
 */
@Composable
fun showNetworkError(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(
            horizontal = ThemeDimens.paddingHorizontal,
            vertical = ThemeDimens.paddingVertical
        )
    ) {
        Text(
            stringResource(StringResourceIds.error_network_unavailable_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = ThemeDefaults.LocalTypography.current.body1
        )

        Text(
            stringResource(StringResourceIds.error_network_unavailable_description),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = ThemeDimens.contentSpacing),
            textAlign = TextAlign.Center,
            style = ThemeDefaults.LocalTypography.current.body2
        )

        RevolveButton(
            state = RevolveButtonState(
                text = stringResource(StringResourceIds.common_retry),
                type = ButtonEmphasis.SECONDARY
            ) { onRetry() },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = ThemeDimens.contentSpacing)
        )
    }
}

/**
 * Section spacing above and content spacing below set the label apart from its neighbours.
 */
@Composable
fun showHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = ThemeDimens.sectionSpacing, bottom = ThemeDimens.contentSpacing),
        style = ThemeDefaults.LocalTypography.current.body2
    )
}

/**
 * onError and onEmptyItems are plain functions called directly during composition, so they can run
 * again on each recomposition while that load state holds.
 */
@Composable
fun showResults(
    items: LazyPagingItems<Address2>,
    onError: () -> Unit,
    onEmptyItems: () -> Unit,
    modifier: Modifier
) {
    val hasNoResults: Boolean = items.itemCount == 0
    val loadType = items.loadState.refresh
    val config = items.loadState.append
    val isEmptyState: Boolean = loadType is LoadState.NotLoading
    // The empty check comes first. For example, refresh NotLoading with endOfPaginationReached
    // true and itemCount 0 calls onEmptyItems rather than drawing an empty grid.
    if (isEmptyState && config.endOfPaginationReached && hasNoResults) onEmptyItems()
    else if (loadType is LoadState.Error) onError()
    else if (loadType is LoadState.Loading) ProductEventMapper.LoadingIndicator()
    else if (isEmptyState) {
        // Zero items with more pages still expected draws nothing at all.
        if (!hasNoResults) {
            // Remembered so the scroll position survives recomposition; it is also passed to
            // resultsGridContent.
            val gridState = rememberLazyGridState()
            val screenWidth: Int = LocalConfiguration.current.screenWidthDp
            // Screens wider than 812 dp get two columns. For example, 900 gives 2 and 812 gives 1.
            LazyVerticalGrid(
                columns =
                    GridCells.Fixed(if (screenWidth > 812) 2 else 1),
                modifier = modifier,
                state = gridState,
                horizontalArrangement = Arrangement.spacedBy(ThemeDimens.sectionSpacing)
            ) {
                // Receives the append state so the grid content can react to loading or errors on
                // later pages.
                resultsGridContent(items, config, gridState)
            }
        }
    }
}
