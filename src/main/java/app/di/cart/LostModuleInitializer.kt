package app.di.cart

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import app.core.lazy.PagerHelper
import app.di13.ModuleLambda
import app.navigation.config.NavGraphConfigurator
import options.RecommendationCollector
import state.ComposeDefaults
import state.Composables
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
 * Kinds 4 to 8, 10, 11, 15 to 18, 21, 22 and 24 (first-commit text: empty blocks, main-looper
 * handlers, a state holder and a concat adapter) are built by no file under any name either.
 * Guess: they are app lambdas (nothing in their bodies names a library), so they stand here and not
 * in LibraryModuleInitializer.
 * Kinds 0 and 1 (first-commit text: they load ModuleLambda's modules 12 and 13) are built only by the
 * lazy holders app/di/cart/ViewModelModule.java and app/di/network/RepositoryModule.java, which no
 * file reads (their constructions count as none).
 */
class LostModuleInitializer(private val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        0 -> generateApiService()
        1 -> generateCheckoutApi()
        4 -> generateDivider()
        5 -> generateDivider2()
        6 -> generateDecorator2()
        7 -> generateDecorator()
        8 -> generateManagerWrapper()
        10 -> generateIcon2()
        11 -> generateSurface()
        15 -> generateInvoker3()
        16 -> generateInvoker4()
        17 -> generateName2()
        18 -> generateInvoker1()
        21 -> generateCompositeFactory()
        22 -> generateOptionalProviderFactory()
        24 -> generateDelegate()
        12 -> generateActivationController()
        13 -> generateIcon()
        14 -> generateInvoker2()
        23 -> generateCollector()
        else -> throw IllegalArgumentException("Unknown initializer id $id")
    }

    private fun generateApiService() {
        PagerHelper.loadModule(ResultKt.createModule(ModuleLambda(12)))
    }

    private fun generateCheckoutApi() {
        PagerHelper.loadModule(ResultKt.createModule(ModuleLambda(13)))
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
    private fun generateIcon2() = Composables.mutableStateOf(false, ComposeDefaults.equalityPolicy)

    private fun generateSurface() {}

    private fun generateInvoker3() {}

    private fun generateInvoker4() {}

    private fun generateName2() {}

    private fun generateInvoker1() {}

    /**
     * With view types not isolated, child adapters share one view-type space, so equal view-type
     * ids in two children map to the same holder type.
     */
    private fun generateCompositeFactory() =
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build())

    private fun generateOptionalProviderFactory() {}

    private fun generateDelegate() {
    }
}
