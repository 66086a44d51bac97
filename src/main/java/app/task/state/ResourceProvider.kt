package app.task.state

import app.cms.CmsItem
import cms.mapping.CmsPageRepository
import content.images.DefaultHomeState
import content.images.HomeState

/**
 * Home repository (its name was lost): holds the home screen state in [localDataSource], which the
 * home loaders read and replace, and fetches the home CMS page through [cmsRepository].
 */
class ResourceProvider(val localDataSource: DefaultHomeState, val cmsRepository: CmsPageRepository) {

    /**
     * Fetches the blocks of the home CMS page [homeName]; a failed fetch passes through as the
     * failure. Guess: the page template of the home page is "home" (no caller shows it).
     */
    suspend fun fetchHome(homeName: String): Result<List<CmsItem>> =
        cmsRepository.getBlocks("home", homeName).map { it.filterNotNull() }

    /** Replaces the saved home state; collectors of the local state see the new value. */
    fun setState(homeState: HomeState) {
        localDataSource.state.value = homeState
    }
}
