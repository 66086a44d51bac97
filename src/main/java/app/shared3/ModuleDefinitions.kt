package app.shared3

import analytics.events2.InAppMessageManager
import app.concurrency.KoinAccess
import app.tracking4.ImageLoader
import app.tracking4.UtmUrlDecorator
import com.jalnerio.foundation.analytics.AnalyticsRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import session.SessionStore

/**
 * The id picks which object a call builds, and the result is typed Any, so the caller must cast it
 * to the type bound for that id. Each call builds a new instance.
 */
class ModuleDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (id) {
            // Kinds 0 to 24 and 28 (navigators, services, use cases, formatters and the tracking client
            // that no built file builds) are in LostModuleDefinitions.kt, outside the build.
            // The router fans events out to the trackers; both come from the scope.
            25 -> AnalyticsRouter(
                scope.get<KoinAccess>(),
                scope.get<List<InAppMessageManager>>(named("trackers"))
            )
            26 -> SessionStore()
            // The UTM decorator tags the app's web links with the url builder of id 26.
            27 -> UtmUrlDecorator(scope.get<ImageLoader>())
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
}
