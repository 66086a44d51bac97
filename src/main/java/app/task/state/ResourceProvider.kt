package app.task.state

import app.cms.CmsItem
import cms.mapping.CmsPageRepository
import content.images.DefaultHomeState
import content.images.HomeState
import content.images.WelcomeMessagePreferences

/**
 * Home repository (its name was lost): holds the home screen state in [localDataSource], which the
 * home loaders read and replace, fetches the home CMS page through [cmsRepository], and keeps in
 * [preferences] whether the welcome greeting was shown (the home title reads and sets it; the third
 * argument of app/di/definitions DefinitionDispatcher kind 1's body).
 */
class ResourceProvider(
    val localDataSource: DefaultHomeState,
    val cmsRepository: CmsPageRepository,
    val preferences: WelcomeMessagePreferences,
) {

    /**
     * Where the home CMS fetch stands; the home page starts no second fetch while one is in
     * progress. Guess: nothing shows what sets it, so it stays NOT_STARTED until a loader sets it.
     */
    var cmsState: TaskState = TaskState.NOT_STARTED

    /**
     * Fetches the blocks of the home CMS page [homeName]; a failed fetch passes through as the
     * failure. Guess: the page template of the home page is "home" (no caller shows it).
     */
    @JvmName("fetchHome")
    suspend fun fetchHome(homeName: String): Result<List<CmsItem>> =
        cmsRepository.getBlocks("home", homeName).map { it.filterNotNull() }

    /** Replaces the saved home state; collectors of the local state see the new value. */
    fun setState(homeState: HomeState) {
        localDataSource.state.value = homeState
    }
}
