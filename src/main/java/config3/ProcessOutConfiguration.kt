/*
 * Holds setup options. Because sessionId is declared in the body, equals and hashCode ignore it,
 * and copy() draws a new UUID.
 */
package config3

import android.app.Application
import java.util.UUID

data class ProcessOutConfiguration(
    val application: Application,
    val projectId: String,
    val debug: Boolean = false,
    val enableTelemetry: Boolean = false,
    val applicationInformation: String? = null
) {
    val sessionId: String = UUID.randomUUID().toString()
    val additionalInfo: String = String()
}
