/*
 * Produces one of several values from a single captured receiver, chosen by the fixed index. Most
 * branches hand the receiver back cast to a screen type. Two resolve an AppReviewHandler from the
 * receiver's Koin scope, one formats an unknown-event message from a map, and two create view
 * models tied to an activity. Because the class is both a zero-arity Kotlin Lambda and a () ->
 * Any, one instance can be passed wherever a no-argument provider is expected. It holds no state
 * beyond its two constructor values, so invoke can be called repeatedly, and each view-model
 * branch calls createViewModel again on every call.
 */
package app.compose.content

import app.activity.AppReviewHandler
import androidx.activity.ComponentActivity
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment
import com.jalnerio.features.devices.ui.details.DevicesHomeFragment
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.water.WaterTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.ui.MultiTouchTestFragment
import com.jalnerio.features.ecommerce.cart.presentation.deleveryinfo.ui.DeliveryEstimationInfoDialogFragment
import com.jalnerio.features.ecommerce.cart.presentation.servicefee.ui.ServiceFeeDialogFragment
import com.jalnerio.features.ecommerce.cart.presentation.tradein.ui.TradeInDetailsDialogFragment
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment
import com.jalnerio.features.health.management.diagnosis.tests.cracks.CracksTestFragment
import com.jalnerio.payment.coupon.ui.CouponDialog
import notification.settings.BaseViewModel
import app.base4.DevicesOnboardingViewModel as OnboardingDevicesViewModel // as OnboardingDevicesActivity reads its view model
import app.home.impressions.getKoinScope
import app.sdk.util.createViewModel
import kotlin.jvm.internal.Lambda
import java.util.Locale

/**
 * Parameterless lambdas sharing one class; [index] selects the body, [receiver] is the captured value.
 */
class SwitchingProvider(
    val index: Int,
    val receiver: Any,
) : Lambda<Any>(0), () -> Any {
    /**
     * Each call re-evaluates its branch with nothing cached, so the Koin lookups and the view
     * model creation run again every time.
     */
    override fun invoke(): Any {
        // Each index casts receiver to one fixed type, and a receiver of any other type throws
        // ClassCastException. Any index above 28 reaches the else branch, as do 0, 3, 8, 9, 10, 11, 14,
        // 15, 21, 24, 25 and 28, which no file constructs (they live in this package's kept-out
        // library and lost part files).
        return when (index) {
            // The handler is resolved from the Koin scope attached to this activity, so the result
            // depends on what that scope provides; index 5 repeats this for
            // DiagnosticResultActivity.
            1 -> (receiver as BuybackConfirmationActivity).getKoinScope().get<AppReviewHandler>()
            2 -> receiver as WaterTestFragment
            4 -> receiver as DeliveryEstimationInfoDialogFragment
            5 -> (receiver as DiagnosticResultActivity).getKoinScope().get<AppReviewHandler>()
            6 -> receiver as MultiTouchTestFragment
            7 -> receiver as ServiceFeeDialogFragment
            12 -> receiver as CracksTestFragment
            13 -> receiver as CouponDialog
            16 -> receiver as TradeInDetailsDialogFragment
            17 -> receiver as SearchCategoryFragment
            18 -> receiver as StepAppearanceSelectionFragment
            // Locale.US keeps the formatting independent of the device locale. If the map has no
            // "type" key, the lookup yields null and the message ends with property=null.
            19 -> String.format(
                Locale.US,
                "RUM feature received an event with unknown value of \"type\" property=%s.",
                (receiver as Map<*, *>)["type"],
            )

            // Passing the activity's own ViewModelStore and default creation extras lets
            // createViewModel tie BaseViewModel to this activity, and the activity's Koin scope is
            // handed over as well.
            20 -> {
                val activity: ComponentActivity = receiver as NotificationActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinScope = activity.getKoinScope()
                createViewModel(BaseViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null)
            }

            22 -> receiver as CartReassuranceDialogFragment
            23 -> receiver as CategoryQuestionFragment
            26 -> receiver as BelvoZaPickerFragment
            27 -> receiver as DevicesHomeFragment
            else -> {
                // The fallback builds the onboarding devices view model the same way index 20
                // builds its view model, so every unlisted index expects an
                // OnboardingDevicesActivity receiver.
                val activity: ComponentActivity = receiver as OnboardingDevicesActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinScope = activity.getKoinScope()
                createViewModel(OnboardingDevicesViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null)
            }
        }
    }
}
