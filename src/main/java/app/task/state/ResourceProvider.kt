package app.task.state

import content.images.DefaultHomeState
import content.images.HomeState

/**
 * Home repository (its name was lost): holds the home screen state in [localDataSource], which the
 * home loaders read and replace.
 */
class ResourceProvider(val localDataSource: DefaultHomeState) {

    /** Replaces the saved home state; collectors of the local state see the new value. */
    fun setState(homeState: HomeState) {
        localDataSource.state.value = homeState
    }
}
