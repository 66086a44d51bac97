package app.di.cart

import app.core.lazy.PagerHelper
import app.navigation.config.NavGraphConfigurator
import options.RecommendationCollector
import support.ResultKt

/**
 * Kind 23 of the R8 lambda group app.di.cart.ModuleInitializer (moved out of it, body unchanged): it
 * builds a RecommendationCollector, a lost name, and no file creates this kind (the group is built with
 * 0, 1, 9 and, as TestTypesSupplier, by the camera test fragments). Kept out of the build.
 * Kinds 12, 13 and 14 (first-commit text) load NavGraphConfigurator's module kinds 7, 8 and 9 (now in
 * LostNavGraphConfigurator); no file creates them under any name (the group's own lazy holders build 0,
 * 1 and 9, FunnelModules 25, the camera fragments' TestTypesSupplier alias 19 and 20; the holders of
 * app.di14.ModuleInitializer 13/14 and app.di14.ModuleFactory 8/9 are other groups; no lost-name lazy
 * holder with 12-14). Moved out together.
 */
class LostModuleInitializer(private val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        12 -> generateActivationController()
        13 -> generateIcon()
        14 -> generateInvoker2()
        23 -> generateCollector()
        else -> throw IllegalArgumentException("Unknown initializer id $id")
    }

    private fun generateActivationController() {
        PagerHelper.loadModule(ResultKt.createModule(NavGraphConfigurator(7)))
    }

    private fun generateIcon() {
        PagerHelper.loadModule(ResultKt.createModule(NavGraphConfigurator(8)))
    }

    private fun generateInvoker2() {
        PagerHelper.loadModule(ResultKt.createModule(NavGraphConfigurator(9)))
    }

    private fun generateCollector() = RecommendationCollector()
}
