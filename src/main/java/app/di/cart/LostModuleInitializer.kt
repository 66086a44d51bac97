package app.di.cart

import options.RecommendationCollector

/**
 * Kind 23 of the R8 lambda group app.di.cart.ModuleInitializer (moved out of it, body unchanged): it
 * builds a RecommendationCollector, a lost name, and no file creates this kind (the group is built with
 * 0, 1, 9 and, as TestTypesSupplier, by the camera test fragments). Kept out of the build.
 */
class LostModuleInitializer(private val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        23 -> generateCollector()
        else -> throw IllegalArgumentException("Unknown initializer id $id")
    }

    private fun generateCollector() = RecommendationCollector()
}
