/*
 * Feeds values to CustomerRequestActivity through one no-argument function, with kind choosing the
 * value. Kind 0 wraps the activity's content string as Koin parameters. Any other kind reads the
 * customer request id from the intent's navigation params and throws IllegalStateException when
 * they are absent.
 */
package customerrequest

import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat
import navigation.api.CustomerParams

// One value supplier of the activity, picked by kind.
internal class CustomerRequestSupplier(
    private val activity: CustomerRequestActivity,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                parametersOf(activity.contentLazy.value as String)
            }

            else -> {
                (IntentCompat.getParcelableExtra(
                    activity.intent,
                    "PARAM_SCREEN_DIRECTION",
                    CustomerParams::class.java
                )
                    ?: throw IllegalStateException("This intent must contain navigation param."))
                    .customerRequestId
            }
        }
    }
}
