/*
 * Implements several unrelated service interfaces on one class picked by a kind field, plus a
 * static logger registry. The companion keeps a lock-guarded list of BaseLogger services. It
 * republishes that list as an array snapshot, which logError and logInfo read without locking. The
 * instance methods provide a Play services remote call that gets the last known location over one
 * of three binder paths. They also provide a subtitle decoder factory whose three MIME-type
 * methods must stay in step, a byte-array wrapper with its data class, a cue formatter, a no-op
 * logger and an identity function.
 */
package app.insurance.offer

import android.animation.ValueAnimator
import android.content.Context
import android.location.Location
import android.os.Parcel
import android.view.GestureDetector
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.MultiViewHolder
import bulletpoint.ui.BulletPointViewHolder
import buyback.BuybackLayoutIds
import capability.DeviceCapabilityChecks
import app.cache5.ListRowViewHolder
import codec.AddressFieldMapper
import com.jalnerio.design.system.widget.BulletPointParagraph
import com.jalnerio.design.system.widget.ListRowCardView
import com.jalnerio.toolkit.devicesnames.database.InternalDatabase
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import app.permission.CommonUtils
import cues.CueParser
import dataclass.DataClassProvider
import dvb.DvbSubtitleDecoder
import gestures.GestureListener
import gmsbinder.RemoteProxy
import gmsclient.LocationApi
import helpers.PagerHelper
import identity.Identity
import items.ItemRef
import locationrequest.LocationRequest
import locationservice.LocationProxy
import locationservice.LocationServiceClient
import locationservice.ParcelHelper
import locationservice.RequestHolder
import locationservice.TaskCallback
import logging.BaseLogger
import logging.LogLevel
import logging.LoggingRegistry
import markets.MarketsConfig
import media.TrackFormat
import mime.MimeSupport
import picker.PickerHeaderViewHolder
import app.ui.binding2.TwoTextBinding
import productpage.LayoutIds
import app.productpage.res.ViewIds
import richtext.AnnotatedString
import ssa.SsaDecoder
import strings.HashCombiner
import subrip.SrtDecoder
import subtitle.SubtitleDecoder
import subtitle.SubtitleDecoderFactory
import textfield.DocumentElementType
import textfield.Logger2
import ttml.TtmlDecoder
import tx3g.Tx3gDecoder
import viewholders.ViewHolderFactory
import viewlookup.ViewLookup
import java.nio.ByteBuffer
import kotlin.text.z_2

/**
 * Library members of the R8-merged catch-all Dispatcher (Dispatcher.kt), moved out of it with bodies
 * unchanged: the ProcessOut SDK logger's registration and error/info entry points (POLogger), a
 * Google Play services last-location remote call, ExoPlayer's default subtitle decoder factory
 * (mime types, decoders, cue replacement), a discarding logger, an identity function, a ByteBuffer
 * data-class/wrapper and a card-number cue formatter, plus the animator constructor (kind 9). The
 * app calls none of them (it builds Dispatcher kinds 15, 19, 22 and 27 and calls logDebug, logWarn,
 * createFaqViewHolder and createHolder), so this file is kept out of the build.
 */
class LibraryDispatcher(@JvmField val kind: Int) : DataClassProvider, SubtitleDecoderFactory, CueParser, Logger2, MimeSupport, Identity, RemoteCall<Any, Any> {
    public companion object {
        @JvmStatic
        public fun addLogger(service: BaseLogger) {
            // Adds the service under the lock, then replaces services with a fresh array copy.
            // Readers in logError and logInfo therefore iterate a fixed snapshot and never walk
            // the list while it changes. A logger added during a log call only gets later entries.
            synchronized(LoggingRegistry.lock) {
                LoggingRegistry.lock.add(service)
                LoggingRegistry.services = LoggingRegistry.lock.toTypedArray()
            }
        }

        @JvmStatic
        public fun logError(message: String, args: Array<Any?>, attributes: Map<*, *>?) {
            // Sends the entry at ERROR level to each service in the current snapshot. Each one
            // gets its own copy of args, so a logger that changes the array cannot alter what the
            // next one receives. An empty snapshot logs nothing.
            LoggingRegistry.services.forEach { service ->
                service.log(LogLevel.ERROR, message, args.copyOf(), attributes)
            }
        }

        @JvmStatic
        public fun logInfo(message: String, args: Array<Any?>, attributes: Map<*, *>?) {
            // Same fan-out as logError, at INFO level.
            LoggingRegistry.services.forEach { service ->
                service.log(LogLevel.INFO, message, args.copyOf(), attributes)
            }
        }
    }

    /**
     * Neither argument is stored; an instance built this way always has kind 9.
     */
    constructor(ints: IntArray?, animator: ValueAnimator?) : this(9)

    // Uses the newest binder call the service advertises, else falls back to the plain last-location call.
    override fun accept(client: Any, source: Any) {
        // Client and source arrive untyped from the RemoteCall contract, so a client of another
        // type fails here with ClassCastException.
        val completionSource = source as TaskCompletionSource<Location?>
        val locationClient: LocationApi = client as LocationServiceClient
        val request = LocationRequest(Long.MAX_VALUE, 0, false, null)
        // Features are tried in order of preference: location_updates_with_callback, then
        // get_last_location_with_request, each needing version 1 or higher. A null feature list
        // skips that check.
        val features = locationClient.getAvailableFeatures()
        if (features != null) {
            val feature = features.find {
                "location_updates_with_callback" == it.name
            }
            if ((feature != null) && (feature.version() >= 1L)) {
                val proxy: RemoteProxy = locationClient.getService() as LocationProxy
                // On this path the result is not set here. completionSource goes into a
                // TaskCallback, which is wrapped in a RequestHolder and written after the request,
                // and the method returns right after transact.
                val callback = TaskCallback(1, completionSource)
                val holder = RequestHolder(4, null, callback, null, null)
                val parcel = proxy.obtainParcel()
                ParcelHelper.write(parcel, request)
                ParcelHelper.write(parcel, holder)
                proxy.transact(parcel, 90)
                return
            }
        }
        val featuresAgain = locationClient.getAvailableFeatures()
        if (featuresAgain != null) {
            val feature = featuresAgain.find {
                "get_last_location_with_request" == it.name
            }
            if ((feature != null) && (feature.version() >= 1L)) {
                val proxy: RemoteProxy = locationClient.getService() as LocationProxy
                // Same hand-off as the first path, but the callback is written as a raw binder
                // after the request instead of inside a RequestHolder, and another transaction
                // code is used.
                val callback = TaskCallback(1, completionSource)
                val parcel = proxy.obtainParcel()
                ParcelHelper.write(parcel, request)
                parcel.writeStrongBinder(callback)
                proxy.transact(parcel, 82)
                return
            }
        }
        // Fallback when neither feature is advertised at version 1 or higher. It makes a blocking
        // transact on the remote binder, and the reply carries the location itself.
        val proxy: RemoteProxy = locationClient.getService() as LocationProxy
        val parcel = proxy.obtainParcel()
        val reply = Parcel.obtain()
        try {
            proxy.remote.transact(7, parcel, reply, 0)
            // readException rethrows any exception the service wrote into the reply. The catch
            // recycles the reply before rethrowing, while finally recycles the outgoing parcel on
            // every exit.
            reply.readException()
        } catch (runtimeException: RuntimeException) {
            reply.recycle()
            throw runtimeException
        } finally {
            parcel.recycle()
        }
        // A null read completes the task with null instead of failing it.
        val location = ParcelHelper.read(reply, Location.CREATOR) as Location?
        reply.recycle()
        completionSource.setResult(location)
    }

    /**
     * Reports ByteBuffer, the type wrapBytes returns.
     */
    override fun getDataClass(): Class<*> = ByteBuffer::class.java

    override fun identity(data: Any?): Any? = data

    // Discards every entry.
    override fun log(
        level: Int,
        message: String,
        t: Throwable?,
        attributes: LinkedHashMap<*, *>,
        tags: HashSet<*>,
        timestamp: Long?,
    ) {
    }

    override fun parseCues(text: AnnotatedString): DocumentElementType {
        // The text goes through two helper calls, and the resulting pieces are joined with single
        // spaces: pieces a, b and c give "a b c".
        val items = z_2.x(4, z_2.D(19, text.text)).joinToString(" ")
        return DocumentElementType(
            AnnotatedString(6, items, null),
            warranty.ViewHolderFactory(13),
        )
    }

    /**
     * Accepts exactly the eight MIME types that createDecoder and getCueReplacementBehavior
     * handle. A type added to one of the three must be added to all, or a track reported as
     * supported will throw in the others.
     */
    override fun isTextMimeType(format: TrackFormat): Boolean =
        format.mimeType == "text/x-ssa" ||
                format.mimeType == "text/vtt" ||
                format.mimeType == "application/x-mp4-vtt" ||
                format.mimeType == "application/x-subrip" ||
                format.mimeType == "application/x-quicktime-tx3g" ||
                format.mimeType == "application/pgs" ||
                format.mimeType == "application/dvbsubs" ||
                format.mimeType == "application/ttml+xml"

    /**
     * Picks one decoder per MIME type; only the SSA, tx3g and DVB decoders receive the format's
     * initData. Any unlisted type throws IllegalArgumentException with "Unsupported MIME type: "
     * followed by the type.
     */
    override fun createDecoder(format: TrackFormat): SubtitleDecoder =
        when (format.mimeType) {
            "text/x-ssa" -> SsaDecoder(format.initData)
            "application/x-subrip" -> SrtDecoder()
            "text/vtt" -> AddressFieldMapper(3)
            "application/x-mp4-vtt" -> DeviceCapabilityChecks(15)
            "application/x-quicktime-tx3g" -> Tx3gDecoder(format.initData)
            "application/pgs" -> MarketsConfig(17)
            "application/dvbsubs" -> DvbSubtitleDecoder(format.initData)
            "application/ttml+xml" -> TtmlDecoder()
            else -> throw IllegalArgumentException(HashCombiner.concat("Unsupported MIME type: ", format.mimeType))
        }

    /**
     * Returns 1 for subrip, vtt, ssa and ttml, and 2 for mp4-vtt, tx3g, pgs and dvbsubs, so
     * application/pgs gives 2. Unlisted types throw the same exception as createDecoder.
     */
    override fun getCueReplacementBehavior(format: TrackFormat): Int =
        when (format.mimeType) {
            "application/x-subrip" -> 1
            "text/vtt" -> 1
            "application/x-mp4-vtt" -> 2
            "application/x-quicktime-tx3g" -> 2
            "text/x-ssa" -> 1
            "application/pgs" -> 2
            "application/dvbsubs" -> 2
            "application/ttml+xml" -> 1
            else -> throw IllegalArgumentException(HashCombiner.concat("Unsupported MIME type: ", format.mimeType))
        }

    /**
     * Returns a new instance backed by the specified [bytes].
     */
    override fun wrapBytes(bytes: ByteArray?): Any? = ByteBuffer.wrap(bytes)
}
