/*
 * Suspend block that only asks the view model to refresh its login state.
 */
package buyback.funnel.viewmodel

import kotlinx.coroutines.CoroutineScope

class ViewModelLoadLambda(
    private val viewModel: JalmeDexViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshLoginState()
    }
}
