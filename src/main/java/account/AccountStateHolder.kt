package account

import account.usecases.HomeUseCases
import app.feed.BuildItemsCoroutine
import app.feed.FeedCardSource
import app.feed.HomeItemsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The account screen's state source that app.di2's feedModule registers as a factory: its home
 * items (HomeUseCases, which AccountViewModel collects). Each time the signed-in user or the app
 * icon's "new" tag changes, the entries are built again for the user's state (BuildItemsCoroutine
 * over HomeItemsUseCase, the FeedCardSource) and given as a list state.
 * Guess: the lost body, from what HomeItemsUseCase exposes for it (the user repository and the tag
 * source beside the flags).
 */
class AccountStateHolder(private val homeItems: FeedCardSource) : HomeUseCases {

    override fun getHomeItems(): Flow<BaseScreenHolder> {
        val factory = homeItems as HomeItemsUseCase
        return combine(
            factory.userRepository.observeLoggedInUser(),
            factory.getIsAppIconCustomizationNewTagDisplayed(),
        ) { user, isTagDisplayed ->
            AccountListSuccess(BuildItemsCoroutine(factory)(user != null, isTagDisplayed).toImmutableList())
        }
    }
}
