package app.buyback.kyc

import app.buyback.params.OrderIdParams2
import androidx.core.content.IntentCompat
import com.jalnerio.features.buyback.mysales.kyc.ui.MySalesBuyBackKycActivity
import org.koin.core.parameter.parametersOf

/**
 * Lambdas of [MySalesBuyBackKycActivity]: id 0 reads the navigation param,
 * any other id finishes the activity.
 */
class MySalesKycActivityLambda(
    private val activity: MySalesBuyBackKycActivity,
    private val id: Int,
) : () -> Any {

    override fun invoke(): Any = when (id) {
        0 -> {
            val intent = activity.intent
            // Throws IllegalStateException when the intent lacks an OrderIdParams2 extra (the
            // direction's params, which the view model's definition destructures) under
            // "PARAM_SCREEN_DIRECTION".
            val navParam = checkNotNull(
                IntentCompat.getParcelableExtra(
                    intent, "PARAM_SCREEN_DIRECTION",
                    OrderIdParams2::class.java
                )
            ) { "This intent must contain navigation param." }
            parametersOf(
                navParam
            )
        }
        else -> {
            // Any id other than 0 closes the activity without passing a result.
            activity.finish()
            Unit
        }
    }
}
