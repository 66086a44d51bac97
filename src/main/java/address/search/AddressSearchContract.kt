package address.search

import androidx.lifecycle.MutableLiveData
import brimetix.BrimeTixItem
import search2.AddressSearchResult

/**
 * The address finder screen's view of its view model (BrimeTixViewModel): the found rows, the
 * typed text, the result to hand back, the loading flag, and the text and close actions.
 */
interface AddressSearchContract {
    val initialState: MutableLiveData<List<BrimeTixItem>>

    val emptyState: MutableLiveData<String>

    val navigationEvent: MutableLiveData<AddressSearchResult>

    fun getSuggestions(): MutableLiveData<List<BrimeTixItem>>

    fun getSuggestionsState(): MutableLiveData<List<BrimeTixItem>>

    fun getLoadingState(): MutableLiveData<Boolean>

    /** Closes the finder without a pick. */
    fun clearState()

    fun isValidSearch(search: String): Boolean

    fun onSearchChanged(termSearched: String)
}
