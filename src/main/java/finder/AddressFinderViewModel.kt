package finder

import address.search.AddressSearch
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address3.BrimeTixLogger
import app.nav.binding.navigationOf
import app.resources10.StringResourceIds
import brimetix.BaseViewModel
import brimetix.BrimeTixItem
import brimetix.HighLight
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import search2.AddressSearchParams
import search2.AddressSearchResult
import text.highlight.AddressSuggestion

/**
 * The address finder screen (BrimeTixActivity): the typed text, the addresses found for it and the
 * errors met, over the finder's shared base. A picked address, or the typed text alone when none
 * is picked, is put on its navigation as an [AddressSearchResult], which ends the screen with it.
 */
class AddressFinderViewModel(
    private val params: AddressSearchParams,
    private val useCases: AddressSearch,
    private val res: Resources,
    private val logger: BrimeTixLogger,
) : BaseViewModel() {

    /** The typed text; the screen binds its text field to it before watching the field. */
    val searchText = MutableStateFlow(params.text)

    private val addresses = MutableLiveData<List<BrimeTixItem>>()
    private val errors = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val navigationEvents get() = navigationOf(this) as MutableLiveData<*>
    private var searchJob: Job? = null

    fun addressesLiveData(): LiveData<List<BrimeTixItem>> = addresses

    fun errorLiveData(): LiveData<String> = errors

    override fun getLoadingState(): MutableLiveData<Boolean> = loading

    override fun createInitialState(): MutableLiveData<List<BrimeTixItem>> = addresses

    // Guess: the empty state holds the typed text, as the newer finder's (BrimeTixViewModel's) does.
    override fun createEmptyState(): MutableLiveData<String> = MutableLiveData(searchText.value)

    // Guess: the finder searches the text it opened with at once, as the newer finder's search
    // flow does with its initial value.
    init {
        loadContent()
    }

    /** Searches the text the screen opened with. */
    override fun loadContent() {
        search(searchText.value)
    }

    /**
     * Each change of the text field (the screen's text watcher): the new text is kept and searched
     * again, a search still running for an older text being dropped.
     */
    // Guess: a search on every keystroke, with no wait (the newer finder, BrimeTixViewModel, waits
    // 300 ms and skips too-short text).
    override fun showMessage(str: String) {
        if (str == searchText.value) return
        searchText.value = str
        logger.onChangeInput(str)
        search(str)
    }

    /** Back hands over the typed text and no address. */
    fun onBackPressed() {
        close(AddressSearchResult(searchText.value, null))
    }

    private fun search(term: String) {
        searchJob?.cancel()
        // Guess: too short a text searches nothing and clears the list.
        if (!useCases.isSearchLongEnough(term)) {
            addresses.value = emptyList()
            return
        }
        searchJob = viewModelScope.launch {
            val found = runCatching { useCases.searchAddress(term, params.countryCode, params.featureCode) }
            found.onSuccess { suggestions -> addresses.value = toItems(term, suggestions) }
            found.onFailure { e ->
                if (e is CancellationException) throw e
                errors.value = res.getString(StringResourceIds.error_message_default)
            }
        }
    }

    /** The service's matches, or else the typed text alone as the one row. */
    private fun toItems(term: String, suggestions: List<AddressSuggestion>): List<BrimeTixItem> {
        if (suggestions.isEmpty()) {
            return listOf(BrimeTixItem("", term, term, { close(AddressSearchResult(term, null)) }, listOf(), false))
        }
        return suggestions.map { suggestion ->
            BrimeTixItem(
                suggestion.placeId,
                suggestion.label,
                term,
                { loadAddress(term, suggestion) },
                suggestion.highlights.map { highlight -> HighLight(highlight.offset, highlight.length) },
                false
            )
        }
    }

    /** Loads the picked suggestion's address, its row spinning meanwhile, and closes with it. */
    private fun loadAddress(term: String, suggestion: AddressSuggestion) {
        viewModelScope.launch {
            setItemLoading(suggestion.placeId, true)
            val result = useCases.getAddressDetail(suggestion, params.countryCode, params.featureCode)
            setItemLoading(suggestion.placeId, false)
            result.onSuccess { address -> close(AddressSearchResult(term, address)) }
            result.onFailure { errors.value = res.getString(StringResourceIds.error_message_default) }
        }
    }

    private fun setItemLoading(id: String, isLoading: Boolean) {
        // Guess: the row's loading also drives the screen-wide loading flag.
        loading.value = isLoading
        addresses.value = addresses.value?.map { item ->
            if (item.id == id) item.copy(isLoading = isLoading) else item
        }
    }

    // Guess: the result is put on the navigation through the presenter hook that ends a request waiting
    // on it (LiveDataUtils.restoreInstanceState, as the payment result router uses it); the screen
    // (navigateTo) ends with it as its result.
    private fun close(result: AddressSearchResult) {
        restoreInstance(navigationEvents, result)
    }
}
