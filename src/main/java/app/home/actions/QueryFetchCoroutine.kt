/*
 * Calls the view model's fetchConfig use case with the given query and ignores the result.
 */
package app.home.actions

internal class QueryFetchCoroutine(
    private val viewModel: SalesChatViewModel,
    private val query: String
) {
    suspend fun run() {
        viewModel.useCases.fetchConfig(query)
    }
}
