package app.home2

import kotlinx.coroutines.flow.Flow

/**
 * The home card use case (its name was lost): a stream of the home card items. HomeViewModel
 * collects it from onStart and posts every value to its title events as it is; the item type is
 * not shown by any caller.
 */
interface HomeCardFlowSource {
    operator fun invoke(): Flow<Any?>
}
