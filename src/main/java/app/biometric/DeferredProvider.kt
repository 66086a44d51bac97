package app.biometric

import address.Address2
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
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter.HelpCenterDialogFragment
import com.jalnerio.features.favorites.ui.FavoritesActivity
import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity
import com.jalnerio.features.legal.ui.LegalActivity
import com.jalnerio.features.student.offer.ui.RendaViaWebDialog
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import com.calnedor.sdk.ui.nativeapm.PONativeAlternativePaymentMethodBottomSheet
import app.favorites.screen.BaseScreenViewModel
import app.favorites.screen.FavoritesBaseViewModel
import holder.ValueHolder
import app.legal.BaseLegalViewModel
import measure.DensityScope
import measure.MeasureState
import popup.PopupWindowLayout
import buyback.recycling.ActionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

// Supplies, on demand, the owner or value selected by kind.
@OptIn(KoinInternalApi::class)
class DeferredProvider(val kind: Int, val target: Any?) : Function0<Any?> {
    /**
     * Each kind casts target to one fixed type, so a kind paired with the wrong target fails with
     * ClassCastException only when invoked, not at construction.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> target as BiometricTestFragment
        1 -> target as DiagnosticUploadFragment
        2 -> (target as Address2).provide()
        3 -> target as BuybackRejectCounterOfferFragment
        4 -> target as RendaViaWebDialog
        5 -> target as PONativeAlternativePaymentMethodBottomSheet
        // Kind 6 unwraps a nested provider and requires its result to be a ViewModelStoreOwner;
        // the cast throws otherwise.
        6 -> (target as DeferredProvider)() as ViewModelStoreOwner
        // Kind 7 refuses an unset value: a null value throws IllegalArgumentException instead of
        // reaching compute.
        7 -> { val b = target as ValueHolder; b.owner.compute(b, b.value ?: throw IllegalArgumentException("Value should be initialized")) }
        8 -> target as BuybackQuabeRioFragment
        // Kinds 9, 10, 12, 14 and 28 resolve a view model from the activity's own store, creation
        // extras and scope, so it shares the activity's lifetime.
        9 -> { val b = target as FavoritesActivity; resolveViewModel(
                BaseScreenViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        10 -> { val b = target as LoginPromptFavoritesActivity; resolveViewModel(
                FavoritesBaseViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        // Kind 11 yields a Boolean rather than an owner: true only when parent coordinates exist,
        // are attached, and the popup content size is known.
        11 -> { val b = target as PopupWindowLayout; (PopupWindowLayout.parentCoordinates(b)?.let { if (it.isAttached) it else null } != null && b.popupContentSize != null) }
        12 -> { val b = target as LegalActivity; resolveViewModel(
                BaseLegalViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        13 -> target as BuybackBankingPreviewFragment
        14 -> { val b = target as ZenneLiaActivity; resolveViewModel(
                ActionViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        15 -> target as CameraCaptureFragment
        16 -> target as CameraIntroFragment
        17 -> target as CameraPermissionFragment
        18 -> target as CameraTestFragment
        // Kind 19 builds a new DensityScope on each call from the current density, so later
        // density changes are picked up.
        19 -> DensityScope((target as MeasureState).density)
        20 -> target as CartOptionRecommendationFragment
        21 -> target as ConnectivityPermissionFragment
        22 -> target as ConnectivityTestFragment
        23 -> target as ConnectivityTestSuiteFragment
        24 -> target as CyvoTec
        25 -> target as CartProductSwapOptionFragment
        26 -> target as HelpCenterDialogFragment
        27 -> target as PaymentMethodsDialog
        28 -> { val b = target as MyAlertsActivity; resolveViewModel(
                BaseScreen::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, b.getKoinScope(), null) }
        else -> target as BuybackMySaleDetailsDialogFragment
    }
}
