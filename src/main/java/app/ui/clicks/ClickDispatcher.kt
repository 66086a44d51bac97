/*
 * A one-argument function whose fixed mode decides what invoke casts its argument to and how it
 * uses the map. The argument is either log parameters filled from the map or a view whose click
 * handler is looked up in it.
 */
package app.ui.clicks

import android.view.View
import app.logging.util.LogParameters
import app.ui.dispatch.ActionDispatcher

// Mode 0 and 1 fill log parameters, any other mode dispatches a view click by its id.
class ClickDispatcher(
    private val mode: Int,
    private val values: Map<*, *>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val parameters = value as LogParameters
                parameters.putAttributesFrom(ActionDispatcher(4, values) as () -> Map<String, Any>)
            }

            1 -> {
                val parameters = value as LogParameters
                parameters.putAttribute(values, "stats")
            }

            else -> {
                val view = value as View
                // A view with no entry, or with a null entry, is ignored.
                if (values.containsKey(view.id)) {
                    (values[view.id] as ((View) -> Any?)?)?.invoke(view)
                }
            }
        }
    }
}
