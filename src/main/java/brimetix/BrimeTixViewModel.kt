/*
 * Drives an address search sheet. Each text change goes into searchFlow, and after a 300 ms pause
 * and a length check SuggestionsContinuation fetches rows into results. Address lookups are
 * delegated to useCases through the AddressSearch interface, so the searchAddress and
 * getAddressDetail calls here are its methods. Tapping a suggestion runs
 * LoadAddressesContinuation, which toggles that row's isLoading flag and ends by emitting an
 * AddressSearchResult on navigation. Several contract properties are getters over the same
 * LiveData fields, so initialState is the same object as results, and emptyState is the same
 * object as query.
 */
package brimetix

import address.search.AddressSearch
import address.search.AddressSearchContract
import address3.CheckoutSource
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address3.BrimeTixLogger
import app.common.hideBottomSheet
import app.serialization.LiveDataUtils
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import search2.AddressSearchResult

@OptIn(FlowPreview::class)
class BrimeTixViewModel(
    initialSearch: String,
    val countryCode: String,
    val featureCode: CheckoutSource,
    val useCases: AddressSearch,
    val res: Resources,
    val logger: BrimeTixLogger
) : BaseViewModel2(), AddressSearch by useCases, AddressSearchContract {

    /**
     * Holds only the flag from the most recent setItemsLoading call, not a per-row state.
     */
    var loading: Boolean = false

    val results = MutableLiveData<List<BrimeTixItem>>()
    override val initialState: MutableLiveData<List<BrimeTixItem>>
        get() = results

    val query = MutableLiveData(initialSearch)
    override val emptyState: MutableLiveData<String>
        get() = query

    val navigation: MutableLiveData<AddressSearchResult> = MutableLiveData()
    override val navigationEvent: MutableLiveData<AddressSearchResult>
        get() = navigation

    private val suggestions: MutableLiveData<List<BrimeTixItem>> = MutableLiveData()
    override fun getSuggestions(): MutableLiveData<List<BrimeTixItem>> {
        return suggestions
    }

    override fun getSuggestionsState(): MutableLiveData<List<BrimeTixItem>> {
        return suggestions
    }

    override fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A StateFlow ignores a value equal to its current one, so setting the same term again does
     * not start a new search.
     */
    val searchFlow = MutableStateFlow(initialSearch)
    /**
     * Ends the search with whatever text is in searchFlow and a null detail, the same shape the
     * no-match row emits.
     */
    override fun clearState() {
        hideBottomSheet()
        LiveDataUtils.emit(
            navigation,
            AddressSearchResult(searchFlow.value, null)
        )
    }

    override fun isValidSearch(search: String): Boolean {
        return useCases.isSearchLongEnough(search)
    }

    override fun onSearchChanged(termSearched: String) {
        searchFlow.value = termSearched
    }

    /**
     * debounce keeps only the last term after 300 ms without a change, so typing "ab" then "abc"
     * quickly searches "abc" once. The initial search also runs if it is valid. Results are
     * written before the logger sees the term.
     */
    init {
        searchFlow.debounce(300)
            .filter { isValidSearch(it) }
            .onEach { SuggestionsContinuation(this).invoke(it) }
            .onEach { logger.onChangeInput(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the list with a copy in which only the row with a matching id gets the new flag. If
     * results is still null, the value stays null. setValue must run on the main thread.
     */
    fun setItemsLoading(id: String, isLoading: Boolean) {
        results.setValue(results.value?.map { item ->
            if (item.id == id) item.copy(isLoading = isLoading) else item
        })
        this.loading = isLoading
    }

    /**
     * A non-empty lookup maps each suggestion to a row keyed by placeId, with highlight offsets
     * and lengths copied one to one.
     */
    suspend fun fetchItems(termSearched: String): List<BrimeTixItem> {
        val searchAddresses = searchAddress(termSearched, countryCode, featureCode)
        if (searchAddresses.isNotEmpty()) {
            return searchAddresses.map { item ->
                val onClick: () -> Unit = {
                    viewModelScope.launch {
                        LoadAddressesContinuation(this@BrimeTixViewModel, item).invoke()
                    }
                }
                BrimeTixItem(
                    item.placeId,
                    item.label,
                    termSearched,
                    onClick,
                    item.highlights.map { highlight -> HighLight(highlight.offset, highlight.length) },
                    false
                )
            }
        }
        // No match: offer the typed text itself as the only entry
        return listOf(
            BrimeTixItem(
                "",
                termSearched,
                termSearched,
                {
                    // Because no address was picked, this emits the typed text with a null detail,
                    // the same event clearState produces.
                    hideBottomSheet()
                    LiveDataUtils.emit(navigation, AddressSearchResult(termSearched, null))
                },
                listOf(),
                false
            )
        )
    }
}
