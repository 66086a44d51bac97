/*
 * Starts the Datadog SDK once, at construction, and then serves as the app's error logger and
 * event sink. The init block runs in a fixed order: create and register the default core, set
 * verbosity, enable logs, enable RUM with its monitor and ANR report, enable tracing and the
 * global tracer, and only then add itself to EventSinkRegistry. Each step after the first fetches
 * its core with DatadogSdk.getCore(null), so it relies on the core registered at the start. log()
 * caches one remote logger per bundle name in a lazily built LoggerRegistry, refreshes shared
 * attributes on every call and passes the merged record to that logger's handler. recordEvent and
 * recordMessage go straight to the services field.
 */
package datadog

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.logging.ErrorLogger
import app.logging.EventSink
import logging.EventLevel
import app.logging.util.LogIdentifier
import app.logging.util.LogLevel as LogLevel2
import app.logging.util.LogParameters
import logging.EventSinkRegistry
import app.util.ext.CoreRegistry
import app.util.ext.ValueHolder
import buildinfo.AppEnvironment
import com.jalnerio.BMApplication
import com.jalnerio.thirdparties.datadog.BuildConfig
import com.datadog.android.rum.DdRumContentProvider
import com.google.android.gms.internal.measurement.O1_2
import consent.ConsentState
import core.SdkCore
import coreimpl.CoreInstance
import coreutil.CoreUtils
import coreutil.FallbackLogger
import errors.isUnexpectedError
import globaltracer.TracerCallable
import interaction.DefaultInteractionPredicate
import interaction.TouchAttributesProvider
import internallog.LogSeverity
import internallog.LogTarget
import internallog.LoggerDefaults
import io.opentracing.util.GlobalTracer
import levels.LogPriorities
import app.visitor.VisitorContext as LogAttributesProvider
import loghandler.LogHandler
import loghandler.RemoteLogHandler
import logs.LogsConfig
import logs.LogsMessages
import logs.RemoteLogger
import logsdefaults.LogsOptions
import logsfeature.LogsFeature
import longtask.LongTaskStrategy
import noop.NoOpLogHandler
import rum.AnrReportTask
import rum.InstanceMessage
import rum.RumConfig
import rum.RumFeature
import rum.RumLogMessages
import rumapi.RumMessages
import rumapi.RumMonitors
import rumapi.RumSettings
import rumevents.SdkInitEvent
import rummonitor.RumMonitor
import sdk.DatadogSdk
import sdk.SdkMessages
import sdkconfig.CoreSettings
import sdkconfig.SdkConfiguration
import shared.ResultKt
import telemetry.TelemetryHandler
import traceconfig.TraceSettings
import tracefeature.TraceFeature
import tracing.TraceConfig
import tracing.TraceHeaderType
import tracing.TracerBuilder
import viewfilter.ViewFilter
import viewtracking.ViewTrackingStrategy
import java.util.Locale
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder

/**
 * Starts and enables the data dog services.
 *
 * @param context The application context.
 * @param configuration The configuration of data dog.
 */
class DatadogService(context: BMApplication, configuration: DatadogConfiguration) : ErrorLogger, EventSink {
    val services = ButtonVariation()
    /**
     * Resolved from Koin's global context on first access rather than at construction, so the
     * container must be started before the first log call. SYNCHRONIZED makes concurrent first
     * calls share one instance.
     */
    val contextLazy: Lazy<LogAttributesProvider> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            @Suppress("UNCHECKED_CAST")
            GlobalContext.get().get<LogAttributesProvider>(null, ApplicationSupplier(context, 0) as () -> ParametersHolder)
        }
    /**
     * Built from the provider above on first use. It owns the per-name logger cache and the
     * attributes provider that log() reads.
     */
    val loggerRegistryLazy: Lazy<LoggerRegistry> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoggerRegistry(contextLazy.value) }

    init {
        val consent = ConsentState.GRANTED
        val clientToken = configuration.clientToken
        val env = configuration.environmentName
        val variant = configuration.appVariant
        val serviceName = configuration.serviceName
        val additionalConfig = emptyMap<String, Any?>()
        val defaultCore = SdkConfiguration.DEFAULT_CORE
        val hosts: List<String> = BuildConfig.HOSTS
        // Hosts from the build configuration pass through sanitizeHosts before each one is mapped
        // to its tracing header types.
        val sanitizedHosts = ResultKt.sanitizeHosts("Network requests", hosts)
        // Every first party host gets both tracing header types
        val hostHeaders = sanitizedHosts.associateWith {
            setOf(TraceHeaderType.DATADOG, TraceHeaderType.TRACECONTEXT)
        }
        val coreConfig = CoreSettings.copy(defaultCore, hostHeaders, null, null, 8187)
        val sdkConfiguration =
            SdkConfiguration(coreConfig, clientToken, env, variant, serviceName, true, additionalConfig)

        // Create and register the default SDK core
        val registry = DatadogSdk.registry
        // The lock is held across the check and the insert, so two services started on different
        // threads cannot both create the default core. If one already exists, only a warning is
        // logged and the existing core stays.
        synchronized(registry) {
            if (registry.cores["_dd.sdk_core.default"] != null) {
                ResultKt.log(
                    FallbackLogger.DEFAULT, LogSeverity.WARN, LogTarget.USER,
                    SdkMessages.ALREADY_INITIALIZED, null, false, 56,
                )
            } else {
                val instanceId = DatadogSdk.hasher.sha256(
                    "null/" + coreConfig.site.`getSiteName$dd_sdk_android_core_release`(),
                )
                // If hashing returns no id, an error is logged and no core is created or
                // registered.
                if (instanceId == null) {
                    ResultKt.log(
                        FallbackLogger.DEFAULT, LogSeverity.ERROR, LogTarget.USER,
                        SdkMessages.INSTANCE_ID_FAILED, null, false, 56,
                    )
                } else {
                    val core = CoreInstance(context, instanceId, "_dd.sdk_core.default")
                    core.initialize(sdkConfiguration)
                    core.getCoreFeature().consentProvider.setConsent(consent)
                    val cores = registry.cores
                    // Rechecked after initialization. An entry under the default name is never
                    // replaced, only warned about.
                    if (cores.containsKey("_dd.sdk_core.default")) {
                        ResultKt.log(
                            registry.internalLogger, LogSeverity.WARN, LogTarget.USER,
                            InstanceMessage("_dd.sdk_core.default", 12), null, false, 56,
                        )
                    } else {
                        cores["_dd.sdk_core.default"] = core
                    }
                }
            }
        }
        // Maps the configured LogLevel to the SDK's own priority scale.
        DatadogSdk.verbosity = LogPriorities.toPriority(configuration.debugLevel)

        // Logs
        val logsOptions = LogsOptions()
        LogsConfig(logsOptions)
        val logsCore = DatadogSdk.getCore(null)
        // The feature must be registered before log() runs. log() looks it up under the name
        // "logs" and falls back to a no-op handler when it is missing.
        logsCore.registerFeature(LogsFeature(logsCore, logsOptions))

        // RUM
        val appId = configuration.appId
        val baseRumConfig = RumConfig.copy(RumFeature.DEFAULT_CONFIG, 15.0f, 0.0f, null, null, null, null, 2097149)
        val attributesProviders = arrayOf<TouchAttributesProvider>()
        val interactionPredicate = DefaultInteractionPredicate()
        // Three nested copies each change one group of settings on the base config. The first sets
        // touch attribute providers and the interaction predicate, the second sets
        // LongTaskStrategy(100L), and the third sets view tracking with ViewFilter(1).
        var rumConfig = RumConfig.copy(
            RumConfig.copy(
                RumConfig.copy(
                    baseRumConfig, 0.0f, 0.0f, attributesProviders.toList(), interactionPredicate,
                    null, null, 2097055,
                ),
                0.0f, 0.0f, null, null, null, LongTaskStrategy(100L), 2096895,
            ),
            0.0f, 0.0f, null, null, ViewTrackingStrategy(ViewFilter(1)), null, 2097023,
        )
        // Only a Number stored under this key overrides the configuration telemetry rate,
        // converted to Float (an Int 20 becomes 20.0f). A missing or non-numeric value leaves
        // rumConfig unchanged. The map read here comes from the copied RUM defaults, not from the
        // empty map built above.
        val configuredRate = rumConfig.additionalConfig["_dd.telemetry.configuration_sample_rate"]
        val telemetryConfigRate: Float? = if (configuredRate != null && configuredRate is Number) {
            configuredRate.toFloat()
        } else {
            null
        }
        if (telemetryConfigRate != null) {
            rumConfig = RumConfig.copy(rumConfig, 0.0f, telemetryConfigRate, null, null, null, null, 2097143)
        }
        RumSettings(appId, rumConfig)
        val rumCore = DatadogSdk.getCore(null)
        // RUM is enabled only when the core is an SdkCore, the application id is not blank and no
        // "rum" feature is registered yet. Each failing case logs a message and skips the whole
        // block, including the monitor and the init event.
        if (rumCore !is SdkCore) {
            val logger = rumCore.getInternalLogger() ?: LoggerDefaults.UNBOUND
            ResultKt.log(logger, LogSeverity.ERROR, LogTarget.USER, RumMessages.CORE_UNSUPPORTED, null, false, 56)
        } else if (appId.isBlank()) {
            ResultKt.log(
                rumCore.getInternalLogger(), LogSeverity.ERROR, LogTarget.USER,
                RumMessages.APP_ID_BLANK, null, false, 56,
            )
        } else if (rumCore.getFeature("rum") != null) {
            ResultKt.log(
                rumCore.getInternalLogger(), LogSeverity.WARN, LogTarget.USER,
                RumMessages.ALREADY_ENABLED, null, false, 56,
            )
        } else {
            val rumFeature = RumFeature(rumCore, appId, rumConfig)
            rumCore.registerFeature(rumFeature)
            val coreRegistry = CoreRegistry(rumCore.getInternalLogger())
            val sampleRate = rumFeature.sampleRate
            val dataWriter = rumFeature.dataWriter
            // The monitor gets a handler bound to the main looper, whatever thread runs this
            // constructor.
            val handler = Handler(Looper.getMainLooper())
            val telemetrySampler = ValueHolder(rumFeature.telemetrySampleRate)
            val configurationSampler = ValueHolder(rumFeature.configurationSampleRate)
            val telemetryHandler = TelemetryHandler(rumCore, telemetrySampler, configurationSampler, coreRegistry)
            val timeProvider = rumCore.getTimeProvider()
            val cpuVitalMonitor = rumFeature.cpuVitalMonitor
            val memoryVitalMonitor = rumFeature.memoryVitalMonitor
            val frameRateVitalMonitor = rumFeature.frameRateVitalMonitor
            val trackBackgroundEvents = rumFeature.trackBackgroundEvents
            val trackFrustrations = rumFeature.trackFrustrations
            val sessionListener = rumFeature.sessionListener
            // One "rum-pipeline" executor serves both the monitor and the ANR report task below.
            val executor = rumCore.createExecutor("rum-pipeline")
            val monitor = RumMonitor(
                appId, rumCore, sampleRate, trackBackgroundEvents, trackFrustrations, dataWriter, handler,
                telemetryHandler, coreRegistry, timeProvider, cpuVitalMonitor, memoryVitalMonitor,
                frameRateVitalMonitor, sessionListener, executor,
            )
            // getHistoricalProcessExitReasons exists only from Android 11 (API 30), so older
            // devices never report a previous ANR here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val appContext = rumFeature.appContext
                val activityManager = appContext.getSystemService("activity") as ActivityManager
                // Look for the last ANR recorded by the system
                val exitInfo: ApplicationExitInfo? = try {
                    // A null package name means this app's own package, and pid 0 with maxNum 0
                    // asks for every kept record. Only the first entry whose reason is REASON_ANR
                    // is reported.
                    activityManager.getHistoricalProcessExitReasons(null, 0, 0)
                        .firstOrNull { it.reason == ApplicationExitInfo.REASON_ANR }
                } catch (e: RuntimeException) {
                    ResultKt.log(
                        rumCore.getInternalLogger(), LogSeverity.ERROR, LogTarget.MAINTAINER,
                        RumLogMessages.EXIT_REASONS_FAILED, e, false, 48,
                    )
                    null
                }
                if (exitInfo != null) {
                    // The report task is handed to the RUM executor rather than run inline in the
                    // constructor.
                    CoreUtils.submitSafely(
                        executor, "Send fatal ANR", rumCore.getInternalLogger(),
                        AnrReportTask(rumFeature, 0, exitInfo),
                    )
                }
            }
            val monitors = RumMonitors.monitors
            // Only one monitor is kept per core. When a monitor is already stored for this core,
            // it stays and a warning is logged.
            synchronized(monitors) {
                if (monitors.containsKey(rumCore)) {
                    ResultKt.log(
                        rumCore.getInternalLogger(), LogSeverity.WARN, LogTarget.USER,
                        RumMessages.MONITOR_EXISTS, null, false, 56,
                    )
                } else {
                    monitors[rumCore] = monitor
                }
            }
            val appInForeground = DdRumContentProvider.a == 100
            // The init event is sent only after the monitor has been stored in RumMonitors, or
            // after the warning when the slot was already taken.
            monitor.handleEvent(SdkInitEvent(appInForeground))
        }

        // Tracing
        val traceSettings = TraceSettings(21)
        TraceConfig(traceSettings)
        val traceCore = DatadogSdk.getCore(null)
        // Tracing is registered on the core before the tracer is built from it.
        traceCore.registerFeature(TraceFeature(traceCore, traceSettings))
        val tracer = TracerBuilder(DatadogSdk.getCore(null)).build()
        synchronized(GlobalTracer::class.java) {
            // registerIfAbsent leaves any tracer that is already registered in place, so a later
            // DatadogService does not replace the first tracer.
            GlobalTracer.registerIfAbsent(TracerCallable(0, tracer))
        }
        // Added last, so this sink is reachable through the registry only once every feature above
        // has been set up.
        EventSinkRegistry.services.add(this)
    }

    /**
     * Sends a triggered log message to data dog.
     *
     * @param level The data dog level.
     * @param message The message.
     * @param identifier The properties that identifies the log.
     * @param parameters Additional tags.
     */
    override fun log(
        level: LogLevel2,
        message: String,
        e1: Throwable?,
        identifier: LogIdentifier,
        parameters: LogParameters,
    ) {
        // There are two early exits. Records not marked remoteEnabled are never sent, and a
        // throwable that isUnexpectedError rejects drops the record. A null throwable passes.
        if (!parameters.remoteEnabled) return
        if (e1 != null && !e1.isUnexpectedError) return

        val registry = loggerRegistryLazy.value
        val loggerName: String? = identifier.bundle
        val loggers = registry.loggers
        // Loggers are cached by bundle name, null included, so every record without a bundle
        // shares one logger. A new logger is created only on a cache miss.
        var logger = loggers[loggerName]
        if (logger == null) {
            var logsFeature: LogsFeature? = null
            val core = DatadogSdk.getCore(null)
            val scope = core.getFeature("logs")
            if (scope != null) {
                logsFeature = scope.unwrap() as LogsFeature
            }
            val handler: LogHandler
            if (100.0f > 0.0f) {
                // When the "logs" feature is absent, an error is logged and a no-op handler is
                // cached. Later records under this name are then dropped without checking the
                // feature again.
                if (logsFeature == null) {
                    ResultKt.log(
                        core.getInternalLogger(), LogSeverity.ERROR, LogTarget.USER,
                        LogsMessages.FEATURE_NOT_ENABLED, null, false, 56,
                    )
                    handler = NoOpLogHandler(25)
                } else {
                    // A null bundle name falls back to the feature's default logger name for the
                    // handler, while the cache key stays null.
                    val name = loggerName ?: logsFeature.defaultLoggerName
                    handler = RemoteLogHandler(
                        name, ValueHolder(core.getService()), core, logsFeature.dataWriter,
                        true, true, true, ValueHolder(100.0f), -1,
                    )
                }
            } else {
                handler = NoOpLogHandler(25)
            }
            logger = RemoteLogger(handler)
            loggers[loggerName] = logger
            val attributesProvider = registry.attributesProvider
            // Visitor id and install source are attached only when the logger is created, so a
            // cached logger keeps the values read at that moment.
            logger.addAttribute("bm.visitor_id", attributesProvider.visitorIdStorage.getVisitorId().uuid)
            logger.addAttribute("installSource", O1_2.u(attributesProvider.context))
        }
        contextLazy.value
        // The attributes below are rewritten on every call, so locale and environment changes
        // reach the next record.
        val locale = Locale.getDefault().toString()
        logger.addAttribute("bm.locale", locale)
        logger.addAttribute("user.locale", locale)
        logger.addAttribute("user.deviceIdentifier", Build.PRODUCT)
        logger.addAttribute("environment.bundleEnvironment", AppEnvironment.bundleEnvironment)
        logger.addAttribute("environment.bundleIdentifier", AppEnvironment.bundleIdentifier)
        logger.addAttribute("environment.environment", AppEnvironment.environment)
        val featureFlags = AppEnvironment.featureFlags
        val attributes = logger.attributes
        // This value is written straight into the attribute map rather than through addAttribute.
        // A null feature-flag value is stored as CoreUtils.JSON_NULL, so the key is present either
        // way.
        if (featureFlags == null) {
            attributes["Attributes.environment.featureFlags"] = CoreUtils.JSON_NULL
        } else {
            attributes["Attributes.environment.featureFlags"] = featureFlags
        }
        logger.addAttribute("environment.marketCode", AppEnvironment.marketCode)
        logger.addAttribute("bm.market", AppEnvironment.marketCode)
        val priority = LogPriorities.toPriority(level)
        val localAttributes = parameters.attributes
        // Logger attributes go in first and per-call attributes second, so the caller wins on a
        // duplicate key. For example, a logger bm.market of "A" and a parameter bm.market of "B"
        // send "B".
        val combined = LinkedHashMap<String, Any?>()
        combined.putAll(attributes)
        combined.putAll(localAttributes)
        // The tags are copied into a new set, so the handler gets a snapshot of the logger's tags.
        val tags = HashSet(logger.tags)
        logger.handler.handleLog(priority, message, e1, combined, tags, null)
    }

    /**
     * Sends a triggered event to data dog.
     *
     * @param name The event name.
     * @param attributes Additional tags.
     */
    override fun recordEvent(name: String, method: EventLevel, attributes: LogParameters) = with(services) {
        // Events are not handled in this class; they go to the services field unchanged, as
        // recordMessage does below.
        this.recordEvent(name, method, attributes)
    }

    /**
     * Sends a triggered event to data dog.
     *
     * @param name The event name.
     */
    override fun recordMessage(name: String) = with(services) {
        this.recordMessage(name)
    }
}
