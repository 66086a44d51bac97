/*
 * Picks the navigation target from login state. With a local user it fetches a ViewStateMarker
 * from the global Koin container, otherwise an ApiModelExtra, both with no parameters.
 */
package destination

import app.api.model.ApiModelExtra
import app.nav.context.NavigationRequest
import app.stacktrace.DestinationResolver
import app.user3.UserRepository
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

internal class LoggedInDestinationResolver(private val userRepository: UserRepository) : DestinationResolver {
        override suspend fun resolveDestination(): NavigationRequest? =
            if (userRepository.hasLocalUser()) GlobalContext.get().get<ViewStateMarker> { parametersOf() }
            else GlobalContext.get().get<ApiModelExtra> { parametersOf() }
    }
