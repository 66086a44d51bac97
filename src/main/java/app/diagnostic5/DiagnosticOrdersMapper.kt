/*
 * Holds the Resources that mapOrders reads each order line's strings from.
 */
package app.diagnostic5

import android.content.res.Resources
import app.concurrency.DefaultKoinComponent
import app.concurrency.KoinAccess

class DiagnosticOrdersMapper(val resources: Resources) {
    val dispatchers: KoinAccess = DefaultKoinComponent()
}
