package diagnostic.onboarding

import org.koin.core.annotation.KoinInternalApi
import com.jalnerio.features.buyback.home.ui.BuybackHomeFragment
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderNotFoundDialogFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate.DeviceBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.screenstate.GradeScreenStateTestFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import kotlin.jvm.internal.Lambda

/**
 * Each kind casts target to one fixed type. A target of another type throws ClassCastException
 * when invoked. Kinds not listed fall through to the last branch.
 */
@OptIn(KoinInternalApi::class)
class OwnerSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 28 to 24, 21, 18, 16, 15, 11 and 7 to 5 (library lambdas R8 had merged in: paging,
            // Compose runtime, activity, okio, Coil, datatransport and Braze internals) live in
            // the kept-out library part (outside the build) and no app code creates them.
            28, 27, 26, 25, 24, 21, 18, 16, 15, 11, 7, 6, 5 ->
                throw IllegalArgumentException("Unknown owner kind $kind")
            23 -> target as GradeBodyStateTestFragment
            20 -> target as OfferFragment
            19 -> target as FunctionalTestFragment
            17 -> target as NoOfferFragment
            14 -> target as DeviceBodyStateTestFragment
            13 -> target as OrderPickFragment
            12 -> target as OrderNotFoundDialogFragment
            10 -> target as BuybackHomeFragment
            // Kinds no file creates (view-model owners of screens built elsewhere, and 22/8/2: the
            // resolvers/owners of DeliveryMethodActivity, AccountInformationActivity and
            // LocationCheckFragment, whose own Koin `by viewModel` delegates resolve their view
            // models) live in the kept-out part of this class (outside the build).
            22, 9, 8, 3, 2, 0 -> throw IllegalArgumentException("Unknown kind $kind")
            4 -> target as DiagnosisInformativeDialog
            // requireActivity() throws if the fragment is not attached.
            1 -> (target as DiagnosticOnboardingFragment).requireActivity()
            else -> target as GradeScreenStateTestFragment
        }
    }
}
