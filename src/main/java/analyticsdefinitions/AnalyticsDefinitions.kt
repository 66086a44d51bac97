package analyticsdefinitions

import app.consent.analytics.AnalyticsConsentHandler
import com.jalnerio.domain.analytics.AnalyticsDataCollectorInitializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of app.di.modules.ModuleSetup's else branch, which registers them as
 * AnalyticsDefinitions(2, kind) (2 = the arity: scope and parameters). Each kind builds the type its
 * registration names, with its dependencies from the scope. Kinds 0 and 2 (the analytics tracker and
 * session provider of LostModuleSetup.kt) name no type of this version.
 */
class AnalyticsDefinitions(private val arity: Int, private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        // As app.di6.DefinitionDispatcher (id 10) builds it.
        1 -> AnalyticsConsentHandler(scope.get(), scope.get())
        3 -> AnalyticsDataCollectorInitializer(scope.get(), scope.get(), scope.get(), scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
