/*
 * Adds list attributes to log parameters through a ListAttributeWriter, built with argument 1 for
 * kind 0 and argument 2 for any other kind.
 */
package app.deeplink3

import app.logging.util.LogParameters
import logattributes.ListAttributeWriter

class DeepLinkLogAction(val items: ArrayList<*>, val kind: Int) : Function1<LogParameters, Unit> {
    operator override fun invoke(logParameters: LogParameters) {
        when (kind) {
            0 -> logParameters.putAttributesFrom(ListAttributeWriter(items, 1))
            else -> logParameters.putAttributesFrom(ListAttributeWriter(items, 2))
        }
    }
}
