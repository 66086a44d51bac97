/*
 * Suspending wrapper whose only work is asking the view model to update inbox state.
 */
package app.flow6

class RefreshCoroutine(private val viewModel: HomeViewModel) {
    suspend fun refresh() {
        viewModel.updateInboxState()
    }
}
