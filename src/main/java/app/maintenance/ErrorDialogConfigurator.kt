/*
 * Sets the given LogParameters' remoteEnabled to false and changes nothing else.
 */
package app.maintenance

import app.logging.util.LogParameters

object ErrorDialogConfigurator: (LogParameters)->Unit {
    override fun invoke(logParameters: LogParameters) {
        logParameters.remoteEnabled = false
    }
}
