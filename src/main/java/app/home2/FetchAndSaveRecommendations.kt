/*
 * Refreshes the recommendations in the saved home state unless the saved ones are under five
 * seconds old. It fetches them from the CMS for the saved blocks and writes a new HomeState that
 * keeps blocks, status and lastUpdatedTime.
 */
package app.home2

import app.recommendations4.RecommendationsFetcher
import app.task.state.ResourceProvider
import content.images.HomeRecommendations
import content.images.HomeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.util.Date

class FetchAndSaveRecommendations(
    val homeRepository: ResourceProvider,
    val getRecommendationsFromCmsUseCase: RecommendationsFetcher,
) {

    suspend fun fetchAndSave(scope: CoroutineScope) {
        // first() suspends until the flow has a first value, so this reads the current saved
        // state.
        val lastModules = homeRepository.localDataSource.stateFlow.first()
        val timestamp = lastModules.recommendations?.timestamp

        // Recommendations saved less than 5 seconds ago are kept
        when (timestamp == null || Date().time >= timestamp + 5000L) {
            false -> return
            true -> {
                // A null fetch result leaves the state untouched.
                getRecommendationsFromCmsUseCase.fetchRecommendations(lastModules.blocks)?.let { recommendations ->
                    val state = homeRepository.localDataSource.state
                    // The current state is read again here, so the other fields come from the
                    // latest value rather than lastModules.
                    val current = state.value
                    // The new timestamp is the one the next call's five second check compares
                    // against.
                    state.value = HomeState(
                        blocks = current.blocks,
                        recommendations = HomeRecommendations(recommendations, Date().time),
                        status = current.status,
                        lastUpdatedTime = current.lastUpdatedTime
                    )
                }
            }
        }
    }
}
