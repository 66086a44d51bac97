// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the SDK core: it keeps the registered features and runs executors; nothing is uploaded. Only the members DatadogService calls; nothing is sent.
package coreimpl

import android.content.Context
import core.FeatureScope
import core.SdkCore
import internallog.InternalLogger
import logsfeature.LogsFeature
import rum.RumFeature
import sdkconfig.SdkConfiguration
import tracefeature.TraceFeature
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CoreInstance(val context: Context, val instanceId: String, val name: String) : SdkCore {
    private val coreFeature = CoreFeature()
    private val features = ConcurrentHashMap<String, FeatureScope>()
    private val logger: InternalLogger = object : InternalLogger {}
    private var service: String = ""

    fun initialize(configuration: SdkConfiguration) {
        service = configuration.service ?: context.packageName
    }

    fun getCoreFeature(): CoreFeature = coreFeature

    override fun registerFeature(feature: Any) {
        val name = when (feature) {
            is LogsFeature -> "logs"
            is RumFeature -> "rum"
            is TraceFeature -> "tracing"
            else -> feature.javaClass.name
        }
        features.putIfAbsent(name, FeatureScope(feature))
    }

    override fun getFeature(name: String): FeatureScope? = features[name]

    override fun getInternalLogger(): InternalLogger = logger

    override fun getService(): String = service

    override fun getTimeProvider(): Any = Any()

    override fun createExecutor(name: String): ExecutorService = Executors.newSingleThreadExecutor()
}
