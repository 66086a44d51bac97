package app.buyback.kyc

import app.buyback.params.BirthdateParams
import androidx.core.content.IntentCompat
import com.jalnerio.features.buyback.mysales.kyc.ui.BuybackMySalesKycBirthdateActivity
import org.koin.core.parameter.parametersOf

/**
 * Lambdas of [BuybackMySalesKycBirthdateActivity]: id 0 confirms the birthdate,
 * any other id reads the navigation param.
 */
class BirthdateActivityLambda(
    private val activity: BuybackMySalesKycBirthdateActivity,
    private val id: Int,
) : () -> Any {

    /**
     * The ids are the reverse of KycActivityLambda: here 0 confirms and any other id reads the
     * param.
     */
    override fun invoke(): Any = when (id) {
        0 -> {
            // The view model's save (onConfirmBirthdate in R8's frame).
            activity.viewModelLazy.value
                .onUserClickOnSave()
            Unit
        }
        else -> {
            val intent = activity.intent
            // Throws IllegalStateException when the intent lacks a BirthdateParams extra under
            // "PARAM_SCREEN_DIRECTION".
            val navParam = checkNotNull(
                IntentCompat.getParcelableExtra(
                    intent, "PARAM_SCREEN_DIRECTION",
                    BirthdateParams::class.java
                )
            ) { "This intent must contain navigation param." }
            parametersOf(
                navParam
            )
        }
    }
}
