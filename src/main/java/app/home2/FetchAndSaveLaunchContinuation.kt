/*
 * Runs the recommendations refresh on the scope HomeContentLoader launches.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope

class FetchAndSaveLaunchContinuation(val owner: HomeContentLoader) {

    suspend fun invoke(scope: CoroutineScope) {
        owner.fetchAndSaveRecommendations.fetchAndSave(scope)
    }
}
