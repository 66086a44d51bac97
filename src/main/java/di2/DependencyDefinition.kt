package di2

import android.content.res.Resources
import app.base.lifecycle.CompatibilityModalViewModel
import app.feature.brilatra.AnalyticsTracker
import app.feature.brilatra.DimensionsHolder
import app.feature.brilatra.TouchInputDialogHandler
import app.screens.base.BatteryViewModel
import search.SearchCache
import org.koin.core.context.GlobalContext
import app.touchinput.ProfileViewModel
import app.touchinput.TouchInputViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import app.recommendations.ModelParams
import app.recommendations.LockedParams
import zaltenia.ZalteNiaInfoParams
import zaltenia.ZalteNiaViewModel

/**
 * Builds one dependency per instance, chosen by kind; each kind maps to exactly one type. The kinds
 * no file creates (0, 1, 5 to 8, 10 to 12, 18 to 28 and the default branch; 4 only by the
 * specifications screen's SpecsInitializer, which stays out of the build) live in the kept-out
 * part LostDependencyDefinition, so any other kind throws.
 */
class DependencyDefinition(val kind: Int) : Function2<KoinScope, ParametersHolder, Any> {

    /**
     * Returns Any, so callers must cast to the type registered for this kind; a mismatch only
     * surfaces as a ClassCastException at the use site.
     */
    override fun invoke(scope: KoinScope, parametersHolder: ParametersHolder): Any {
        return when (kind) {
            2 -> {
                // The button type must be supplied as the first injection parameter when
                // requesting this view model.
                val buttonType = parametersHolder.elementAt<ModelParams>(0, ModelParams::class)
                BatteryViewModel(scope.get<Resources>(), buttonType)
            }

            3 -> {
                ZalteNiaViewModel(parametersHolder.elementAt<ZalteNiaInfoParams>(0, ZalteNiaInfoParams::class), scope.get<Resources>(), scope.get<AnalyticsRouter>())
            }

            9 -> {
                val lockedParams = parametersHolder.elementAt<LockedParams>(0, LockedParams::class)
                CompatibilityModalViewModel(scope.get<Resources>(), lockedParams)
            }

            // The touch input starter's view model (injection/TouchInputStarterInjection).
            13 -> {
                TouchInputViewModel(scope.get<Resources>(), scope.get<AnalyticsRouter>())
            }

            14 -> {
                // SearchCache is resolved from ServiceLocator.koin instead of the passed scope, so
                // it ignores any scoped override and comes from whatever that global container
                // holds.
                // Guess: ServiceLocator.koin is the global Koin, so it is read from GlobalContext.
                ProfileViewModel(scope.get<DimensionsHolder>(), scope.get<AnalyticsTracker>(), scope.get<TouchInputDialogHandler>(), scope.get<Resources>(), GlobalContext.get().get<SearchCache>(), scope.get<AnalyticsRouter>())
            }

            15 -> {
                DimensionsHolder(scope.get<Resources>())
            }

            // The only kind with no dependencies; a fresh holder is returned on every invocation
            // unless the registration caches it.
            16 -> AnalyticsTracker()
            17 -> {
                TouchInputDialogHandler(scope.get<Resources>())
            }

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
