package callbacks

import android.os.Bundle
import app.util.ext.LoggingBridge

/**
 * Logs one event, by name with its parameters, to the bridge's Firebase Analytics.
 */
// Guess: the class is lost; [kind] (19 at its one caller) selected this work in its merged group.
class BridgeCallback(val kind: Int, val bridge: LoggingBridge) : (String, Bundle) -> Unit {

    override fun invoke(name: String, params: Bundle) {
        bridge.analytics.logEvent(name, params)
    }
}
