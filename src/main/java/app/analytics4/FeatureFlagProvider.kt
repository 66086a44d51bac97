/*
 * Bundles several unrelated services behind one class. Its only state is flagId, and only
 * flagValue reads it, to choose which stored setting to return. The other members stand alone: a
 * wall-clock time source, media setup from an asset descriptor, a JSON writer for view documents,
 * a resolver that fills a Delivery from a VersionLookup, and companion helpers for HTTP responses
 * and header names.
 */
package app.analytics4

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.analytics.TimeSource
import app.config9.ValueSupplier
import app.transport.ResolveMarketContinuation
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.w4_2
import config4.ConfigurableModule
import delivery.Delivery
import events.EventRecorder
import executors.ExecutorFactory
import flagconfig.FlagConfig
import http.Response2
import java.io.Serializable
import java.util.concurrent.Executors
import com.google.gson.JsonObject as JsonObjectReader
import lifecycle.Releasable
import media.MediaSourceInitializer
import modules.SelectionStrategy
import modules.VersionLookup
import serialization.ModelSerializer
import startup.ContextInitializer
import viewevents.ViewDocument

class FeatureFlagProvider(
    val flagId: Int
) : ValueSupplier, MediaSourceInitializer, TimeSource, ContextInitializer, ExecutorFactory, ConfigurableModule, EventRecorder, ModelSerializer<ViewDocument>, Releasable, SelectionStrategy {
    /**
     * Each branch first calls get() on one holder and discards the result, then reads a value from
     * a second holder and casts it, so a value of another type makes the cast throw. Ids 4, 8, 9,
     * 10 and 13 narrow a Long to Int, which keeps only the low 32 bits, so 4294967297 becomes 1.
     * Only id 11 may return null. Unlisted ids such as 0, 1 or 14 take the else branch and return
     * a Boolean.
     */
    override fun flagValue(): Any? = when (flagId) {
        2 -> {
            n4_2.b.get()
            p4_2.j.a() as Boolean
        }
        3 -> {
            t4_2.b.get()
            v4_2.a.a() as Boolean
        }
        4 -> {
            g3_2.b.get()
            (i3_2.V.a() as Long).toInt()
        }
        5 -> {
            n4_2.b.get()
            p4_2.f.a() as Boolean
        }
        6 -> {
            g3_2.b.get()
            i3_2.d0.a() as Long
        }
        7 -> {
            g3_2.b.get()
            i3_2.w.a() as Long
        }
        8 -> {
            g3_2.b.get()
            (i3_2.r.a() as Long).toInt()
        }
        9 -> {
            h4_2.b.get()
            (j4_2.d.a() as Long).toInt()
        }
        10 -> {
            g3_2.b.get()
            (i3_2.n.a() as Long).toInt()
        }
        11 -> {
            g3_2.b.get()
            i3_2.e0.a() as String?
        }
        12 -> {
            E3_2.b.get()
            G3_2.b.a() as Boolean
        }
        13 -> {
            l3_2.b.get()
            (n3_2.a.a() as Long).toInt()
        }
        else -> {
            u4_2.b.get()
            w4_2.a.a() as Boolean
        }
    }

    override fun initialize(context: Context) {
    }

    override fun defaultFlagConfig() = FlagConfig()

    override fun release() = Unit

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Every call builds a new ResolveMarketContinuation with its own new single-thread executor,
     * and nothing is reused between calls.
     */
    override fun get(): Any = ResolveMarketContinuation(0, Executors.newSingleThreadExecutor())

    /**
     * Gson keeps insertion order, so the compact output always starts with type "view", followed
     * by viewId and then documentVersion from the model.
     */
    override fun serialize(model: ViewDocument): String {
        val json = JsonObjectReader()
        json.addProperty("type", "view")
        json.addProperty("viewId", model.viewId)
        json.addProperty("documentVersion", model.documentVersion)
        return json.toString()
    }

    override fun record(id: Int, frame: Serializable?) {
    }

    /**
     * The source must be an AssetFileDescriptor, and anything else, null included, makes the cast
     * throw. Passing startOffset and length limits reading to that asset's slice of the underlying
     * file.
     */
    override fun setSource(mediaExtractor: MediaExtractor, source: Any?) = mediaExtractor.setDataSource((source as AssetFileDescriptor).fileDescriptor, source.startOffset, source.length)

    /**
     * Same contract as setSource, applied to a MediaMetadataRetriever.
     */
    override fun setRetrieverSource(mmr: MediaMetadataRetriever, source: Any?) = mmr.setDataSource((source as AssetFileDescriptor).fileDescriptor, source.startOffset, source.length)

    /**
     * A non-zero status asks count with false, and a zero status asks with true. Worked results:
     * status 0 and count 0 give 0; status 0 and count 3 give 1, since 0 >= 3 fails; status 5 and
     * count 2 give -1.
     */
    override fun resolve(deliveryDatabase: Context, consequence: String, frameLimitDetector: VersionLookup): Delivery = Delivery().apply {
        val status = frameLimitDetector.checkStatus(deliveryDatabase, consequence)
        this.status = status
        val count: Int
        if (status != 0) {
            count = frameLimitDetector.count(deliveryDatabase, consequence, false)
            this@apply.count = count
        } else {
            count = frameLimitDetector.count(deliveryDatabase, consequence, true)
            this@apply.count = count
        }
        // 0 when both values are zero, -1 when the status is not below the count, 1 otherwise
        this@apply.result = if (this.status == 0 && count == 0) {
            0
        } else if (this.status >= count) {
            -1
        } else {
            1
        }
    }

    companion object {
        /**
         * Returns the same instance when the response is null or has no body. Otherwise it returns
         * a response rebuilt through newBuilder with its body set to null.
         */
        @JvmStatic
        fun Response2?.removeResponseBody(): Response2? {
            var removedBody: Response2? = this
            if (this != null && this.body != null) {
                removedBody = this.newBuilder().apply { body = null }.build()
            }

            return removedBody
        }

        /**
         * Returns false for the eight listed names compared ignoring case, so "keep-alive" is
         * rejected. Any other name returns true, and so does null, because String?.equals on null
         * against a non-null string is false.
         */
        @JvmStatic
        fun isNotHopByHopHeader(name: String?): Boolean {
            return !name.equals("Connection", ignoreCase = true)
                && !name.equals("Keep-Alive", ignoreCase = true)
                && !name.equals("Proxy-Authenticate", ignoreCase = true)
                && !name.equals("Proxy-Authorization", ignoreCase = true)
                && !name.equals("TE", ignoreCase = true)
                && !name.equals("Trailers", ignoreCase = true)
                && !name.equals("Transfer-Encoding", ignoreCase = true)
                && !name.equals("Upgrade", ignoreCase = true)
        }
    }
}
