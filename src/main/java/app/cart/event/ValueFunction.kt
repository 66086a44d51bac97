package app.cart.event

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.analytics8.AnalyticsProperty
import app.logging.message.LogMessage
import app.logging.util.LogParameters
import app.params.AnalyticsParameter
import bo.app.eb_2
import bo.app.gb_2
import bo.app.v5_2

class ValueFunction(
    private val kind: Int,
    private val value: Long
) : (Any) -> Any {

    /**
     * The cast of receiver depends on kind; a mismatched receiver throws ClassCastException.
     */
    override fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> {
                // The variant is sent as the decimal string of value, e.g. 3 becomes "3".
                @Suppress("UNCHECKED_CAST") val list = receiver as MutableList<Any>
                list.add(AnalyticsParameter(AnalyticsProperty.VARIANT, value.toString()))
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val list = receiver as LogParameters<Any>
                // Kinds 1 and 2 differ only in the first LogMessage argument.
                list.add(LogMessage(0, value))
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val list = receiver as LogParameters<Any>
                list.add(LogMessage(1, value))
                Unit
            }
            // value holds the packed color
            3 -> (receiver as Modifier).background(Color(value.toULong()), RectangleShape)
            // Kinds 0 to 2 return Unit; kinds 3 to 5 and any other value return the call's result.
            4 -> eb_2.b(value, receiver as v5_2)
            5 -> v5_2.b(value, receiver as gb_2)
            else -> (receiver as Modifier).background(Color(value.toULong()), CircleShape)
        }
    }
}
