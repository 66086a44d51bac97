/*
 * Holds the repository and resources that the cross-sell steps read, and runs
 * BuildCrossSellSections inside a fresh coroutine scope for the given ids.
 */
package app.crosssell2

import android.content.res.Resources
import app.coroutine5.RecommendationSource as Repository
import kotlinx.coroutines.coroutineScope
import state.StateBase

class GetRecommendationBlocksUseCase(

    val repository: Repository,
    val res: Resources
) {

    suspend fun loadCrossSellSections(ids: List<String>): Result<StateBase> {

        // coroutineScope returns only after every concurrent load has finished.
        return coroutineScope {
            BuildCrossSellSections(ids, interactor = this@GetRecommendationBlocksUseCase)(this)
        }
    }
}
