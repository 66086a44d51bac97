package home.greeting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import app.concurrency.KoinAccess
import app.home2.FetchAndSaveRecommendations
import app.home2.HomeContentLoader
import app.home4.HomeUiState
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
     * the content fetch. Guess: its dispatcher (the lost S_2.a) is the provider's I/O one, which the bundle
     * takes for nothing else.
     */
    val scope = CoroutineScope(dispatchersProvider.io + SupervisorJob())

    /**
     * The home page: each logged-in user and each saved home state (the repository's local state)
     * give a page with its greeting, as LoadHomeCoroutine builds it; that coroutine also starts the
     * CMS fetch while only the bundled page is shown. The combination is the one the decompiled
     * app.flow6.LoggedInUserObserver collects.
     */
    override fun invoke(): Flow<HomeUiState> =
        combineTransform(
            userRepository.observeLoggedInUser(),
            homeRepository.localDataSource.stateFlow,
        ) { user, homeState -> LoadHomeCoroutine(this@HomeRepositoryBundle)(this, user, homeState) }
}
