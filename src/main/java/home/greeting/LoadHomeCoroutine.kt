/*
 * Turns one user and one saved home state into a single home UI state and emits it to the given
 * collector. Before emitting, it starts a background CMS fetch when the home state is static and
 * no fetch is in progress.
 */
package home.greeting

import app.home4.HomeUiState
import app.task.state.TaskState
import app.user2.User as User2
import content.images.HomeState
import content.images.ImageSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LoadHomeCoroutine(
    private val dependencies: HomeRepositoryBundle,
) {

    suspend operator fun invoke(
        emitter: FlowCollector<HomeUiState>,
        user2: User2?,
        homeScreen: HomeState,
    ) {
        // fetch CMS if needed, do it concurrently, no wait
        if (homeScreen.status == ImageSource.STATIC && dependencies.homeRepository.cmsState != TaskState.IN_PROGRESS) {
            // Launched on the bundle's shared scope, so the fetch outlives this call and its
            // failure does not cancel the emission.
            dependencies.scope.launch { FetchHomeCmsCoroutine(dependencies)() }
        }


        // Can also flip the welcome flag, so the title differs between the first and later
        // emissions.
        val homeTitleUiState = dependencies.getHomeTitleUseCase.buildGreeting(user2)

        // emit to UI
        emitter.emit(
            HomeUiState(
                homeState = homeScreen,
                homeHeaderUiState = homeTitleUiState,
            ),
        )
    }
}
