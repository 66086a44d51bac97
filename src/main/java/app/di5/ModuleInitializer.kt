package app.di5

import app.concurrency.KoinAccess
import di.modules.DefinitionFactory
import org.koin.core.module.Module

/** Module, configuration and screen lambdas, selected by [moduleIndex]. */
class ModuleInitializer(@JvmField val moduleIndex: Int) : Function1<Any, Any?> {

  /**
   * Dispatches on moduleIndex, fixed at construction; kind 27 casts p1 to a Koin Module. Kinds 0 to
   * 26, 28 and the rest (module, configuration and screen lambdas that no built file builds) are in
   * LostModuleInitializer.kt, outside the build; they throw here.
   */
  override fun invoke(p1: Any): Any? {
    when (moduleIndex) {
        27 -> {
          val module = p1 as Module
          module.factory<KoinAccess> { DefinitionFactory(17).invoke(this, it) as KoinAccess }
          return Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $moduleIndex")
    }
  }
}
