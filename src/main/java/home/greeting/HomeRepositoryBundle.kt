package home.greeting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ER.S_2
import app.concurrency.KoinAccess
import app.home2.FetchAndSaveRecommendations
import app.home2.HomeContentLoader
import app.task.state.ResourceProvider
import app.user3.UserRepository

/**
 * Shared repository bundle for fetching home screen data.
 */
internal class HomeRepositoryBundle(
    internal val homeRepository: ResourceProvider,
    internal val userRepository: UserRepository,
    internal val fetchHomeCmsUseCase: HomeContentLoader,
    internal val fetchAndSaveRecommendations: FetchAndSaveRecommendations,
    internal val getHomeTitleUseCase: GetHomeTitleUseCase,
    dispatchersProvider: KoinAccess,
) : HomeDataSource {


    /**
     * One scope is created per bundle and shared by every coroutine launched through it, including
     * the content fetch.
     */
    val scope = CoroutineScope(S_2.a + SupervisorJob())
}
