/*
 * Only forwards to FiltersViewModel.fetchFilterResults, adding no logic of its own.
 */
package app.filters.ui

object ResumeFilterContinuation {
    suspend operator fun invoke(viewModel: FiltersViewModel) {
        viewModel.fetchFilterResults()
    }
}
