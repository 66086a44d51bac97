/*
 * Feeds a LiveData scope from the device refresh, mapping each refresh value through the view
 * model's mapRefreshResult before it reaches observers.
 */
package app.shop.search

import androidx.lifecycle.LiveDataScope
import app.livedata.transformLiveData

internal class SearchCollectorCoroutine(private val viewModel: SearchViewModel) {
    suspend fun run(scope: LiveDataScope<LifecycleResult<Boolean>>) {
        scope.emitSource(
            transformLiveData(
                viewModel.searchUseCase.refreshDevices()
            ) { viewModel.mapRefreshResult(it) }
        )
    }
}
