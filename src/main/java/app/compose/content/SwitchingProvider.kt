package app.compose.content

import app.dispatch.Tag
import app.activity.AppReviewHandler
import app.ui.state.FragmentArgsProvider
import app.ui.state.ViewStateHolder
import app.ui.lazy.LazyStateHolder
import app.lifecycle.LifecycleHelper
import app.geocode.CardScheme
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.layout.LazyLayoutStateOwner
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment
import com.jalnerio.features.devices.ui.details.DevicesHomeFragment
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.water.WaterTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.ui.MultiTouchTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.TeltaTiaTestFragment
import com.jalnerio.features.ecommerce.cart.presentation.deleveryinfo.ui.DeliveryEstimationInfoDialogFragment
import com.jalnerio.features.ecommerce.cart.presentation.servicefee.ui.ServiceFeeDialogFragment
import com.jalnerio.features.ecommerce.cart.presentation.tradein.ui.TradeInDetailsDialogFragment
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment
import com.jalnerio.features.health.management.diagnosis.tests.cracks.CracksTestFragment
import com.jalnerio.payment.coupon.ui.CouponDialog
import com.jalnerio.payment.ui.web.ui.PaymentWebDialog
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeReceiverActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeStarterActivity
import com.jalnerio.shared.components.legalmentions.ui.LegalMentionsFragment
import app.dispatchers.CoroutineDispatchers
import notification.settings.BaseViewModel
import app.deeplink5.PaymentChromeViewModel
import app.deeplink5.PaymentStarterViewModel
import app.devices.onboarding.OnboardingDevicesViewModel
import app.devices.navigation.DeviceNavigationFactory
import app.devices.navigation.DeviceNavigationArgs
import app.home.impressions.getKoinScope
import app.sdk.util.createViewModel
import app.rum.okhttp.BeanBinding
import app.format.DateFormatter
import compose.density.DensityScope
import app.sdk.SdkCore
import app.user.RefreshUserUseCase
import kotlin.jvm.internal.Lambda
import java.util.Locale

/**
 * Parameterless lambdas sharing one class; [index] selects the body, [receiver] is the captured value.
 */
class SwitchingProvider(
    val index: Int,
    val receiver: Any,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Each index casts receiver to one fixed type, and a receiver of any other type throws
        // ClassCastException. Any index above 28 reaches the else branch.
        return when (index) {
            0 -> receiver as LegalMentionsFragment
            // The handler is resolved from the activity's own Koin scope, not from a global one.
            1 -> (receiver as BuybackConfirmationActivity).getKoinScope().get<AppReviewHandler>()
            2 -> receiver as WaterTestFragment
            3 -> {
                val densityLocal = LifecycleHelper.densityLocal
                val tag = receiver as Tag
                // Reads the current density value for this tag and wraps it into the use case. The
                // result is stored in tag.holder, and the branch returns Unit, so the caller gets
                // nothing back.
                val densityScope = DateFormatter.currentValueOf(tag, densityLocal) as DensityScope
                val cardScheme = CardScheme(densityScope)
                val refreshUserUseCase = RefreshUserUseCase(cardScheme)
                tag.holder.value = refreshUserUseCase
                Unit
            }

            4 -> receiver as DeliveryEstimationInfoDialogFragment
            5 -> (receiver as DiagnosticResultActivity).getKoinScope().get<AppReviewHandler>()
            6 -> receiver as MultiTouchTestFragment
            7 -> receiver as ServiceFeeDialogFragment
            8 -> ((receiver) as ViewStateHolder<Any>).baseState
            9 -> ((receiver) as FragmentArgsProvider).args
            10 -> ((receiver) as PaymentWebDialog).requireActivity()
            // Locale.US keeps the message text the same whatever the device locale is. The
            // receiver must be an SdkCore, whose name fills the placeholder.
            11 -> String.format(
                Locale.US,
                "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.",
                (receiver as SdkCore).name,
            )

            12 -> receiver as CracksTestFragment
            13 -> receiver as CouponDialog
            14 -> {
                val activity: ComponentActivity = receiver as PaymentChromeReceiverActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinScope = activity.getKoinScope()
                // The view model is bound to this activity's store and default creation extras,
                // using the activity's Koin scope. The same pattern is used for the other
                // activities below.
                createViewModel(PaymentChromeViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null)
            }

            15 -> {
                val activity: ComponentActivity = receiver as PaymentChromeStarterActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinScope = activity.getKoinScope()
                createViewModel(PaymentStarterViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null)
            }

            16 -> receiver as TradeInDetailsDialogFragment
            17 -> receiver as SearchCategoryFragment
            18 -> receiver as StepAppearanceSelectionFragment
            // If the map has no "type" key, the lookup yields null, which %s prints as "null".
            // Locale.US keeps the message independent of the device locale.
            19 -> String.format(
                Locale.US,
                "RUM feature received an event with unknown value of \"type\" property=%s.",
                (receiver as Map<*, *>)["type"],
            )

            20 -> {
                val activity: ComponentActivity = receiver as NotificationActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinScope = activity.getKoinScope()
                createViewModel(BaseViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null)
            }

            21 -> receiver as TeltaTiaTestFragment
            22 -> receiver as CartReassuranceDialogFragment
            23 -> receiver as CategoryQuestionFragment
            24 -> {
                // The state may be null; in that case dismissOnLaunch is skipped. The result is
                // Unit either way.
                val state = ((receiver) as LazyLayoutStateOwner).state
                if (state != null) {
                    BeanBinding.dismissOnLaunch(state)
                }
                Unit
            }

            // Starts with an empty services map, so the holder begins with no outstanding
            // services.
            25 -> LazyStateHolder(
                coroutineDispatchers = receiver as CoroutineDispatchers,
                outstandingServices = emptyMap(),
            )

            26 -> receiver as BelvoZaPickerFragment
            27 -> receiver as DevicesHomeFragment
            28 -> DeviceNavigationFactory(0, receiver as DeviceNavigationArgs)
            else -> {
                val activity: ComponentActivity = receiver as OnboardingDevicesActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinScope = activity.getKoinScope()
                createViewModel(OnboardingDevicesViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null)
            }
        }
    }
}
