package app.compose

import org.koin.core.annotation.KoinInternalApi
import accountbinding.AccountAddressFormBinding
import binding.AccountAddressViews
import accountbinding.AccountDeletionErrorBinding
import accountbinding.AccountPreferencesBinding
import binding.NavigationListBinding
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import shared.bundlebanner.nav.BundleBannerParams
import app.ui.compose4.DeferredCallback
import diagnostic.camera.CameraParentViewModel
import cards.ResultStateCardBinding
import cards.TitledCardBinding
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.checkbox.CheckboxView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.divider.HorizontalDividerView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout
import com.jalnerio.design.system.widget.textfield.TextInputLayout
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionFailActivity
import com.jalnerio.features.account.address.AccountAddressActivity
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import com.jalnerio.features.ecommerce.product.battery.BatteryActivity
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import com.jalnerio.features.ecommerce.product.simcard.SimCardActivity
import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity
import com.jalnerio.features.gdpr.consent.ui.GDPRActivity
import com.jalnerio.features.melrodex.ui.LoginPromptMelroDexActivity
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import diagnosticbinding.DiagnosticDetailBinding
import diagnosticbinding.DiagnosticResultBinding
import diagnostic.model.DiagnosticContext
import diagnostic.model.DiagnosticContext as ScreenDirection
import diagnosticres.DiagnosticIds
import app.diagnostic3.LayoutRes as DiagnosticLayouts
import favorites.FavoritesIdRes
import favorites.FavoritesLayoutRes
import favoritesbinding.LoginPromptFavoritesBinding
import gdpr.GdprLayoutRes
import gdprbinding.GdprBinding
import app.search.results.ProductSearchLoader as InjectedInstance
import androidx.core.content.IntentCompat
import listing.ListingViewModel
import galvevel.MicrophonePermissionCheckViewModel
import app.orders.OrdersLayoutIds
import app.orders.OrdersViewIds
import ordersbinding.OrdersBinding
import payment.res.ViewIds as PaymentWebIdRes
import payment.res.LayoutIds as PaymentWebLayoutRes
import paymentwebbinding.PaymentWebTrampolineBinding
import melrodex.MelroDexIdRes
import melrodex.MelroDexLayoutRes
import pricedropalertbinding.LoginPromptMelroDexBinding
import productbinding.BatteryQuestionsBinding
import productbinding.CarrierInfoBinding
import productbinding.NewBatteryBinding
import productbinding.SimCardBinding
import provided.ProvidedInstance
import androidx.compose.runtime.ProvidedValue
import org.koin.android.ext.android.getKoinScope
import app.compose.ToastResult as SnackbarOutcome
import app.compose.ComposeToastData as SnackbarEntry
import org.koin.androidx.viewmodel.resolveViewModel
import viewutils.ViewUtils.findChildViewById
import kotlin.coroutines.resume
import app.res.ids.LayoutIds as AccountLayoutIds
import app.res.ids.ViewIds as AccountViewIds
import app.productpage.res.LayoutIds as ProductLayoutIds
import app.productpage.res.ViewIds as ProductViewIds
import androidx.core.os.BundleCompat

/**
 * The kinds of the R8 lambda group ViewFactoryLambda that no file creates (a provided-instance pass-through, a deferred callback and a listing reload), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostViewFactoryLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 10 passes its target through; a null target gives null.
            10 -> target as ProvidedInstance?
            20 -> {
                (target as DeferredCallback).callback.invoke()
                Unit
            }
            24 -> {
                val viewModel = target as ListingViewModel
                // The refreshing flag is raised before load starts, so observers see the refresh
                // state for the whole reload.
                viewModel.refreshing.update(true)
                val request = viewModel.request
                // Reloads with the current query, filters and sort; the final true is passed on
                // every call from this lambda.
                viewModel.load(request.query, request.filters, request.sort, true)
                Unit
            }
        else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

