package diagnostic.onboarding

import com.jalnerio.ecommerce.checkout.deliverymethod.ui.DeliveryMethodActivity
import com.jalnerio.features.account.information.AccountInformationActivity
import com.jalnerio.features.appIcon.ui.AppIconCustomizationService
import com.jalnerio.features.buyback.home.ui.BuybackHomeFragment
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderNotFoundDialogFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui.LocationCheckFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate.DeviceBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.screenstate.GradeScreenStateTestFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import com.jalnerio.features.home.ui.activity.WelcomeActivity
import kotlin.jvm.internal.Lambda
import app.settings.notifications.WelcomeViewModel
import delivery.options.DeliveryMethodViewModel
import personalinfo.AccountInformationViewModel
import app.home.impressions.t_2
import app.sdk.util.j_2

/**
 * The kinds of the R8 lambda group OwnerSupplier that no file creates (view-model owners of screens built elsewhere), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 * + kinds 22, 8 and 2 (first-commit text): the view-model resolvers of DeliveryMethodActivity and
 * AccountInformationActivity and the owner of LocationCheckFragment; those screens resolve their view models
 * with their own Koin `by viewModel` delegates, so no file creates these kinds.
 * + kinds 23, 19, 14, 13, 12, 1 and the last branch (first-commit text): the declarative test fragments
 * (grade body state, functional, device body state, grade screen state) and the onboarding fragments
 * (order pick, order not found, onboarding); these take their view models from Koin's `by viewModel` /
 * `by activityViewModel` delegates, so no file creates these kinds either.
 */
class LostOwnerSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            22 -> {
                val deliveryMethodActivity = target as DeliveryMethodActivity
                j_2.g(DeliveryMethodViewModel::class, deliveryMethodActivity.viewModelStore, null, deliveryMethodActivity.defaultViewModelCreationExtras, null, t_2.c(deliveryMethodActivity), null)
            }
            9 -> t_2.c(target as AppIconCustomizationService).b(null, null, yg.a_2::class)
            3 -> {
                val welcomeActivity = target as WelcomeActivity
                j_2.g(WelcomeViewModel::class, welcomeActivity.viewModelStore, null, welcomeActivity.defaultViewModelCreationExtras, null, t_2.c(welcomeActivity), null)
            }
            8 -> {
                val accountInformationActivity = target as AccountInformationActivity
                j_2.g(AccountInformationViewModel::class, accountInformationActivity.viewModelStore, null, accountInformationActivity.defaultViewModelCreationExtras, null, t_2.c(accountInformationActivity), null)
            }
            2 -> target as LocationCheckFragment
            0 -> {
                val diagnosticOnboardingActivity = target as DiagnosticOnboardingActivity
                j_2.g(DiagnosticOnboardingViewModel::class, diagnosticOnboardingActivity.viewModelStore, null, diagnosticOnboardingActivity.defaultViewModelCreationExtras, null, t_2.c(diagnosticOnboardingActivity), null)
            }
            23 -> target as GradeBodyStateTestFragment
            19 -> target as FunctionalTestFragment
            14 -> target as DeviceBodyStateTestFragment
            13 -> target as OrderPickFragment
            12 -> target as OrderNotFoundDialogFragment
            // requireActivity() throws if the fragment is not attached.
            1 -> (target as DiagnosticOnboardingFragment).requireActivity()
            else -> target as GradeScreenStateTestFragment
        }
    }
}

