/*
 * Coroutine body that collects the view model's state store, returning early when the state holder
 * or store is null.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
    val viewModel: PresenterCallbacks,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateHolder = viewModel.getStateHolder()
            ?: return
        val stateStore = stateHolder.getStateStore()
            ?: return
        stateStore.collect(ResultCollectorFunction(viewModel))
    }
}
