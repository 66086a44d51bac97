package di.modules

import app.auth2.TokenRefresher
import app.concurrency.DefaultKoinComponent
import app.flow5.UserRefreshContract
import auth2.AuthenticationRepository
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions, selected by [id].
 */
class DefinitionFactory(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Id 7 builds the token refresher (the shared client's authenticator, registered in
     * app.core.lazy.UserModule) and id 17 the dispatchers provider. Ids 0 to 6, 8 to 16, 18 to 28
     * and the rest (repositories, consent and Braze pieces, view models, diagnostics and loggers
     * that no built file builds) are in LostDefinitionFactory.kt, outside the build; they throw here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        // This uses GlobalContext instead of the given scope, so Koin must already be started
        // globally, and scoped overrides are ignored.
        7 -> TokenRefresher(
                GlobalContext.get().get<UserRefreshContract>(),
                GlobalContext.get().get<AuthenticationRepository>()
            )
        // A new DefaultKoinComponent is created on each invocation of this id.
        17 -> DefaultKoinComponent()
        else -> throw IllegalArgumentException("Unknown kind $id")
    }

}
