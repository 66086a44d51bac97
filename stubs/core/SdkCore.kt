// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): a started SDK core. Only the members DatadogService calls; nothing is sent.
package core

import java.util.concurrent.ExecutorService

interface SdkCore : FeatureCore {
    fun getTimeProvider(): Any
    fun createExecutor(name: String): ExecutorService
}
