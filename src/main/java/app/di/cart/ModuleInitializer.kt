package app.di.cart

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.core.context.loadKoinModules
import diagnostic.model.DeviceFeature
import logging.LogLevel
import logging.LogcatLogger
import app.di13.ModuleLambda
import app.navigation.config.NavGraphConfigurator
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Each id maps to one factory; ids 2 and 26 to 28 and any id outside 0 to 28 throw (their library
 * bodies are in LibraryModuleInitializer, outside the build).
 */
class ModuleInitializer(private val id: Int) : () -> Any {

    // Runs the factory selected by id.
    override fun invoke(): Any = when (id) {
        0 -> generateApiService()
        1 -> generateCheckoutApi()
        // Kinds 2 and 26-28 and the last branch were library lambdas (ProcessOut's payment-method
        // adapter, Braze internals) R8 merged into this group; they are in this package's library
        // initializer file (outside the build) and no app code creates them.
        2 -> throw IllegalArgumentException("Unknown initializer id $id")
        3 -> generatePrefix2()
        4 -> generateDivider()
        5 -> generateDivider2()
        6 -> generateDecorator2()
        7 -> generateDecorator()
        8 -> generateManagerWrapper()
        9 -> generateCustomerApi()
        10 -> generateIcon2()
        11 -> generateSurface()
        // Ids 12, 13 and 14 (they load NavGraphConfigurator's kinds 7, 8 and 9) are in LostModuleInitializer.kt,
        // outside the build: no file creates them.
        12, 13, 14 -> throw IllegalArgumentException("Unknown initializer id $id")
        15 -> generateInvoker3()
        16 -> generateInvoker4()
        17 -> generateName2()
        18 -> generateInvoker1()
        19 -> generateCameraIntroParams()
        20 -> generateCameraPermissionParams()
        21 -> generateCompositeFactory()
        22 -> generateOptionalProviderFactory()
        // Kind 23 (a RecommendationCollector no file builds) is in LostModuleInitializer (outside the build).
        23 -> throw IllegalArgumentException("Unknown initializer id $id")
        24 -> generateDelegate()
        25 -> generateNavigationModule()
        26, 27, 28 -> throw IllegalArgumentException("Unknown initializer id $id")
        else -> throw IllegalArgumentException("Unknown initializer id $id")
    }

    private fun generateApiService() {
        loadKoinModules(module(moduleDeclaration = ModuleLambda(12) as ModuleDeclaration))
    }

    private fun generateCheckoutApi() {
        loadKoinModules(module(moduleDeclaration = ModuleLambda(13) as ModuleDeclaration))
    }

    private fun generateCustomerApi() {
        loadKoinModules(module(moduleDeclaration = ModuleLambda(23) as ModuleDeclaration))
    }

    private fun generatePrefix2() = LogcatLogger(LogLevel.DEBUG)

    private fun generateDivider() {
    }

    private fun generateDivider2() {
    }

    /**
     * Each call builds a new Handler bound to the main looper, so ids 6 and 7 never share one
     * instance.
     */
    private fun generateDecorator2() = Handler(Looper.getMainLooper())

    private fun generateDecorator() = Handler(Looper.getMainLooper())

    private fun generateManagerWrapper() {}

    /**
     * A new state holder starting at false on every call; writes count as changes only when the
     * equality policy says the value differs.
     */
    private fun generateIcon2() = mutableStateOf(false, structuralEqualityPolicy())

    private fun generateSurface() {}

    private fun generateInvoker3() {}

    private fun generateInvoker4() {}

    private fun generateName2() {}

    private fun generateInvoker1() {}

    /**
     * A new array on every call, so a caller changing it does not affect later calls; ids 19 and
     * 20 return the same contents.
     */
    private fun generateCameraIntroParams() = arrayOf(DeviceFeature.CAMERA_BACK, DeviceFeature.CAMERA_FRONT)

    private fun generateCameraPermissionParams() = arrayOf(DeviceFeature.CAMERA_BACK, DeviceFeature.CAMERA_FRONT)

    /**
     * With view types not isolated, child adapters share one view-type space, so equal view-type
     * ids in two children map to the same holder type.
     */
    private fun generateCompositeFactory() =
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build())

    private fun generateOptionalProviderFactory() {}

    private fun generateDelegate() {
    }

    private fun generateNavigationModule() {
        loadKoinModules(module(moduleDeclaration = NavGraphConfigurator(17) as ModuleDeclaration))
    }
}
