/*
 * Implements several single-method callback interfaces in one class, with the constructor's kind
 * choosing the branch taken by create(container) and applyGammaCurve, while the other overrides
 * ignore it. Container factories map kinds to executors, registrar lookups or a user-agent
 * publisher. Kinds 25 and 26 convert between linear and sRGB-encoded values. The remaining
 * callbacks forward failures and reports to static Firebase methods, give HTTP calls a no-op
 * listener, name enums and return fixed results.
 */
package app.firebase

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.InstanceFactory
import components.QualifiedType
import concurrent.MainThreadExecutor
import connection.HttpCall
import container.DependencyContainer
import core.ValueMapper
import graphics.TransferFunction
import inject.DeferredCallback
import app.callback2.ValueProvider
import com.squareup.moshi.Json as JsonName
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.withSign
import mapping.EnumNameMapper
import okhttp3.EventListener as CallListener
import okhttp3.EventListener.Factory as CallListenerFactory
import platform.LibraryVersion
import platform.UserAgentPublisher
import platform.VersionRegistrar
import transport.ReportTransformer

/**
 * Shared implementation of several single-method callbacks; [kind] selects the behaviour.
 */
class FirebaseComponentAdapter(val kind: Int) : ValueMapper, DeferredCallback,
        InstanceFactory, OnFailureListener, ReportTransformer, Continuation<Any?, Any?>, EnumNameMapper,
        CallListenerFactory, TransferFunction {

    /**
     * Kinds 11 to 14 never read the container, kinds 15 to 17 and 23 pass it to registrar methods,
     * and any unlisted kind, 25 and 26 included, falls through to FirebaseSessionsRegistrar.f.
     */
    override fun create(container: DependencyContainer): Any {
        return when (kind) {
            11 -> return ExecutorsRegistrar.a.get()
            12 -> return ExecutorsRegistrar.c.get()
            13 -> return ExecutorsRegistrar.b.get()
            14 -> return MainThreadExecutor.INSTANCE
            15 -> return TransportRegistrar.c(container)
            16 -> return TransportRegistrar.b(container)
            17 -> return TransportRegistrar.a(container)
            23 -> return FirebaseInstallationsRegistrar.a(container)
            24 -> {
                // Lazily created shared registrar, guarded by double-checked locking.
                var registrar = VersionRegistrar.instance
                if (registrar == null) {
                    // The second check inside the lock makes threads that both saw null here end
                    // up sharing one VersionRegistrar.
                    synchronized(VersionRegistrar::class.java) {
                        registrar = VersionRegistrar.instance
                        if (registrar == null) {
                            registrar = VersionRegistrar(0)
                            VersionRegistrar.instance = registrar
                        }
                    }
                }
                // The publisher gets every LibraryVersion in the container as a set, plus the
                // shared registrar.
                UserAgentPublisher(
                    container.setOf(
                        QualifiedType.of(
                                LibraryVersion::class.java
                        )
                    ),
                    registrar
                )
            }

            else -> return FirebaseSessionsRegistrar.f(container)
        }
    }

    override fun onFailure(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    /**
     * Every call gets OkHttp's no-op event listener.
     */
    override fun create(it: HttpCall): CallListener {
        return CallListener.NONE
    }

    override fun apply(
        o1: Any
    ): Any {
        // A non-CrashlyticsReport argument throws ClassCastException before the sender is reached.
        return DataTransportCrashlyticsReportSender.a(o1 as com.google.firebase.crashlytics.internal.model.CrashlyticsReport)
    }

    override fun applyGammaCurve(d: Double): Double {
        when (kind) {
            25 -> {
                // Linear to sRGB-encoded.
                val linear = d.absoluteValue
                // The exponent is 1/2.4, inverting case 26; below the threshold the curve is
                // linear, so 0.001 becomes about 0.0129.
                val encoded = if (linear >= 0.0031308049535603718) {
                    (linear.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                } else {
                    linear / 0.07739938080495357
                }
                // Restoring the sign mirrors negative inputs, so -0.001 gives about -0.0129.
                return encoded.withSign(d)
            }
            26 -> {
                // sRGB-encoded to linear.
                val encoded = d.absoluteValue
                // For example 0.5 gives (0.474 + 0.052)^2.4, about 0.214.
                val linear = if (encoded >= 0.04045) {
                    (0.9478672985781991 * encoded + 0.05213270142180095).pow(2.4)
                } else {
                    encoded * 0.07739938080495357
                }
                return linear.withSign(d)
            }
            else -> {
                return d
            }
        }
    }

    override fun enumDisplayName(o1: Any?): Any {
        val value = o1 as Enum<*>
        // Reads the Moshi @Json name from the constant's public field; a missing annotation or any
        // reflection failure falls back to toString().
        val name = runCatching {
            value.javaClass.getField(value.name).getAnnotation(JsonName::class.java)?.name
        }.getOrNull()
        return name ?: value.toString()
    }

    override fun onResult(p: ValueProvider) {
        // Nothing to do.
    }

    override fun then(task: Task<Any?>): Any? {
        // Returns -1 whatever the task's outcome.
        return -1
    }
}
