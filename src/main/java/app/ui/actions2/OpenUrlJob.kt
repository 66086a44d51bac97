/*
 * Runs the use cases' fetchSummary for the given url inside openUrl's coroutine.
 */
package app.ui.actions2

class OpenUrlJob(private val viewModel: AlriLinViewModel, private val url: String) {

    suspend fun run() {
        viewModel.useCases.fetchSummary(url)
    }
}
