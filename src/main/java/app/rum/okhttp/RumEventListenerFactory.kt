/*
 * Gives OkHttp one event listener per call: a TimingEventListener bound to the named SDK core when
 * that core is available, and otherwise a shared no-op listener after an informational log.
 */
package app.rum.okhttp

import okhttp3.Call
import okhttp3.EventListener
import requests.requestTelemetryKey
import sdklogger.SdkLogger
import sdkreference.SdkCoreReference

internal class RumEventListenerFactory(
    name: String
) : EventListener.Factory {
    private val sdkCore = SdkCoreReference(name)

    override fun create(call: Call): EventListener {
        val metricKey = requestTelemetryKey(call.request(), true)
        val sdkCoreInstance = sdkCore.get()

        return if (sdkCoreInstance == null) {
            // The message is a lambda, so it is built only if the logger uses it, and it names the
            // call's URL.
            SdkLogger.UNBOUND.log(
                SdkLogger.Level.INFO,
                SdkLogger.Target.USER,
                {
                    "You set up a DatadogInterceptor for ${call.request().url}, " +
                        "but RUM features are disabled. Make sure you initialized " +
                        "the Datadog SDK with a valid Application Id, " +
                        "and that RUM features are enabled."
                }
            )
            NO_OP_LISTENER
        } else {
            TimingEventListener(sdkCoreInstance, metricKey)
        }
    }

    internal companion object {
        /**
         * A single instance is shared by every call that finds no core.
         */
        private val NO_OP_LISTENER = NoOpEventListener()
    }
}
