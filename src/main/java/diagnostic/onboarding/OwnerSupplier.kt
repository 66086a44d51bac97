package diagnostic.onboarding

import org.koin.core.annotation.KoinInternalApi
import com.jalnerio.features.buyback.home.ui.BuybackHomeFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import kotlin.jvm.internal.Lambda

/**
 * Each kind casts target to one fixed type. A target of another type throws ClassCastException
 * when invoked. Kinds not listed throw IllegalArgumentException.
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
            20 -> target as OfferFragment
            17 -> target as NoOfferFragment
            10 -> target as BuybackHomeFragment
            4 -> target as DiagnosisInformativeDialog
            // Kinds no file creates (view-model owners of screens built elsewhere, and 22/8/2: the
            // resolvers/owners of DeliveryMethodActivity, AccountInformationActivity and
            // LocationCheckFragment, whose own Koin `by viewModel` delegates resolve their view
            // models; 23/19/14/13/12/1 and the last branch: the onboarding and declarative test
            // fragments, which take their view models from Koin's `by viewModel` /
            // `by activityViewModel` delegates) live in the kept-out part of this class (outside
            // the build).
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
