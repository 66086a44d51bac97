package app.favorites2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.promo2.PopularSearch2
import app.promo2.SearchProductModel
import app.shop.search.SearchViewModel
import app.shop.search.SearchViewModelBase
import com.jalnerio.R
import comparison.state.Empty
import comparison.state.Error
import comparison.state.HistoricSearchItem
import comparison.state.OnSearchContentChangedEvent
import comparison.state.OnSearchQueryChange
import comparison.state.PopularSearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import searchevents.OnClearSelectionEvent
import searchevents.OnCloseEvent
import searchevents.OnComparisonToggleEvent
import searchevents.OnEmptyResultEvent
import searchevents.OnNetworkErrorEvent
import searchevents.OnFilterClickedEvent

/**
 * The direct search screen (DirectSearchContent mode 0, ComposableInvoker kind 13): the search
 * field, the result state and the products of [viewModel]; every user action goes to [onEvent]
 * (DispatchLambda kind 23 hands it to SearchViewModelBase.onEvent).
 * Guess: plain form, the original layout is lost.
 */
@Composable
fun DrawSearchScreen(
    viewModel: SearchViewModelBase,
    onEvent: (OnSearchQueryChange) -> Unit,
    modifier: Modifier,
) {
    val searchText by viewModel.searchText.observedState()
    val hasSelectedFilters by viewModel.hasSelectedFilters.observedState()
    val history by viewModel.history.observedState()
    val suggestions by viewModel.suggestions.observedState()
    val isIndirectSearch by viewModel.isIndirectSearch.observedState()
    val content by viewModel.contentState.collectAsState()
    val comparison by viewModel.comparisonState.collectAsState()
    val products = pagedProducts(viewModel.pagedProducts)

    // The view model's retry only fires pagingRefreshEvent: the paged list is loaded again here.
    DisposableEffect(viewModel) {
        val observer = Observer<Unit> { products.presenter.refresh() }
        viewModel.pagingRefreshEvent.observeForever(observer)
        onDispose { viewModel.pagingRefreshEvent.removeObserver(observer) }
    }
    // The empty result's clear-filters button only fires clearFiltersEvent (its lost observer was the screen's).
    // Guess: every filter is cleared, as the first commit's clear step does (SearchActionLambda kind 1,
    // applyFilters(emptyList())), and the term searched again, as after new filters (SearchSuggestionsCoroutine);
    // an event fired before this observer came is not run again.
    DisposableEffect(viewModel) {
        var fired = viewModel.clearFiltersEvent.value != null
        val observer = Observer<Unit> {
            if (fired) fired = false
            else (viewModel as? SearchViewModel)?.run { applyFilters(emptyList()); updateCategories(ArrayList()) }
        }
        viewModel.clearFiltersEvent.observeForever(observer)
        onDispose { viewModel.clearFiltersEvent.removeObserver(observer) }
    }
    // A failed first page is reported as a network error, a finished empty one as no result; the
    // view model shows the matching content state.
    LaunchedEffect(products) {
        products.presenter.loadStateFlow.filterNotNull().collect { states ->
            val refresh = states.refresh
            if (refresh is LoadState.Error) {
                onEvent(OnNetworkErrorEvent)
            } else if (refresh is LoadState.NotLoading && states.append.endOfPaginationReached && products.presenter.size == 0) {
                onEvent(OnEmptyResultEvent)
            } else if (refresh is LoadState.NotLoading && products.presenter.size > 0) {
                // Guess: a loaded page drops the error that covered the list (the view model's retry
                // only reloads it; its clear event, OnClearSelectionEvent, nulls the content state).
                onEvent(OnClearSelectionEvent)
            }
        }
    }

    // The field keeps what is typed; a term the view model sets (searchText) replaces it.
    var text by remember { mutableStateOf("") }
    LaunchedEffect(searchText) {
        searchText?.let { if (it != text) text = it }
    }

    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onEvent(OnCloseEvent) }) {
                Icon(Icons.Filled.Close, stringResource(R.string.common_exit))
            }
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    onEvent(OnSearchContentChangedEvent(it))
                },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.search_action)) },
                singleLine = true,
            )
            // Guess: the filter button shows whether filters are set by its selected state only.
            IconButton(onClick = { onEvent(OnFilterClickedEvent) }) {
                Icon(Icons.AutoMirrored.Filled.List, null, tint = if (hasSelectedFilters == true) MaterialTheme.colorScheme.primary else LocalContentColor.current)
            }
        }
        // The comparison toggle shows only while comparison is offered (a non-null state).
        comparison?.let { state ->
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.search_comparison_tool_toggle_label), Modifier.weight(1f))
                Switch(checked = state.isToggled, onCheckedChange = { onEvent(OnComparisonToggleEvent) })
            }
        }
        when (val state = content) {
            is Empty -> ResultMessage(state.image, state.contentBlockText.headline, state.contentBlockText.body, state.buttonConfig?.label(), state.buttonConfig?.onClick)
            is Error -> ResultMessage(state.image, state.contentBlockText.headline, state.contentBlockText.body, state.buttonConfig.label(), state.buttonConfig.onClick)
            else -> LazyColumn(Modifier.fillMaxWidth()) {
                // A landing's (indirect) search lists its products with no term (SearchResultLoader).
                if (text.isEmpty() && isIndirectSearch != true) {
                    // Before a term is typed: the earlier searches, then the popular ones; a tap
                    // searches that text.
                    // Guess: a popular search is searched by its title (its landing is not opened).
                    val rows = (history as? List<*>).orEmpty() + (suggestions as? List<*>).orEmpty()
                    items(rows.size) { index ->
                        val label = suggestionLabel(rows[index]) ?: return@items
                        Text(
                            label,
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    text = label
                                    onEvent(OnSearchContentChangedEvent(label))
                                }
                                .padding(16.dp),
                        )
                    }
                } else {
                    items(products.size) { index ->
                        // Reading through get() asks the pager for the next page near the end.
                        val product = products.read(index) ?: return@items
                        // A card opens its product page (SearchViewModel.onProductClicked); the
                        // comparison result's taps are the basket ones.
                        Column(Modifier.fillMaxWidth().clickable { (viewModel as? SearchViewModel)?.onProductClicked(product, false) }.padding(16.dp)) {
                            Text(product.name)
                            Text(product.brand)
                            // The hit's price, as the first commit's card shows it (SearchItemMapperCoroutine's PriceText).
                            Text(product.price.formatAmount(2, 2))
                        }
                    }
                }
            }
        }
    }
}

/** The headline, body and optional action of an empty or failed search. */
@Composable
private fun ResultMessage(image: Int, headline: String?, body: String?, action: String?, onAction: (() -> Any?)?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(image), null)
        headline?.let { Text(it) }
        body?.let { Text(it) }
        if (action != null && onAction != null) {
            Button(onClick = { onAction() }) { Text(action) }
        }
    }
}

private fun suggestionLabel(item: Any?): String? = when (item) {
    is HistoricSearchItem -> item.search
    is PopularSearchItem -> item.data.title
    is PopularSearch2 -> item.title
    is String -> item
    else -> null
}

/** The live data's value as compose state, observed while the screen is shown. */
@Composable
private fun <T> LiveData<T>.observedState(): State<T?> {
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/** The products of the latest PagingData, presented page by page. */
private class ProductsPresenter {
    var size by mutableIntStateOf(0)
    // Bumped on each paging event, so a new search's rows are read again even when its count is the last one's.
    private var version by mutableIntStateOf(0)
    val presenter = object : PagingDataPresenter<SearchProductModel>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<SearchProductModel>) {
            this@ProductsPresenter.size = size
            version++
        }
    }

    fun read(index: Int): SearchProductModel? = version.let { presenter.get(index) }
}

@Composable
private fun pagedProducts(flow: Flow<Pair<PagingData<SearchProductModel>, *>>): ProductsPresenter {
    val products = remember(flow) { ProductsPresenter() }
    LaunchedEffect(flow) {
        // collectFrom runs until the next PagingData arrives, so each new search replaces the
        // list.
        flow.collectLatest { (data, _) ->
            products.presenter.collectFrom(data)
        }
    }
    return products
}
