package app.di16

import app.shared3.ModuleDefinitions
import app.tracking4.AnalyticsUrls
import app.tracking4.ImageLoader

import com.jalnerio.foundation.analytics.AnalyticsRouter

import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Module declarations and adapter factories sharing one class, selected by [id].
class DependencyModuleLambda(
    val id: Int,
) : Function1<Any?, Any?> {
  /**
   * Kind 12 expects a Koin Module. Kinds 0 to 11 and 13 to 29 (module bodies and adapter
   * registrations that no built file builds) are in LostDependencyModuleLambda.kt, outside the
   * build; they and any other id throw.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?): Any? = when (id) {
      12 -> {
        val module: Module = input as Module
        module.single<AnalyticsRouter>(definition = ModuleDefinitions(25) as Definition<AnalyticsRouter>)
        module.factory<ImageLoader>(definition = ModuleDefinitions(26) as Definition<ImageLoader>)
        module.factory<AnalyticsUrls>(definition = ModuleDefinitions(27) as Definition<AnalyticsUrls>)
        Unit
      }
    
      else -> throw IllegalArgumentException("Unknown kind $id")
    }
}
