package app.cart.event

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import bo.app.eb_2
import bo.app.gb_2
import bo.app.v5_2

/**
 * The library kinds of the R8 lambda group ValueFunction (moved out of it, bodies unchanged):
 * Compose background modifiers (kind 3 and the last branch) and Braze internals (kinds 4 and 5)
 * that R8 had merged with the app's analytics-parameter lambda. Nothing in the app creates these
 * kinds, so this file is kept out of the build; it calls lost-name library members.
 */
class LibraryValueFunction(
    private val kind: Int,
    private val value: Long
) : (Any) -> Any {

    override fun invoke(receiver: Any): Any {
        return when (kind) {
            // value holds the packed color
            3 -> (receiver as Modifier).background(Color(value.toULong()), RectangleShape)
            // Kinds 0 to 2 return Unit; kinds 3 to 5 and any other value return the call's result.
            4 -> eb_2.b(value, receiver as v5_2)
            5 -> v5_2.b(value, receiver as gb_2)
            else -> (receiver as Modifier).background(Color(value.toULong()), CircleShape)
        }
    }
}
