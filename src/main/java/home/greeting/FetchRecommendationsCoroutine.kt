/*
 * Suspending wrapper that fetches and saves recommendations within the caller's coroutine scope.
 */
package home.greeting

import kotlinx.coroutines.CoroutineScope as E

internal class FetchRecommendationsCoroutine(
    private val dependencies: HomeRepositoryBundle,
) {

    suspend operator fun invoke(scope: E) {
        dependencies.fetchAndSaveRecommendations.fetchAndSave(scope)
    }
}
