/*
 * Implements many one-method supplier and factory interfaces in one class, and the constructor's
 * kind chooses which stored value getValue reads and returns. The other members share no state
 * with it or with each other. They are a SHA-256 hex helper, factories for a fresh list and a
 * fresh StateHolder, a context key lookup, and static helpers that encode a string as a request
 * body and test whether the caller is on the main thread.
 */
package app.remoteconfig

import android.os.Looper

import callbacks.Producer

import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.crypto.tink.shaded.protobuf.E
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import components.ComponentContainer
import config.ValueSupplier
import app.core.lazy.InstanceFactory
import factory.ListFactory
import hashing.HashingEvents
import http.ContentType
import http.ContentTypes
import http.RequestModel
import httputil.checkOffsetAndCount

import io.rollout.context.Context
import io.rollout.properties.DynamicPropertyRule

import app.logging.util.LogCategories as LogCategory
import app.logging.util.LogLevel
import app.logging.util.AppLogger
import objects.ObjectFactory
import records.StateHolder
import registrars.ComponentInstanceFactory
import reporting.report
import supplier.ValueProvider

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.text.Charsets

public class ConfigValueProvider (val kind:Int) : ValueSupplier, InstanceFactory, ComponentInstanceFactory, E, ListFactory, DynamicPropertyRule, ValueProvider, ObjectFactory, Producer{
    override fun getValue(): Any? {
        // Kinds 3 and 4 return Boolean, 6 and 10 return Int, and 7, 8, 9 and 12 return Long, while
        // 11 returns a nullable String. Kinds 5, 13 and 14, and every other value, return whatever
        // their call gives. Each cast throws ClassCastException if the value it reads has another
        // type.
        when (kind) {
            3 -> { n4_2.b.get(); return p4_2.a.a() as Boolean }
            4 -> { x3_2.b.get(); return z3_2.a.a() as Boolean }
            5 -> return f3_2.a()
            // toInt keeps only the low 32 bits, so 4294967297L becomes 1.
            6 -> { g3_2.b.get(); return (i3_2.W.a() as Long).toInt() }
            7 -> { g3_2.b.get(); return i3_2.B.a() as Long }
            8 -> { g3_2.b.get(); return i3_2.b0.a() as Long }
            9 -> { h4_2.b.get(); return j4_2.e.a() as Long }
            10 -> { g3_2.b.get(); return (i3_2.s.a() as Long).toInt() }
            11 -> { g3_2.b.get(); return i3_2.I.a() as String? }
            12 -> { g3_2.b.get(); return i3_2.H.a() as Long }
            13 -> return c4_2.a()
            14 -> return o4_2.a()
            else -> return b4_2.b()
        }
    }

    override fun getInstance(container: ComponentContainer): Any? = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    /**
     * Hashes the UTF-8 bytes of the input and prints each of the 32 digest bytes as two lowercase
     * hex digits, giving 64 characters; a negative byte such as -1 prints as ff.
     */
    public fun sha256Hex(input: String): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(input.toByteArray(charset("UTF-8")))
            hashBytes.joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            // SHA-256 is not available on this device
            AppLogger.report(LogLevel.ERROR, LogCategory.USER, HashingEvents.hashFailed, e)
            // Callers get null only when the algorithm is missing, and only after the failure has
            // been reported.
            null
        }
    }

    override fun createList(): Any = ArrayList<Any?>()

    override fun newStateHolder(): StateHolder = StateHolder()

    public fun contextValue(key: String, context: Context?): Any? {
        return context?.get(key)
    }

    public companion object {
        @JvmStatic
        fun toRequestBody(s: String, e: ContentType?): RequestModel {
            // A type without a charset is rebuilt with "; charset=utf-8" appended, so the declared
            // charset matches the UTF-8 bytes. A null type stays null, and the body is still
            // encoded as UTF-8.
            var contentType = e
            val bodyCharset = if (contentType != null) {
                val charset = contentType.charset(null)
                if (charset == null) {
                    contentType = ContentTypes.parse("$contentType; charset=utf-8")
                    Charsets.UTF_8
                } else {
                    charset
                }
            } else {
                Charsets.UTF_8
            }
            val byteArray = s.toByteArray(bodyCharset)
            val length = byteArray.size
            checkOffsetAndCount(byteArray.size, 0, length)
            return RequestModel(contentType, length, byteArray, 0)
        }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
