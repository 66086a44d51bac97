/*
 * Supplies arguments for the order details screen on demand from an OrderDetailsActivity. An
 * integer kind fixed at construction chooses how the arguments are built.
 */
package app.care.orders

import buyback.orderdetails.OrderDetailsParameters
import app.model.parcel.OrderLineIdParam
import app.model.parcel.OrderLineParam
import app.model.parcel.ParcelableModel
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat

internal class OrderDetailsArgsProvider(
    private val activity: OrderDetailsActivity,
    private val kind: Int,
) : Function0<Any> {
    // Kind 0 builds the parameters from the launch intent; any other kind wraps the activity's parameters.
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Reads the PARAM_SCREEN_DIRECTION extra as a ParcelableModel. A missing extra throws
            // IllegalStateException, so the activity must be launched with it.
            val navParam = IntentCompat.getParcelableExtra(
                activity.intent,
                "PARAM_SCREEN_DIRECTION",
                ParcelableModel::class.java,
            ) ?: error("This intent must contain navigation param.")

            // An ID-only param gives parameters with no order line, only its ID. A full line param
            // supplies both, and any other model subtype throws the same error.
            when (navParam) {
                is OrderLineIdParam -> {
                    OrderDetailsParameters(
                        userOrderLine = null,
                        orderLineId = navParam.orderLineId,
                    )
                }

                is OrderLineParam -> {
                    // The ID is taken from the line itself, so both fields always agree here.
                    val orderLine = navParam.value
                    OrderDetailsParameters(
                        userOrderLine = orderLine,
                        orderLineId = orderLine.id,
                    )
                }
                else -> error("This intent must contain navigation param.")
            }
        }

        else -> parametersOf(activity.navParams.value)
    }
}
