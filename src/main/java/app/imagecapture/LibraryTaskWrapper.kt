/*
 * Wraps a single payload whose type is fixed by an integer kind and gives it many interface roles.
 * The roles are camera image packets turned into JPEG, webkit boundary proxies, a paging viewport
 * hint, session events sent through a transport, a bitmap cache, HTTP callbacks resuming a
 * coroutine, a remote service call, an event sampler, a client provider, a big-endian byte reader,
 * and a log sink and a field map. Each constructor sets kind and payload together. Each method
 * then casts payload to the type its role needs, so a method called on an instance of another kind
 * fails at that cast. Some roles chain: convertToJpeg reads a quirk from a nested instance, and
 * fillDeviceInfo writes through putIfNotNull into the same map getFields returns.
 */
package app.imagecapture

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcel
import android.util.Size
import android.view.View
import android.widget.Magnifier
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.utils.ImageUtil
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
import com.google.android.gms.common.api.internal.k_2
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.regex.Pattern
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import app.animation.ArcSegment
import garsatia.GarsatiaApiClient
import app.binder.BinderProxy
import app.braze.deferred.DeferredAction
import app.cache.BitmapCache
import app.cache7.CacheKey
import app.cache7.CacheValue
import app.callback.ResultCallback
import app.camera.quirk.CameraQuirks
import app.capture.CaptureInput
import app.capture.packet.ImagePacket
import app.capture.packet.ProcessingTask
import app.client.ServiceClient
import app.core.CapturedImage
import app.coroutines.CallContinuation
import app.diagnostics.DiagnosticPayloads
import app.diagnostics.MessageConsumer
import app.dispatch.DispatchTask
import app.events.EventFilter
import app.events.model.TrackedEvent
import app.exif.ExifParser
import app.fetch.CacheLookup
import app.fetch.result.ResultWrapper
import app.future.ChainedFuture
import app.future.CompleterResolver
import app.geometry.DpConverter
import app.host.HostController
import app.http.HttpCallback
import app.http.HttpResponse
import app.http.client.HttpCall
import app.imaging.ExifData
import app.imaging.TransformUtils
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.logging.AppLogger
import app.logging.AppLoggers
import app.logsource.LogSource
import app.module.ApiModule
import app.network.RetrofitClient
import app.order.Action
import app.order.UserOrderLineDetails
import app.orderaction.OrderLineButtonFactory
import orderline.OrderLineButton
import app.orderlist.OrderLineListener
import app.paging.AccessViewportHint
import app.paging.FetcherSnapshot
import app.paging.PagingViewportHint
import app.callback2.ValueProvider
import app.quirks.QuirkSet
import app.remote.ParcelWriter
import app.remote.RemoteClient
import app.remote.RemoteService
import app.remote.TaskResultCallback
import app.request.RemoteRequest
import app.schedule.ScheduleCallback
import app.sessions.SessionEvent
import app.state.HintState
import app.store.EntryStore
import app.store.StoreKey
import app.task.CommentEntry
import app.tasks.PendingTask
import app.transform.EventTransformer
import app.transport.EventPriority
import app.transport.PayloadEncoding
import app.transport.TransportEvent
import app.transport.TransportProvider
import app.transport.internal.TransportProviderImpl
import app.ui.VisibilityController
import app.webview.WebViewFactoryAdapter
import app.webview.boundary.BoundaryProxies

/**
 * Kinds of the R8-merged wrapper TaskWrapper that no file builds, moved out of it with their bodies
 * unchanged (only the class name differs): library roles (CameraX image capture, webkit boundary,
 * paging hints, Firebase sessions transport, Glide cache, OkHttp callback, Play services remote call,
 * Datadog sampler, Garsatia client provider, byte-buffer reader) and the app log / diagnostic-field
 * kinds 2 and 18 whose callers are lost. Kept out of the build.
 */
class LibraryTaskWrapper : ResultCallback, MessageConsumer, CompleterResolver, HttpCallback, WebViewFactoryAdapter,
    EventFilter, InstanceFactory, k_2, BitmapCache {

    /**
     * Picks the role. Only toString reads it; every other method relies on the payload type the
     * constructor paired with it.
     */
    @JvmField
    val kind: Int

    /**
     * Its type follows kind, for example a ByteBuffer for 15, a string map for 18, an ArcSegment
     * table for 25 and a nested wrapper for the quirk form.
     */
    @JvmField
    val payload: Any?

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }


    /**
     * Fixes kind 19; get() later pulls the RetrofitClient from this provider. The module argument
     * is not kept.
     */
    constructor(module: ApiModule, retrofitClientProvider: InstanceProvider) {
        kind = 19
        payload = retrofitClientProvider
    }

    /**
     * Builds kind 25's payload: one row of ArcSegments for each gap between two times. With n
     * times there are n - 1 rows, so times must hold at least one entry.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 25
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        // lastArcMode remembers the last direction set by modes 1, 2 or 3, so that mode 3 can flip
        // it. Modes 0, 4 and 5 set arcMode without touching it.
        var lastArcMode = 1
        var arcMode = 1
        for (index in 0 until segmentCount) {
            // Mode 3 alternates between the two arc directions; unknown modes keep the previous one
            when (modes[index]) {
                0 -> arcMode = 3
                1 -> {
                    lastArcMode = 1
                    arcMode = lastArcMode
                }
                2 -> {
                    lastArcMode = 2
                    arcMode = lastArcMode
                }
                3 -> {
                    // Starting from 1, modes 3, 3, 3 give directions 2, 1, 2.
                    lastArcMode = if (lastArcMode != 1) 1 else 2
                    arcMode = lastArcMode
                }
                4 -> arcMode = 4
                5 -> arcMode = 5
            }
            val points = values[index]
            val half = points.size / 2
            // An even count of values gives one segment per x,y pair. For example, 4 values give 2
            // segments using indices 0-1 and 2-3, each running from this time's point to the same
            // pair at the next time.
            val count = points.size % 2 + half
            val row = arrayOfNulls<ArcSegment>(count)
            for (pointIndex in 0 until count) {
                val offset = pointIndex * 2
                row[pointIndex] = ArcSegment(
                    times[index],
                    times[index + 1],
                    values[index][offset],
                    values[index][offset + 1],
                    values[index + 1][offset],
                    values[index + 1][offset + 1],
                    arcMode
                )
            }
            segments[index] = row
        }
        payload = segments
    }

    constructor(transportFactoryProvider: ValueProvider) {
        kind = 23
        payload = transportFactoryProvider
    }

    /**
     * Kind 12 stores the JPEG-metadata quirk, or null when the set lacks it. Any other kind stores
     * a nested kind-12 wrapper, which is the shape convertToJpeg reads.
     */
    constructor(quirks: QuirkSet, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> payload = quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
            else -> payload = LibraryTaskWrapper(quirks, 12)
        }
    }

    /**
     * Kind 2 is a log sink, 13 a sampler pattern map, 18 an ordered field map, and any other kind
     * holds the extra-cropping quirk, or null if it is absent.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> payload = AppLoggers.forClass(LogSource::class.java)
            13 -> payload = HashMap<String, Pattern>()
            18 -> payload = LinkedHashMap<String, String>()
            else -> {
                val quirk = CameraQuirks.all.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                payload = quirk
            }
        }
    }

    /**
     * Kind 11 keeps only the uuid; version and data are not stored.
     */
    constructor(uuid: UUID, version: Int, data: ByteArray) {
        kind = 11
        payload = uuid
    }

    constructor(pageFetcherSnapshot: FetcherSnapshot) {
        kind = 24
        payload = pageFetcherSnapshot
    }

    constructor(outer: HostController) {
        kind = 14
        payload = outer
    }

    /**
     * Wraps data as big-endian with position 0, so remaining() equals limit. For example, 100
     * bytes with limit 60 give remaining2() = 60.
     */
    constructor(data: ByteArray, limit: Int) {
        kind = 15
        payload = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN).limit(limit) as ByteBuffer
    }

    /**
     * Null values are skipped rather than stored, so a key is present only when it had a value.
     */
    fun putIfNotNull(key: String, value: String?) {
        if (value != null) {
            (payload as LinkedHashMap<String, String>)[key] = value
        }
    }

    /**
     * The completer can be set once: the check passed with the message needs chain.completer to
     * still be null. The returned text is a label built from the chain.
     */
    override fun setFutureResult(completer: androidx.concurrent.futures.b_2): Any {
        val chain = payload as ChainedFuture
        com.bumptech.glide.c_2.n("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    /**
     * Copies the listed diagnostic keys into the kind-18 map in a fixed order, leaving out missing
     * ones. Only model goes through DiagnosticPayloads.getModel, and calling this again overwrites
     * existing keys.
     */
    fun fillDeviceInfo(diagnosticPayload: LinkedHashMap<String, String>) {
        putIfNotNull("accessory", diagnosticPayload["accessory"])
        putIfNotNull("battery", diagnosticPayload["battery"])
        putIfNotNull("brand", diagnosticPayload["brand"])
        putIfNotNull("carrier", diagnosticPayload["carrier"])
        putIfNotNull("category", diagnosticPayload["category"])
        putIfNotNull("esthetic_condition", diagnosticPayload["esthetic_condition"])
        putIfNotNull("graphics_card", diagnosticPayload["graphics_card"])
        putIfNotNull("keyboard_layout", diagnosticPayload["keyboard_layout"])
        putIfNotNull("model", DiagnosticPayloads.getModel(diagnosticPayload))
        putIfNotNull("model_family", diagnosticPayload["model_family"])
        putIfNotNull("processor", diagnosticPayload["processor"])
        putIfNotNull("ram", diagnosticPayload["ram"])
        putIfNotNull("readable_release_date", diagnosticPayload["readable_release_date"])
        putIfNotNull("screen_size", diagnosticPayload["screen_size"])
        putIfNotNull("sim_lock", diagnosticPayload["sim_lock"])
        putIfNotNull("state_body", diagnosticPayload["state_body"])
        putIfNotNull("state_functional", diagnosticPayload["state_functional"])
        putIfNotNull("state_screen", diagnosticPayload["state_screen"])
        putIfNotNull("storage", diagnosticPayload["storage"])
    }

    fun getFields(): LinkedHashMap<String, String> = payload as LinkedHashMap<String, String>

    fun remaining2(): Int = (payload as ByteBuffer).remaining()

    fun getException(): Exception = payload as Exception

    /**
     * Marking the lookup as started and reading the store happen under the store's lock, so they
     * stay one step against other users of that store. A missing entry gives null, and a found one
     * is wrapped with tag 1.
     */
    fun getFetchResult(): ResultWrapper? {
        val lookup = payload as CacheLookup
        val store = lookup.store as EntryStore
        val entry = synchronized(store) {
            lookup.markStarted(true)
            store.find((lookup.key as StoreKey).value)
        }
        return if (entry != null) ResultWrapper(1, entry) else null
    }

    /**
     * Returns null for every key, whatever the payload.
     */
    override fun newRequest(key: CacheKey): CacheValue? = null

    fun convertToJpeg(input: CaptureInput, format: Int): ImagePacket {
        val packet = input.packet
        val image = packet.data as CapturedImage
        // Reads the quirk through the nested wrapper built by the quirk constructor. A null quirk
        // means the plane bytes are copied unchanged.
        val quirk = (payload as LibraryTaskWrapper).payload as IncorrectJpegMetadataQuirk?
        var start = 0
        var bytes: ByteArray
        if (quirk != null) {
            val buffer = image.getPlanes()[0].getBuffer()
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            buffer.rewind()
            buffer.get(bytes)
            // Both offsets start at 2, just past the first two bytes, so a start-of-image pair at
            // offset 0 is never picked as the cut point.
            var searchOffset = 2
            var markerOffset = 2
            // Walks the JPEG markers up to the start of scan; if that fails, the data is cut at the next start-of-image marker
            while (true) {
                if (markerOffset + 4 <= capacity && bytes[markerOffset] == (-1).toByte()) {
                    val marker = bytes[markerOffset]
                    if (marker != (-1).toByte() || bytes[markerOffset + 1] != (-38).toByte()) {
                        // The segment length is read big-endian from the two bytes after the
                        // marker, and 2 is added for the marker itself. For example, length bytes
                        // 0x00 0x10 at offset 2 move to offset 20.
                        markerOffset += (((bytes[markerOffset + 2].toInt() and 0xff) shl 8) or (bytes[markerOffset + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    while (true) {
                        val next = searchOffset + 1
                        if (next > capacity) {
                            start = -1
                            break
                        }
                        if (bytes[searchOffset] == (-1).toByte() && bytes[next] == (-40).toByte()) {
                            start = searchOffset
                            break
                        }
                        searchOffset = next
                    }
                    if (start == -1) {
                        // When no cut point is found, bytes still holds the full plane copy.
                        break
                    }
                }
                // start is 0 when the marker walk reached the start of scan, and in that case the
                // whole buffer up to its limit is kept.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit())
                break
            }
        } else {
            val buffer = image.getPlanes()[0].getBuffer()
            bytes = ByteArray(buffer.capacity())
            buffer.rewind()
            buffer.get(bytes)
        }
        val exif = packet.exif
        // The packet must carry Exif; a null fails here before the new packet is built.
        Objects.requireNonNull(exif)
        val size = packet.size
        val transform = packet.sensorToBufferTransform
        val captureResult = packet.captureResult
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        // Only the bytes and the format change; size, crop, rotation, transform and capture result
        // come from the input packet.
        return ImagePacket(bytes, exif, format, size, cropRect, rotationDegrees, transform, captureResult)
    }

    fun getIntAt(i: Int): Int {
        val byteBuffer = payload as ByteBuffer
        // Bounds are measured from remaining(), not limit, and a read that would run past the end
        // gives -1. For example, with 10 remaining, getIntAt(7) returns -1.
        return if (byteBuffer.remaining() - i < 4) -1 else byteBuffer.getInt(i)
    }

    fun getShortAt(i: Int): Short {
        val byteBuffer = payload as ByteBuffer
        // Same rule for two bytes: with 60 remaining, getShortAt(59) returns -1.
        return if (byteBuffer.remaining() - i < 2) -1 else byteBuffer.getShort(i)
    }

    /**
     * The magnifier is shown at the x and y taken from sourceCenter; the other two arguments are
     * not read.
     */
    fun showMagnifier(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
        (payload as Magnifier).show(DpConverter.getX(sourceCenter), DpConverter.getY(sourceCenter))
    }

    override fun onProgress(level: Int) {}

    /**
     * Posts a PendingTask of kind 21 that wraps this instance, reached through the payload's r.m.
     */
    fun postInit() {
        (payload as com.google.android.gms.common.api.internal.o_2).r.m.post(PendingTask(21, this))
    }

    /**
     * Changes the order for later getIntAt and getShortAt reads; the constructor starts at
     * big-endian.
     */
    fun setByteOrder(order: ByteOrder) {
        (payload as ByteBuffer).order(order)
    }

    companion object {
        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun convertYuvToJpeg(input: CaptureInput): ImagePacket {
            val packet = input.packet
            val image = packet.data as CapturedImage
            val cropRect = packet.cropRect
            // A codec failure becomes an ImageCaptureException, so callers see one exception type
            // for this step.
            val bytes = try {
                ImageUtil.yuvImageToJpegByteArray(image, cropRect, input.jpegQuality, packet.rotationDegrees)
            } catch (e: CodecFailedException) {
                throw ImageCaptureException("Failed to encode the image to JPEG.", e)
            }
            val exif = try {
                val stream = ByteArrayInputStream(bytes)
                ExifData(ExifParser(stream))
            } catch (e: IOException) {
                throw ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The output covers only the crop area. For example, crop (100, 50, 740, 530) gives a
            // 640x480 size and rect (0, 0, 640, 480).
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val sensorToBuffer = packet.sensorToBufferTransform
            val unitRect: RectF = TransformUtils.defaultRect
            val matrix = Matrix(sensorToBuffer)
            // Shifting by the crop's top-left corner keeps the sensor-to-buffer mapping correct
            // for the cropped image; the example above shifts by (-100, -50).
            matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            // The result is tagged with format 256, whatever the input format was.
            return ImagePacket(bytes, exif, 256, size, rect, packet.rotationDegrees, matrix, packet.captureResult)
        }
    }

    override fun accept(message: String) {
        (payload as AppLogger).log(message)
    }

    fun logSessionEvent(sessionEvent: SessionEvent) {
        // The transport provider is looked up on every call, and the event is sent as json under
        // the FIREBASE_APPQUALITY_SESSION name with default priority.
        val transportProvider = (payload as ValueProvider).get() as TransportProvider
        val encoding = PayloadEncoding("json")
        val transformer = EventTransformer(24, this)
        (transportProvider as TransportProviderImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(TransportEvent(sessionEvent, EventPriority.DEFAULT, null), ScheduleCallback(14))
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface = BoundaryProxies.createProxy(
        WebkitToCompatConverterBoundaryInterface::class.java,
        (payload as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
    ) as WebkitToCompatConverterBoundaryInterface

    /**
     * Runs the stored ProcessingTask once the awaited call succeeds; the result value is not read.
     */
    override fun onSuccess(result: Any?) { (payload as ProcessingTask).run() }

    override fun getStatics(): StaticsBoundaryInterface = BoundaryProxies.createProxy(
        StaticsBoundaryInterface::class.java,
        (payload as WebViewProviderFactoryBoundaryInterface).statics
    ) as StaticsBoundaryInterface

    override fun getSupportedFeatures(): Array<String> =
        (payload as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    override fun saveBitmap(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        // The bitmap is stored with a size computed from it alongside the key and extras.
        val size = android.support.v4.media.session.b_2.v(bitmap)
        (payload as CommentEntry).put(key, bitmap, extras, size)
    }

    /**
     * Resumes the suspended caller with the response.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (payload as CallContinuation).resumeWith(Result.success(response))
    }

    /**
     * This form does nothing; only onFailure2 resumes the continuation.
     */
    override fun onFailure(e: Throwable) {}

    override fun onFailure2(call: HttpCall, e: IOException) {
        val continuation = payload as CallContinuation
        // A cancelled continuation is left alone, so the failure is dropped rather than delivered.
        if (continuation.isCancelled()) {
            return
        }
        continuation.resumeWith(Result.failure<HttpResponse>(e))
    }

    override fun isAllowed(event: TrackedEvent): Boolean {
        // An event is blocked when any property named in the map fully matches its pattern.
        // Missing properties are ignored, and an empty map allows every event. For example, key
        // screen with pattern Home.* blocks an event whose screen is HomeTab.
        for ((key, pattern) in payload as HashMap<String, Pattern>) {
            val property = event.getProperties()[key]
            if (property != null) {
                val text = property.toString()
                if (pattern.matcher(text).matches()) {
                    return false
                }
            }
        }
        return true
    }

    override fun toString(): String = when (this.kind) {
        // Kind 13's fixed text; every other kind uses the default object text.
        13 -> "AllSampler { sample=true }"
        else -> super.toString()
    }

    fun hideView(view: View) {
        // The visibility is changed only for a view that has a parent, but the controller state is
        // set in every case.
        if (view.parent != null) view.visibility = 8
        (payload as VisibilityController).setState(0)
    }

    fun setViewportHint(viewportHint: PagingViewportHint) {
        val snapshot = payload as FetcherSnapshot
        val hintHandler = snapshot.hintHandler
        // Only an AccessViewportHint is passed as the access hint; any other hint type passes null
        // there, while the callback always wraps the hint.
        val accessHint = viewportHint as? AccessViewportHint
        val callback = DispatchTask(17, viewportHint)
        (hintHandler.state as HintState).update(accessHint, callback)
    }

    override fun G(client: Any?, taskSource: Any?) {
        val source = taskSource as TaskCompletionSource<*>
        val serviceClient: ServiceClient = client as RemoteClient
        val request = this.payload as RemoteRequest
        val service: BinderProxy = serviceClient.getService() as RemoteService
        val callback = TaskResultCallback(0, source)
        // The parcel is filled in a fixed order: the request, then the callback binder, then a
        // null string. The order must not change.
        val parcel: Parcel = service.obtainData()
        ParcelWriter.writeParcelable(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)
        service.transact(parcel, 63)
    }

    override fun get(): Any {
        // A new GarsatiaApiClient is built on each call around the client the provider returns.
        val retrofitClient = (payload as InstanceProvider).get() as RetrofitClient
        return GarsatiaApiClient(retrofitClient)
    }

    @Throws(Exception::class)
    fun processImage(input: Any?): Any {
        val captureInput = input as CaptureInput
        val packet = captureInput.packet
        val result = try {
            val format = packet.format
            // Format 35 is encoded from YUV; 256 and 4101 take the byte-copy path; any other
            // format throws IllegalArgumentException.
            if (format != 35) {
                if (format != 256 && format != 4101) {
                    throw IllegalArgumentException("Unexpected format: $format")
                }
                convertToJpeg(captureInput, format)
            } else {
                convertYuvToJpeg(captureInput)
            }
        } catch (e: Throwable) {
            (packet.data as CapturedImage).close()
            throw e
        }
        (packet.data as CapturedImage).close()
        return result
    }
}
