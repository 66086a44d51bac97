package shared

import app.banner.RemoteConfigGateway
import app.banner.RemoteConfigWrapper
import app.data.loader.CurrentAppIconUseCaseImpl
import app.data.loader.NewCustomizedAppIconUseCaseImpl
import app.data.loader.PersistAppIconUseCaseImpl
import app.data.loader.SetCurrentAppIconUseCaseImpl
import app.search.mapping.LocalItemMapper
import app.search.mapping.LocalRepository
import app.user3.UserRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of app.di17.DiModuleFactory, which registers them as SharedDefinition(2, kind)
 * (2 = the arity: scope and parameters). Each kind builds the type its registration names, with its
 * dependencies from the scope; no other kind is registered anywhere.
 */
class SharedDefinition(private val arity: Int, private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        21 -> LocalItemMapper()
        22 -> LocalRepository(scope.get(), scope.get())
        // Registered as BannerRemoteConfig (bound to RemoteConfigGateway too): its one implementation.
        23 -> RemoteConfigGateway(scope.get())
        24 -> RemoteConfigWrapper(scope.get())
        25 -> UserRepositoryImpl(scope.get(), scope.get(), scope.get(), scope.get())
        26 -> PersistAppIconUseCaseImpl(scope.get())
        27 -> NewCustomizedAppIconUseCaseImpl(scope.get())
        28 -> CurrentAppIconUseCaseImpl(scope.get())
        29 -> SetCurrentAppIconUseCaseImpl(scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
