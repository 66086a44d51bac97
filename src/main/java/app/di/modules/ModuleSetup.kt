package app.di.modules

import analyticsdefinitions.AnalyticsDefinitions
import app.sdk.util.putTeamIdentifier as putCategory // the lost putCategory: the same team attribute
import app.analytics.events5.EventCategory as AnalyticsEventCategory
import app.consent.analytics.AnalyticsConsentHandler
import com.jalnerio.domain.analytics.AnalyticsDataCollectorInitializer
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition as DefinitionBinding
import org.koin.core.definition.Kind as ServiceScope
import org.koin.core.instance.SingleInstanceFactory as ComponentFactory
import org.koin.core.module.Module as DiModule
import org.koin.core.qualifier._q

/**
 * Module definition lambdas; [index] selects which module is filled in or which adapter is returned.
 */
@OptIn(KoinInternalApi::class)
class ModuleSetup(
    @JvmField val index: Int
) : Function1<Any?, Any?> {

    /**
     * Every index this version builds (29, from app.serialization2.JsonHolder) takes a DiModule
     * and returns Unit, except 16, which fills a log's attributes.
     */
    // _createdAtStart (Koin's @PublishedApi internal flag) is what Koin's single() DSL reads to prepare creation at start.
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override fun invoke(p1: Any?): Any? {
        // There is no range check: every index, including negative values, falls to the else
        // branch and is treated as a DiModule that receives the analytics singletons.
        when (index) {
            // Indexes 0 to 15 and 17 to 28 (no built file creates them) and the first commit's form
            // of the else branch live in the kept-out LostModuleSetup.kt beside this file.
            // Index 16: the fraud logger's attributes (app.services.shop ModuleDefinitions kind 1,
            // registered in app.core.lazy.PaymentModule).
            16 -> {
                val map = p1 as MutableMap<String?, String?>
                map.putCategory(AnalyticsEventCategory.PAY_IN)
                return Unit
            }
            else -> {
                // The analytics singletons of this version follow the root-only registration
                // rule, each also wrapped in a DefinitionBinding against the same module.
                val module = p1 as DiModule
                val rootQualifier = _q("_root_")
                val singleton = ServiceScope.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val createdAtStart = module._createdAtStart
                val consentHandlerDefinition = AnalyticsDefinitions(2, 1)
                val consentHandlerBean = BeanDefinition(rootQualifier, AnalyticsConsentHandler::class, null, consentHandlerDefinition, singleton, secondaryTypes)
                val consentHandlerFactory = ComponentFactory(consentHandlerBean)
                module.indexPrimaryType(consentHandlerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(consentHandlerFactory)
                }
                DefinitionBinding(module, consentHandlerFactory)
                val collectorDefinition = AnalyticsDefinitions(2, 3)
                val collectorBean = BeanDefinition(rootQualifier, AnalyticsDataCollectorInitializer::class, null, collectorDefinition, singleton, secondaryTypes)
                val collectorFactory = ComponentFactory(collectorBean)
                module.indexPrimaryType(collectorFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(collectorFactory)
                }
                DefinitionBinding(module, collectorFactory)
                return Unit
            }
        }
    }
}
