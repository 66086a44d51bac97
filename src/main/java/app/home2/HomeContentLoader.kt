/*
 * Loads the home page named by remote config, resolves its categories, stores them as a FETCHED
 * HomeState, and starts a background recommendations refresh. The result is a SuccessResult or a
 * FailureResult.
 */
package app.home2

import app.task.state.ResourceProvider
import app.recommendations4.NavigationCategoryResolver
import content.images.HomeState
import content.images.ImageSource as HomeStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HomeContentLoader(
    val homeRepository: ResourceProvider,
    val getCategoriesFromCmsUseCase: NavigationCategoryResolver,
    val fetchAndSaveRecommendations: FetchAndSaveRecommendations,
    val getHomeName: HomeCardSource,
) {

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later loads can still
     * launch.
     */
    val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob())

    suspend fun loadHomeContent(): HomeModuleBase {
        // Fails if getHomeName is any other HomeCardSource.
        val homeName = (getHomeName as RemoteHomeNameSource).remoteConfig.getHomeCmsPageName()
        val either = homeRepository.fetchHome(homeName)

        when {
            either.isSuccess -> {
                val lastModules = either.getOrThrow()
                val categories = getCategoriesFromCmsUseCase.resolveCategories(lastModules)
                val homeState = HomeState(blocks = categories, status = HomeStatus.FETCHED)
                // This write must precede the launch, since the refresh reads its blocks from this
                // state.
                homeRepository.localDataSource.state.value = homeState
                // Recommendations are refreshed in the background
                coroutineScope.launch { FetchAndSaveLaunchContinuation(this@HomeContentLoader).invoke(this) }
                // Returns the fetched modules, not the resolved categories.
                return SuccessResult(lastModules)
            }
            else -> return FailureResult(either.exceptionOrNull()!!)
        }
    }
}
