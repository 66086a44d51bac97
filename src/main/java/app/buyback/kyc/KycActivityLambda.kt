/*
 * Holds one lambda of the KYC activity, chosen by id. Id 0 reads the screen's OrderIdParams from
 * the activity's intent and wraps them as Koin parameters for view-model injection. Any other id
 * calls onViewModelResult on the activity's view model.
 */
package app.buyback.kyc

import app.buyback.params.OrderIdParams
import app.support2.IntentExtras
import com.jalnerio.features.buyback.mysales.kyc.ui.BuybackMySalesKycActivity
import org.koin.core.parameter.parametersOf

/**
 * Lambdas of [BuybackMySalesKycActivity]: id 0 reads the navigation param,
 * any other id forwards to the view model.
 */
class KycActivityLambda(
    private val activity: BuybackMySalesKycActivity,
    private val id: Int,
) : () -> Any {

    override fun invoke(): Any = when (id) {
        0 -> {
            val intent = activity.intent
            // A missing or wrong-typed extra under this key throws IllegalStateException with the
            // given message.
            val navParam = checkNotNull(
                IntentExtras.getParcelable(
                    intent, "PARAM_SCREEN_DIRECTION",
                    OrderIdParams::class.java
                )
            ) { "This intent must contain navigation param." }
            // Returned as Koin parameters so a view-model definition can take the OrderIdParams as
            // its argument.
            parametersOf(
                navParam
            )
        }
        else -> {
            activity.viewModelLazy.value
                .onViewModelResult()
            Unit
        }
    }
}
