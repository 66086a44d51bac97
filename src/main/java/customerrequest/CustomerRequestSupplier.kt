package customerrequest

import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import com.google.android.gms.internal.measurement.V1_2
import intents.IntentExtras
import navigation.api.CustomerParams

// One value supplier of the activity, picked by kind.
internal class CustomerRequestSupplier(
    private val activity: CustomerRequestActivity,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                V1_2.z0(activity.contentLazy.value as String)
            }

            else -> {
                (IntentExtras.getParcelableExtra(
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
