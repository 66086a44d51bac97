/*
 * Connects the Garsatia SDK to the app as a Bridge. start() asks the SDK to clean up. process()
 * creates an SDK instance on the IO dispatcher and stores it. getLabel() reads the device id from
 * that stored instance, so it returns null until process() has run. All callbacks log through the
 * tracker's logger.
 */
package app.garsatia

import android.app.Application
import app.bridge.Bridge
import app.concurrency.DefaultKoinComponent as DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import app.fraud.config.GarsatiaConfiguration
import app.logging.log
import app.logging4.LoggingTree
import com.garsatia.core.GarsatiaSDK
import kotlinx.coroutines.withContext

class GarsatiaTracker(
    val application: Application,
    val configuration: GarsatiaConfiguration,
    val logger: LoggingTree,
    val dispatcher: DispatcherProvider = DefaultDispatcherProvider()
) : Bridge {

    var fingerprinted = false
    var instance: GarsatiaSDK? = null

    override fun getLabel(): String? =
        instance?.getDeviceId().also {
            it?.let { logger.log("Device id found.", details = { it }) }
                ?: logger.log("No device id has been returned.")
        }

    override fun start() {
        GarsatiaSDK.cleanup(CleanupCallback(this))
    }

    override suspend fun process() = withContext(dispatcher.io) {
        val sdk = GarsatiaSDK.createInstance(application, configuration.publicKey, callback = InitCallback(this@GarsatiaTracker))
        instance = sdk
        // The fingerprint is tracked only once per tracker.
        if (!fingerprinted) {
            // The flag is set before the request is made, so a later process() call skips tracking
            // even if this request fails or sdk is null.
            fingerprinted = true
            sdk?.trackFingerprint(FingerprintCallback(this@GarsatiaTracker))
        }
    }
}
