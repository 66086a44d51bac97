package app.biometric

import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import com.jalnerio.features.cart.product.options.swap.CartProductSwapOptionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import com.jalnerio.features.favorites.ui.FavoritesActivity
import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity
import app.favorites.screen.BaseScreenViewModel
import app.favorites.screen.FavoritesBaseViewModel
import buyback.recycling.ActionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

// Supplies, on demand, the owner or value selected by kind (the app's kinds; the library kinds R8
// had merged in, and the app kinds no file creates, are in this package's Library/Lost provider
// files, outside the build).
@OptIn(KoinInternalApi::class)
class DeferredProvider(val kind: Int, val target: Any?) : Function0<Any?> {
    /**
     * Each kind casts target to one fixed type, so a kind paired with the wrong target fails with
     * ClassCastException only when invoked, not at construction.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> target as BiometricTestFragment
        // Kinds 9, 10 and 14 resolve a view model from the activity's own store, creation
        // extras and scope, so it shares the activity's lifetime. Kind 9 resolves the favorites
        // page's view model and kind 10 the login prompt's (the two were crossed; each activity
        // casts to its own).
        9 -> { val b = target as FavoritesActivity; resolveViewModel(
                FavoritesBaseViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        10 -> { val b = target as LoginPromptFavoritesActivity; resolveViewModel(
                BaseScreenViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        14 -> { val b = target as ZenneLiaActivity; resolveViewModel(
                ActionViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        15 -> target as CameraCaptureFragment
        16 -> target as CameraIntroFragment
        17 -> target as CameraPermissionFragment
        18 -> target as CameraTestFragment
        20 -> target as CartOptionRecommendationFragment
        25 -> target as CartProductSwapOptionFragment
        // Kinds 2, 5, 7, 11 and 19 were library lambdas R8 merged into this group; they are in
        // this package's library provider file (outside the build) and no app code creates them.
        // Kinds 1, 3, 4, 6, 8, 12, 13, 21, 22, 23, 24, 26, 27, 28 and the last branch (owner
        // producers / view-model resolvers of screens whose view models Koin's delegates or their
        // own lambdas resolve, and the nested-provider unwrap) are in LostDeferredProvider.kt
        // (outside the build); no file creates them.
        else -> throw IllegalArgumentException("Unknown provider kind $kind")
    }
}
