/*
 * Fetches rows for one term and replaces the whole results list with them.
 */
package brimetix

class SuggestionsContinuation(
    private val viewModel: BrimeTixViewModel
) {
    suspend fun invoke(string: String) {
        val fetchItems = viewModel.fetchItems(string)
        viewModel.results.value = fetchItems
    }
}
