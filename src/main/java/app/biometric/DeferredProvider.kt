package app.biometric

import alerts.BaseScreen
import androidx.lifecycle.ViewModelStoreOwner
import com.jalnerio.features.account.alerts.ui.MyAlertsActivity
import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioFragment
import com.jalnerio.features.buyback.banking.ui.preview.BuybackBankingPreviewFragment
import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity
import com.jalnerio.features.buyback.mysales.counteroffer.reject.ui.BuybackRejectCounterOfferFragment
import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import com.jalnerio.features.cart.product.options.swap.CartProductSwapOptionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter.HelpCenterDialogFragment
import com.jalnerio.features.favorites.ui.FavoritesActivity
import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity
import com.jalnerio.features.legal.ui.LegalActivity
import com.jalnerio.features.student.offer.ui.RendaViaWebDialog
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import com.calnedor.sdk.ui.nativeapm.PONativeAlternativePaymentMethodBottomSheet
import app.favorites.screen.BaseScreenViewModel
import app.favorites.screen.FavoritesBaseViewModel
import app.legal.BaseLegalViewModel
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
        1 -> target as DiagnosticUploadFragment
        3 -> target as BuybackRejectCounterOfferFragment
        4 -> target as RendaViaWebDialog
        5 -> target as PONativeAlternativePaymentMethodBottomSheet
        // Kind 6 unwraps a nested provider and requires its result to be a ViewModelStoreOwner;
        // the cast throws otherwise.
        6 -> (target as DeferredProvider)() as ViewModelStoreOwner
        8 -> target as BuybackQuabeRioFragment
        // Kinds 9, 10, 12, 14 and 28 resolve a view model from the activity's own store, creation
        // extras and scope, so it shares the activity's lifetime.
        9 -> { val b = target as FavoritesActivity; resolveViewModel(
                BaseScreenViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        10 -> { val b = target as LoginPromptFavoritesActivity; resolveViewModel(
                FavoritesBaseViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        12 -> { val b = target as LegalActivity; resolveViewModel(
                BaseLegalViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        13 -> target as BuybackBankingPreviewFragment
        14 -> { val b = target as ZenneLiaActivity; resolveViewModel(
                ActionViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        15 -> target as CameraCaptureFragment
        16 -> target as CameraIntroFragment
        17 -> target as CameraPermissionFragment
        18 -> target as CameraTestFragment
        20 -> target as CartOptionRecommendationFragment
        23 -> target as ConnectivityTestSuiteFragment
        25 -> target as CartProductSwapOptionFragment
        26 -> target as HelpCenterDialogFragment
        27 -> target as PaymentMethodsDialog
        28 -> { val b = target as MyAlertsActivity; resolveViewModel(
                BaseScreen::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        // Kinds 2, 7, 11 and 19 were library lambdas R8 merged into this group; they are in
        // this package's library provider file (outside the build) and no app code creates them.
        2, 7, 11, 19 -> throw IllegalArgumentException("Unknown provider kind $kind")
        // Kinds 21, 22 and 24 (owner producers of screens whose view models Koin's delegates resolve)
        // are in LostDeferredProvider.kt (outside the build); no file creates them.
        21, 22, 24 -> throw IllegalArgumentException("Unknown provider kind $kind")
        else -> target as BuybackMySaleDetailsDialogFragment
    }
}
