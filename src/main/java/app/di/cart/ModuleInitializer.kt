package app.di.cart

import org.koin.core.context.loadKoinModules
import diagnostic.model.DeviceFeature
import app.di13.ModuleLambda
import app.navigation.config.NavGraphConfigurator
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Each id maps to one factory; ids 2, 3 and 26 to 28 and any id outside 0 to 28 throw (their library
 * bodies are in LibraryModuleInitializer, outside the build), as do the app ids no file builds
 * (in LostModuleInitializer).
 */
class ModuleInitializer(private val id: Int) : () -> Any {

    // Runs the factory selected by id.
    override fun invoke(): Any = when (id) {
        // Ids 0 and 1 (the product-customisation and review modules, ModuleLambda 12 and 13) are in
        // LostModuleInitializer.kt, outside the build: their only constructions are the lazy holders
        // app/di/cart/ViewModelModule.java and app/di/network/RepositoryModule.java, which no file reads.
        0, 1 -> throw IllegalArgumentException("Unknown initializer id $id")
        // Kinds 2, 3 and 26-28 and the last branch were library lambdas (ProcessOut's payment-method
        // adapter and logger, Braze internals) R8 merged into this group; they are in this package's
        // library initializer file (outside the build) and no app code creates them.
        2, 3 -> throw IllegalArgumentException("Unknown initializer id $id")
        // Ids 4 to 8, 10, 11, 15 to 18, 21, 22 and 24 (no construction under any name) are in
        // LostModuleInitializer.kt, outside the build.
        4, 5, 6, 7, 8, 10, 11, 15, 16, 17, 18, 21, 22, 24 ->
            throw IllegalArgumentException("Unknown initializer id $id")
        9 -> generateCustomerApi()
        // Ids 12, 13 and 14 (they load NavGraphConfigurator's kinds 7, 8 and 9) are in LostModuleInitializer.kt,
        // outside the build: no file creates them.
        12, 13, 14 -> throw IllegalArgumentException("Unknown initializer id $id")
        19 -> generateCameraIntroParams()
        20 -> generateCameraPermissionParams()
        // Kind 23 (a RecommendationCollector no file builds) is in LostModuleInitializer (outside the build).
        23 -> throw IllegalArgumentException("Unknown initializer id $id")
        25 -> generateNavigationModule()
        else -> throw IllegalArgumentException("Unknown initializer id $id")
    }

    private fun generateCustomerApi() {
        loadKoinModules(module(moduleDeclaration = ModuleLambda(23) as ModuleDeclaration))
    }

    /**
     * A new array on every call, so a caller changing it does not affect later calls; ids 19 and
     * 20 return the same contents.
     */
    private fun generateCameraIntroParams() = arrayOf(DeviceFeature.CAMERA_BACK, DeviceFeature.CAMERA_FRONT)

    private fun generateCameraPermissionParams() = arrayOf(DeviceFeature.CAMERA_BACK, DeviceFeature.CAMERA_FRONT)

    private fun generateNavigationModule() {
        loadKoinModules(module(moduleDeclaration = NavGraphConfigurator(17) as ModuleDeclaration))
    }
}
