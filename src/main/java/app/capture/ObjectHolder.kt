/*
 * Wraps one untyped value and offers many unrelated operations over it; each casts value to the
 * type it expects and works on that object. The constructors, setList, initForType and initConfig
 * decide what is stored, so only methods matching that type can be called, and any other throws
 * ClassCastException. The work covers listener and callback forwarding, a regex cache, caption
 * descriptor parsing, JPEG length trimming, paging hint flows, HTTP error mapping and camera
 * preview configuration defaults. The only shared state is value and the objects it points to,
 * some of which are locked while in use.
 */
package app.capture

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.View
import androidx.camera.core.impl.E0_2
import androidx.camera.core.impl.F0_2
import androidx.camera.core.impl.H0_2
import androidx.camera.core.impl.W_2
import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.h0
import androidx.camera.core.impl.i0_2
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.concurrent.futures.b_2
import androidx.recyclerview.widget.V0_2
import androidx.recyclerview.widget.W0_2
import androidx.recyclerview.widget.Y
import app.analytics.ActivityLaunchParams
import app.audio.AudioEventTask
import app.audio.AudioRenderer
import app.cache.lru.LruCacheMap
import app.client.ApiClientHolder
import app.client.ListenerDispatcher
import app.collect.ReadOnlyList
import app.compose.host.ViewSetter
import app.deeplink2.BrileBexMapper
import app.geocode.DeviceInfoBuilder
import app.geocode.LocationListenerWrapper
import app.errorcodes.AuthenticationCodeMap
import app.errorcodes.GenericCodeMap
import app.errorcodes.InternalCodeMap
import app.errorcodes.NotFoundCodeMap
import app.errorcodes.TimeoutCodeMap
import app.errorcodes.ValidationCodeMap
import app.errors2.ApiFailure
import app.errors2.AuthenticationError
import app.errors2.AuthenticationErrorCode
import app.errors2.Failure
import app.errors2.GenericError
import app.errors2.GenericErrorCode
import app.errors2.InternalError
import app.errors2.InternalErrorSource
import app.errors2.NotFoundError
import app.errors2.NotFoundErrorCode
import app.errors2.TimeoutError
import app.errors2.TimeoutErrorCode
import app.errors2.UnknownError
import app.errors2.Validation
import app.errors2.ValidationErrorCode
import app.fonts.FontCallback
import app.format.Format
import app.format.FormatBuilder
import app.format.MimeTypes
import app.futures.ListFuture
import app.hints.HintHandler
import app.http.HttpResponse
import app.inject.Provider
import app.insets.InsetValues
import app.insets.InsetsListener
import app.layout.InsetsAwareView
import app.media.ByteReader
import app.media.MediaLog
import app.modules.StoreModule
import app.paging.HintState
import app.paging.LoadType
import app.resolve.FutureResolver
import app.store2.FeatureFlagsModule
import app.target.TargetConfigOptions
import app.task.SpanRenderer
import app.text.HashCombiner
import app.ts.EsInfo
import app.ts.TextCharsets
import camera.CameraInitializer
import androidx.core.util.Preconditions
import com.google.android.gms.common.api.internal.h_2
import com.google.android.gms.common.api.internal.i_2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.internal.a_2
import com.calnedor.sdk.core.POFailure.ApiError
import coroutines3.CancellableContinuation
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.BitSet
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern

class ObjectHolder : E0_2, W0_2, OnCanceledListener, FontCallback, Provider, FutureResolver, InsetsListener, h_2,
    OnSuccessListener<Any?> {
    /**
     * The single slot every method reads; it holds whatever the last constructor or setList put
     * there.
     */
    @JvmField
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Stores the builder's own BitSet reference, so later changes through either object are seen
     * by both; copy() gives an independent set.
     */
    constructor(deviceInfoBuilder: DeviceInfoBuilder) {
        value = deviceInfoBuilder.bits as BitSet
    }

    /**
     * Holds a SpanRenderer with an LRU pattern cache, the state getPattern needs.
     */
    constructor(capacity: Int) : this(newPatternCache(capacity))

    /**
     * initForType chooses the stored value from cacheDbId.
     */
    constructor(cacheDbId: Int, isControlStream: Boolean) {
        initForType(cacheDbId, isControlStream)
    }

    /**
     * Stores the config and fills in preview defaults on it in place.
     */
    constructor(config: d0_2) {
        initConfig(config)
    }

    public companion object {
        @JvmStatic
        public fun newBuilder(): DeviceInfoBuilder {
            // Every builder starts from a fresh, empty BitSet.
            return DeviceInfoBuilder(BitSet())
        }

        private fun newPatternCache(capacity: Int): SpanRenderer {
            val instance = SpanRenderer()
            instance.capacity = capacity
            // The map's second argument is capacity * 4 / 3 + 1 with integer division, e.g. a
            // capacity of 30 gives 40 + 1 = 41.
            instance.cache = LruCacheMap<String, Pattern>(instance, capacity * 4 / 3 + 1)
            return instance
        }
    }

    /**
     * Clears pending and reads the registration under the state's lock, then dispatches outside
     * the lock; nothing is dispatched when the registration is null.
     */
    public override fun a(wrapper: LocationListenerWrapper) {
        val state = (value as ApiClientHolder).state
        val registration = synchronized(state) {
            state.pending = false
            (state.registration as i_2).c
        }
        if (registration != null) {
            (state.callback as ListenerDispatcher).dispatch(registration, 2441)
        }
    }

    /**
     * Only the first wrapper registered for the view type is returned; a missing or empty list
     * throws IllegalArgumentException.
     */
    public override fun b(viewType: Int): Y {
        val list = (value as SparseArray<*>).get(viewType) as List<*>?
        if (list == null || list.isEmpty()) {
            throw IllegalArgumentException(HashCombiner.concat(viewType, "Cannot find the wrapper for global view type "))
        }
        return list[0] as Y
    }

    public fun build(): BrileBexMapper {
        return BrileBexMapper(value as List<*>)
    }

    /**
     * Calls the helper's i(false) only when its o accepts the typeface.
     */
    public override fun applyFont(typeface: Typeface) {
        val helper = value as a_2
        if (helper.o(typeface)) {
            helper.i(false)
        }
    }

    public override fun e(): c0_2 {
        return value as d0_2
    }

    /**
     * Copies left, top and right into the view (bottom is not copied), lets it apply them, and
     * returns the same insets object unchanged.
     */
    public override fun onApplyInsets(insets: InsetValues, view: View): InsetValues {
        val left = insets.left()
        val target = value as InsetsAwareView
        target.insetLeft = left
        target.insetTop = insets.top()
        target.insetRight = insets.right()
        target.applyInsets()
        return insets
    }

    /**
     * The cast only checks that value is a StoreModule; every call returns a new
     * FeatureFlagsModule.
     */
    public override fun get(): Any {
        (value as StoreModule).javaClass
        return FeatureFlagsModule()
    }

    public override fun h(): F0_2 {
        val bundle = value as d0_2
        return i0_2(h0.a(bundle))
    }

    /**
     * The completer can be attached only once; a second call fails the state check with
     * IllegalStateException. The returned string is a label built from this holder's toString.
     */
    public override fun attachCompleter(completer: b_2): Any {
        val future = value as ListFuture
        Preconditions.checkState(future.completer == null, ("The result can only set once!"))
        future.completer = completer
        return "ListFuture[$this]"
    }

    public override fun j(y: Y): V0_2 {
        val bundle = ActivityLaunchParams(this, 23, y)
        return bundle
    }

    /**
     * Walks tag-length descriptors and returns the formats from the last tag-134 descriptor; if
     * there is none, the list held in value (possibly null) is returned. Each service entry uses 6
     * bytes: 3 for language, 1 flag byte, 1 byte for initialization data and 1 skipped.
     */
    public fun parseCaptionFormats(data: EsInfo): List<*>? {
        val reader = ByteReader(data.descriptorBytes as ByteArray)
        var list: List<*>? = value as ReadOnlyList<*>?
        while (reader.bytesLeft() > 0) {
            val tag = reader.readUnsignedByte()
            val length = reader.readUnsignedByte()
            val nextPosition = reader.position + length
            // Tag 134 carries the closed caption service descriptors.
            if (tag == 134) {
                val formats = ArrayList<Format>()
                // A later tag-134 descriptor replaces the list from an earlier one instead of
                // appending to it.
                list = formats

                // Only the low five bits give the count, 0 to 31; e.g. 0xE3 gives 3 entries.
                val count = reader.readUnsignedByte() and 0x1F

                for (i2 in 0 until count) {
                    val lowerCase = reader.readString(TextCharsets.languageCharset, 3)
                    val flags = reader.readUnsignedByte()
                    // The top flag bit selects CEA-708, which takes its channel from the low six
                    // bits (0x85 gives 5); CEA-608 always uses channel 1.
                    val imageFileId = (flags and 128) != 0

                    val sampleMimeType: String
                    val accessibilityChannel: Int

                    if (imageFileId) {
                        sampleMimeType = "application/cea-708"
                        accessibilityChannel = flags and 63
                    } else {
                        sampleMimeType = "application/cea-608"
                        accessibilityChannel = 1
                    }
                    // For 708 entries, bit 64 of this byte becomes single-byte initialization
                    // data, 1 if set and 0 if clear; 608 entries get none.
                    val flagsByte = reader.readUnsignedByte().toByte()
                    reader.skipBytes(1)

                    val initializationData: List<ByteArray>?

                    if (imageFileId) {
                        initializationData = Collections.singletonList(if ((flagsByte.toInt() and 64) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        initializationData = null
                    }

                    val builder = FormatBuilder()
                    builder.sampleMimeType = MimeTypes.normalize(sampleMimeType)
                    builder.language = lowerCase
                    builder.accessibilityChannel = accessibilityChannel
                    builder.initializationData = initializationData
                    formats.add(Format(builder))
                }
            }
            // Jumping to the stored end skips unknown tags and any unread bytes; e.g. tag 10 with
            // length 4 read at position 0 moves to 6.
            reader.setPosition(nextPosition)
        }
        return list
    }

    /**
     * The lookup and the insert are each locked on the renderer, but compiling happens outside the
     * lock. Two threads missing the same regex may both compile and store, each returning its own
     * Pattern. A PatternSyntaxException leaves the cache unchanged.
     */
    public fun getPattern(regex: String): Pattern {
        val renderer = value as SpanRenderer
        val cached = synchronized(renderer) {
            @Suppress("UNCHECKED_CAST")
            (renderer.cache as LruCacheMap<String, Pattern>).get(regex)
        }

        var pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(regex)
            val renderer2 = value as SpanRenderer
            synchronized(renderer2) {
                @Suppress("UNCHECKED_CAST")
                (renderer2.cache as LruCacheMap<String, Pattern>).put(regex, compiled)
            }
            pattern = compiled
        }
        return pattern
    }

    /**
     * Trimming runs only when the quirk is present and one of these holds: (non-empty data,
     * Samsung brand and a listed model), or the quirk's b() is true, or the size is over
     * 10,000,000 bytes. Since && binds tighter than ||, the last two hold regardless of brand. In
     * every other case the full size is returned.
     */
    public fun getCorrectedJpegLength(bs: ByteArray): Int {
        val jpeg = bs

        if ((value as LargeJpegImageQuirk?) != null) {
            if (jpeg.size > 0 && "Samsung".equals(Build.BRAND, ignoreCase = true) && LargeJpegImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US)) || LargeJpegImageQuirk.b() || jpeg.size > 10000000) {
                // Walks the JPEG segments up to the start-of-scan marker (0xFF 0xDA),
                // then returns the offset just past the end-of-image marker (0xFF 0xD9).
                var i = 2
                var end = -1
                // Each step needs four bytes, the marker plus its length; starting at 2 skips the
                // start-of-image marker.
                while (i + 4 <= jpeg.size) {
                    val marker = jpeg[i]
                    // A byte other than 0xFF where a marker should be ends the walk, and the full
                    // size is returned.
                    if (marker.toInt() != -1) {
                        break
                    }
                    var scan = i + 2
                    // The big-endian length counts its own two bytes; e.g. 0x00 0x10 at i = 2
                    // gives 16, so the next marker is read at 2 + 16 + 2 = 20.
                    val segmentLength = ((jpeg[scan].toInt() and 0xFF) shl 8) or (jpeg[i + 3].toInt() and 0xFF)
                    if (marker.toInt() == -1 && jpeg[i + 1].toInt() == -38) {
                        while (true) {
                            val next = scan + 2
                            if (next > jpeg.size) {
                                end = -1
                                break
                            }
                            // As signed bytes, -1 and -39 are 0xFF and 0xD9; if that pair sits at
                            // offsets 500 and 501, 502 is returned.
                            if (jpeg[scan].toInt() == -1 && jpeg[scan + 1].toInt() == -39) {
                                end = next
                                break
                            }
                            scan++
                        }
                        // With no end marker after the scan start, the whole array length is kept.
                        return if (end == -1) jpeg.size else end
                    }
                    i += segmentLength + 2
                }
                return if (end == -1) jpeg.size else end
            }
        }
        return jpeg.size
    }

    /**
     * Ordinal 1 gives the prepend flow and ordinal 2 the append flow; any other ordinal throws
     * IllegalArgumentException.
     */
    public fun hintFor(loadType: LoadType): MutableSharedFlow<*> {
        val ordinal = loadType.ordinal

        val responsePager = value as HintHandler
        return when (ordinal) {
            1 -> (responsePager.prependState as HintState).flow
            2 -> (responsePager.appendState as HintState).flow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    public fun toFailure(response: HttpResponse): ApiFailure {
        val body = response.errorBody
        // The error body is read once here, and that text is used for both parsing and the
        // message.
        val reason: String? = if (body != null) body.string() else null
        var apiErrorB: ApiError? = null
        if (reason != null) {
            apiErrorB = (value as ViewSetter).parse(reason) as ApiError?
        }

        val code = response.raw.code
        val errCode: String? = if (apiErrorB != null) apiErrorB.a else null
        val failure: Failure

        // A failure is chosen by status: 401 tries only authentication codes, 404 only not-found
        // codes, and other 400 to 599 statuses try validation, generic, timeout and internal codes
        // in that order. The first match wins. For example, a 500 whose code matches a timeout
        // entry gives TimeoutError.
        if (errCode != null) {
            var codeFailure: Failure? = null

            if (code == 401) {
                val map = AuthenticationCodeMap
                var cN2: AuthenticationErrorCode? = null
                for (code2 in AuthenticationErrorCode.values()) {
                    if (map.get(code2) == errCode) {
                        cN2 = code2
                        break
                    }
                }
                if (cN2 != null) {
                    codeFailure = AuthenticationError(cN2)
                }
            } else if (code == 404) {
                val map2 = NotFoundCodeMap
                var cN3: NotFoundErrorCode? = null
                for (code4 in NotFoundErrorCode.values()) {
                    if (map2.get(code4) == errCode) {
                        cN3 = code4
                        break
                    }
                }
                if (cN3 != null) {
                    codeFailure = NotFoundError(cN3)
                }
            } else if (code in 400..599) {
                val map3 = ValidationCodeMap
                var cN4: ValidationErrorCode? = null
                for (code6 in ValidationErrorCode.values()) {
                    if (map3.get(code6) == errCode) {
                        cN4 = code6
                        break
                    }
                }
                if (cN4 != null) {
                    codeFailure = Validation(cN4)
                } else {
                    val map5 = GenericCodeMap
                    var cN5: GenericErrorCode? = null
                    for (code8 in GenericErrorCode.values()) {
                        if (map5.get(code8) == errCode) {
                            cN5 = code8
                            break
                        }
                    }
                    if (cN5 != null) {
                        codeFailure = GenericError(cN5)
                    } else {
                        val map7 = TimeoutCodeMap
                        var timeoutCode: TimeoutErrorCode? = null
                        for (code10 in TimeoutErrorCode.values()) {
                            if (map7.get(code10) == errCode) {
                                timeoutCode = code10
                                break
                            }
                        }
                        if (timeoutCode != null) {
                            codeFailure = TimeoutError(timeoutCode)
                        } else {
                            val map9 = InternalCodeMap
                            var internalSource: InternalErrorSource? = null
                            for (code12 in InternalErrorSource.values()) {
                                if (map9.get(code12) == errCode) {
                                    internalSource = code12
                                    break
                                }
                            }
                            if (internalSource != null) {
                                codeFailure = InternalError(internalSource)
                            }
                        }
                    }
                }
            }
            // An unmatched code, a 401 or 404 whose code is not in its own map, or a status
            // outside 400 to 599 gives UnknownError with the raw code.
            failure = codeFailure ?: UnknownError(errCode)
        } else {
            // With no body, no parsed error or no code in it, the result is InternalError whatever
            // the status.
            failure = InternalError()
        }

        // The message looks like "Status code: 422 | Reason: <body>", and the reason part is left
        // out when there is no body.
        val sb = StringBuilder()
        val str2 = "Status code: $code"
        sb.append(str2)
        if (reason != null) {
            val str3 = " | Reason: ".plus(reason)
            sb.append(str3)
        }

        val string2 = sb.toString()
        // The field list comes from the parsed error's c and is null when nothing was parsed.
        val invalidFields = if (apiErrorB != null) apiErrorB.c else null

        return ApiFailure(failure, string2, invalidFields)
    }

    public override fun onCanceled() {
        @Suppress("UNCHECKED_CAST")
        val continuation = value as CancellableContinuation<Any?>
        // Cancellation resumes the continuation normally with null, not with an exception.
        continuation.resumeWith(Result.success(null))
    }

    public override fun onSuccess(o1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = value as Function1<Any?, Unit>
        callback.invoke(o1)
    }

    /**
     * Clones the BitSet so the new builder does not share bits with this holder.
     */
    public fun copy(): DeviceInfoBuilder {
        return DeviceInfoBuilder((value as BitSet).clone() as BitSet)
    }

    public fun onAudioSinkError(e1: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e1)
        val dispatcher = (value as AudioRenderer).eventDispatcher
        // The event is posted to the dispatcher's handler, so listeners run later on that
        // handler's thread; with no handler the error is only logged.
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e1, 4))
        }
    }

    /**
     * Replaces whatever was held, so methods expecting the earlier type no longer work.
     */
    public fun setList(items: List<*>) {
        value = items
    }

    /**
     * Leaves value null until setList or a direct assignment fills it.
     */
    constructor()

    // Picks what this holder wraps from the given configuration type.
    private fun initForType(cacheDbId: Int, isControlStream: Boolean) {
        // 5 stores the LargeJpegImageQuirk lookup, which may be null and then makes
        // getCorrectedJpegLength return the full size. 7 leaves value null. 14 builds a
        // HintHandler with fresh prepend and append states and a lock. Any other id builds a new
        // config through d0_2.h().
        when (cacheDbId) {
            5 -> {
                value = CameraInitializer.quirks.get(LargeJpegImageQuirk::class.java) as LargeJpegImageQuirk?
            }
            7 -> {
                return
            }
            14 -> {
                val handler = HintHandler()
                handler.prependState = HintState()
                handler.appendState = HintState()
                handler.lock = ReentrantLock()
                value = handler
            }
            else -> {
                initConfig(d0_2.h())
            }
        }
    }

    /**
     * Validates and fills defaults directly on the given config object. Each lookup whose d throws
     * IllegalArgumentException is treated as having no value, so the default applies.
     */
    private fun initConfig(config: d0_2) {
        this.value = config
        var targetClassValue: Any? = null
        try {
            targetClassValue = config.d(TargetConfigOptions.TARGET_CLASS)
        } catch (e1: IllegalArgumentException) {
        }
        val targetClass = targetClassValue as Class<*>?
        if (targetClass != null && targetClass != PreviewUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
        }

        val captureType: H0_2 = H0_2.PREVIEW

        val captureTypeOption = F0_2.G0

        (value as d0_2).p(captureTypeOption, captureType)

        val bundle = value as d0_2
        bundle.p(TargetConfigOptions.TARGET_CLASS, PreviewUseCase::class.java)

        var targetName: Any? = null
        try {
            targetName = bundle.d(TargetConfigOptions.TARGET_NAME)
        } catch (e1: IllegalArgumentException) {
        }

        // Without a name, the target gets the class's canonical name joined to a random UUID, so
        // each such config is named uniquely.
        if (targetName == null) {
            val str = PreviewUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
            (value as d0_2).p(TargetConfigOptions.TARGET_NAME, str)
        }

        var mode: Any? = -1
        try {
            mode = config.d(W_2.r0)
        } catch (e1: IllegalArgumentException) {
        }
        // r0 is set to 2 only when it was missing or -1; any other value already present is kept.
        if ((mode as Int) == -1) {
            config.p(W_2.r0, 2)
        }
    }
}
