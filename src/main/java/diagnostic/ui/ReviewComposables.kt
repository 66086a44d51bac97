package diagnostic.ui

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.opengl.Matrix
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import Z0.p_2
import com.jalnerio.data.apis.product.model.response.ApiExcludedAccessories
import com.jalnerio.data.models.common.error.NotFoundException
import com.jalnerio.features.maintenance.MaintenanceActivity
import com.google.android.gms.internal.measurement.O1_2
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.UUID
import javax.net.ssl.SSLSocket

/**
 * Subclasses supply valueFor, debugString and offsetFor. toString uses debugString only when
 * alignment is 8.
 */
abstract class ReviewComposables(
    @JvmField val alignment: Int
) {
    open fun createState(): g3.h_2 = g3.h_2()

    abstract fun valueFor(view: View, size: Int, mode: Int): Int

    /**
     * By default available is ignored and size comes back as it is.
     */
    open fun sizeFor(size: Int, available: Int): Int = size

    abstract fun debugString(): String

    abstract fun offsetFor(view: View, delta: Int): Int

    override fun toString(): String =
        when (this.alignment) {
            8 -> "Alignment:${debugString()}"
            else -> super.toString()
        }

    companion object {

        @JvmStatic
        fun encodeInto(encoder: CharsetEncoder, dst: tQ.c_2, src: CharSequence, start: Int, stop: Int) {
            var inputProcessed = start
            // An empty or reversed range returns before dst is touched. Neither loop runs and the
            // encoder is not flushed.
            if (inputProcessed >= stop) return
            var inputBuffer = uQ.b_2.f(dst, 1, null)
            try {
                while (true) {
                    // The count returned advances inputProcessed, so it counts chars consumed. A
                    // negative count fails the check.
                    val outputWritten = sQ.a_2.b(encoder, src, inputProcessed, stop, inputBuffer)
                    check(outputWritten >= 0)
                    inputProcessed += outputWritten
                    // 0 ends the loop once all input is consumed. A round that consumed nothing
                    // requests 8 for the next round; any progress requests 1.
                    val minOutputSize = when {
                        inputProcessed >= stop -> 0
                        outputWritten == 0 -> 8
                        else -> 1
                    }
                    if (minOutputSize <= 0) break
                    inputBuffer = uQ.b_2.f(dst, minOutputSize, inputBuffer)
                }
            } finally {
                // dst.a() runs after each loop even when encoding throws.
                dst.a()
            }
            var outputBuffer = uQ.b_2.f(dst, 1, null)
            var minOutputSize = 1
            try {
                while (true) {
                    // Only a true result from sQ.a_2.a ends this loop. Each false one retries with
                    // a buffer from uQ.b_2.f requested with 1; minOutputSize counts up but never
                    // reaches 0.
                    if (sQ.a_2.a(encoder, outputBuffer)) {
                        minOutputSize = 0
                    } else {
                        minOutputSize++
                    }
                    if (minOutputSize <= 0) return
                    outputBuffer = uQ.b_2.f(dst, 1, outputBuffer)
                }
            } finally {
                dst.a()
            }
        }

        // Runs the block again after a NotFoundException, once the source has been refreshed for the key.
        @JvmStatic
        suspend fun <T> retryAfterNotFound(source: td.n_2, key: vd.a_2, block: suspend () -> Result<T>): Result<T> {
            // block runs at most twice, so its side effects can repeat. Only a NotFoundException
            // leads to the retry. The second result is returned as it is, even if it fails the
            // same way, and an exception from source.j propagates.
            val result = block()
            val error = result.exceptionOrNull() ?: return result
            if (error !is NotFoundException) {
                return Result.failure(error)
            }
            source.j(key)
            return block()
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getNavDirection(it: Bundle): v0.f_2<String, String> {
            val data = v0.f_2<String, String>(0)
            // Only String values are copied; other value types are dropped. Keys starting with
            // "google." or "gcm." and the exact keys "from", "message_type" and "collapse_key" are
            // left out. "google.x" is dropped while "googlex" is kept, and an empty bundle gives
            // an empty map.
            for (potentialKey in it.keySet()) {
                val value = it.get(potentialKey)
                if (value is String) {
                    if (!potentialKey.startsWith("google.") &&
                        !potentialKey.startsWith("gcm.") &&
                        potentialKey != "from" &&
                        potentialKey != "message_type" &&
                        potentialKey != "collapse_key"
                    ) {
                        data.put(potentialKey, value)
                    }
                }
            }
            return data
        }

        @JvmStatic
        fun mapValue(value: Double): eC.a_2 =
            eC.a_2(value)

        @JvmStatic
        fun sharedInstance(): FC.b_2 = SN.b_2.x()

        @JvmStatic
        fun defaultInstance(): FC.d_2 = JC.a_2.a

        @JvmStatic
        fun newHashSet(): HashSet<Any?> = HashSet()

        @JvmStatic
        fun noop(handle: bQ.e_2) {
        }

        @JvmStatic
        fun mapExcludedAccessories(excludedAccessories: ApiExcludedAccessories): Pb.g_2 {
            // Unknown categories and icons map to OTHER, and paragraphs keep their input order.
            val category = when (excludedAccessories.b) {
                w9.f_2.SMARTPHONE -> Pb.f_2.SMARTPHONE
                else -> Pb.f_2.OTHER
            }
            val paragraphs = excludedAccessories.c.map { accessory ->
                val icon = when (accessory.a_4) {
                    w9.g_2.WARNING -> Pb.h_2.WARNING
                    w9.g_2.CHARGING_WIRE -> Pb.h_2.CHARGING_WIRE
                    w9.g_2.QUALITY -> Pb.h_2.QUALITY
                    else -> Pb.h_2.OTHER
                }
                Pb.i_2(icon, accessory.b, accessory.c)
            }
            return Pb.g_2(excludedAccessories.a, category, paragraphs)
        }

        @JvmStatic
        fun createReviewCollectionIntent(link: pG.j_2, uri: Uri, isNewFunnelEnabled: Boolean, baseWebUrl: String): Intent {
            val result = runCatching {
                val pathSegments = uri.pathSegments
                // The order line id is the first path segment. Each query parameter is null when
                // absent.
                val orderlineId = pathSegments.firstOrNull()
                val authToken = uri.getQueryParameter("authToken")
                val source = uri.getQueryParameter("source")
                val utmMedium = uri.getQueryParameter("utm_medium")
                val step = uri.getQueryParameter("step")
                // runCatching catches this and it surfaces as the generic
                // UnsupportedOperationException below.
                if (orderlineId == null) {
                    throw UnsupportedOperationException("Order line id is missing from uri:$uri")
                }
                if (isNewFunnelEnabled) {
                    createNewFunnelIntent(rG.a_2(orderlineId, uri, authToken, source, utmMedium, step))
                } else {
                    val builder = StringBuilder()
                    // Base "B", id "42" and token "t" give "B/review/42?authToken=t". Without a
                    // token the URL ends at the id.
                    builder.append("$baseWebUrl/review/$orderlineId")
                    if (authToken != null) {
                        builder.append("?authToken=$authToken")
                    }
                    val url = builder.toString()
                    val parameters = rG.b_2(0, arrayOf<Any?>(GC.a_2(url, false)))
                    // Both branches need the Koin application started. If it is not, the
                    // IllegalStateException is reported like any parse error.
                    val koinApplication = FT.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                    O1_2.P((koinApplication.b as MT.a_2).d.b(null, parameters, GC.b_2::class) as FC.c_2)
                }
            }
            // Any failure is logged with the uri and replaced by an UnsupportedOperationException
            // naming the link. The original cause reaches only the log.
            val error = result.exceptionOrNull() ?: return result.getOrThrow()
            val logger = nG.i_2.e
            logger.c("Error while parsing parameters for review collection", error, PE.a_2(uri, 4))
            throw UnsupportedOperationException("Error while parsing parameters for link $uri")
        }

        @JvmStatic
        fun rotateMatrix(matrix: FloatArray, rotationDegrees: Float) {
            // Rotates about the centre (0.5, 0.5). Matrix post-multiplies, so points are shifted
            // by -0.5, rotated, then shifted back. At 90 degrees, (1, 0.5) goes to (0.5, 1) and
            // the centre stays fixed.
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, rotationDegrees, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        @JvmStatic
        fun applyVerticalFlip(matrix: FloatArray) {
            // Flips y about 0.5, so y becomes 1 - y (0.2 maps to 0.8) and x is unchanged.
            Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
            Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
            Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
        }

        // Reads the 33-bit clock value from the adaptation field of a packet with the given id.
        @JvmStatic
        fun readTimestamp(packet: t3.l_2, startOfPacket: Int, packetId: Int): Long {
            packet.F(startOfPacket)
            if (packet.a() < 5) {
                // Long.MIN_VALUE + 1 comes back whenever nothing can be read. A value that is read
                // is never negative, so callers must test for this exact number.
                return -9223372036854775807L
            }
            val header = packet.g()
            // A header with bit 0x800000 set is rejected before the id is looked at.
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            // Bits 8 to 20 hold the 13-bit id. For example, header 0x47010030 gives 0x010000 shr 8
            // = 0x100, which is 256.
            if (((0x1fff00 and header) shr 8) != packetId) {
                return -9223372036854775807L
            }
            // A value is read only when header bit 0x20 is set and t() is at least 7 with bit 0x10
            // set. Otherwise a matching id still gets the unset value.
            if ((header and 0x20) != 0 && packet.t() >= 7 && packet.a() >= 7 && (packet.t() and 0x10) == 16) {
                val bytes = ByteArray(6)
                packet.e(bytes, 0, 6)
                // Four whole bytes fill bits 32..1 and the top bit of the fifth becomes bit 0,
                // giving 33 bits. The sixth byte read is not used. The and 0xffL keeps a byte such
                // as 0x80 (-128) from sign-extending. Bytes 00 00 00 01 80 give (1 shl 1) or 1 =
                // 3.
                return ((bytes[0].toLong() and 0xffL) shl 25) or
                    ((bytes[1].toLong() and 0xffL) shl 17) or
                    ((bytes[2].toLong() and 0xffL) shl 9) or
                    ((bytes[3].toLong() and 0xffL) shl 1) or
                    ((bytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun createNewFunnelIntent(context: rG.a_2): Intent {
            val orderlineId = context.a_4
            val funnelAuthToken = context.c
            val uri = context.b
            // Neither this check nor the UUID check below stops the intent. Both only log, and the
            // blank token or non-UUID id is still passed on.
            if (funnelAuthToken.isNullOrBlank()) {
                val logger = nG.i_2.e
                wC.a_2.h(logger, "Start the new review collection funnel, but token is empty", null, PE.a_2(uri, 5), 2)
            }
            try {
                UUID.fromString(orderlineId)
            } catch (illegalArgException: IllegalArgumentException) {
                val logger = nG.i_2.e
                wC.a_2.h(
                    logger,
                    "New review collection enabled, but the orderline id is not a UUID. Fallback on old funnel",
                    null,
                    PE.a_2(uri, 3),
                    2
                )
            }
            val solvedClaim = Tb.s_2.SOLVED_CLAIM
            val sourceName = solvedClaim.sourceName
            // Only an exact match of SOLVED_CLAIM's sourceName selects it. Null or any other value
            // gives DEFAULT.
            val source = if (context.d != sourceName) Tb.s_2.DEFAULT else solvedClaim
            val utmMedium = Tb.h_2(context.e)
            val parameters = rG.b_2(1, arrayOf<Any?>(Hi.e_2(orderlineId, context.c, source, utmMedium, context.f)))
            val koinApplication = FT.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            return O1_2.P((koinApplication.b as MT.a_2).d.b(null, parameters, Hi.f_2::class) as FC.c_2)
        }

        @JvmStatic
        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            requiredPermission: String?,
            flags: Int
        ): Intent? {
            // Flag 4 is Context.RECEIVER_NOT_EXPORTED. With no permission given, it is replaced by
            // "<package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", and registration then happens
            // without flags. Any result from YK.I_2.y other than 0 throws.
            if ((flags and 4) != 0 && requiredPermission == null) {
                val permission = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                if (YK.I_2.y(context, permission) != 0) {
                    throw RuntimeException(
                        ("Permission " + permission + " is required by your application to receive" +
                            " broadcasts, please add it to your manifest")
                    )
                }
                return context.registerReceiver(receiver, filter, permission, null)
            }
            // Only bit 1 of flags is passed on, and every other bit is dropped.
            return context.registerReceiver(receiver, filter, requiredPermission, null, flags and 1)
        }

        @JvmStatic
        fun rememberMeasurePolicy(
            scope: m2.n_2,
            remeasureRequesterState: Z0.b0_2,
            measurer: m2.t_2,
            composer: Z0.l_2
        ): Pair<*, *> {
            val impl = composer as p_2
            impl.R(-441911751)
            impl.R(-3687241)
            var cachedScope = impl.G()
            val empty = Z0.k_2.a
            if (cachedScope === empty) {
                cachedScope = m2.p_2(scope)
                impl.a0(cachedScope)
            }
            impl.p(false)
            val layoutScope = cachedScope as m2.p_2
            impl.R(-3686930)
            val changed = impl.f(257)
            var cachedPolicy = impl.G()
            // layoutScope is made once. The policy pair is rebuilt when the check on 257 is true
            // or nothing is stored.
            if (changed || cachedPolicy === empty) {
                val measurePolicy = m2.k_2(measurer, layoutScope, remeasureRequesterState)
                val onHelpersChanged = WJ.a_2(remeasureRequesterState, 29, layoutScope)
                cachedPolicy = Pair(measurePolicy, onHelpersChanged)
                impl.a0(cachedPolicy)
            }
            impl.p(false)
            val pair = cachedPolicy as Pair<*, *>
            impl.p(false)
            return pair
        }

        @JvmStatic
        fun removeSizeSpans(cue: s3.a_2) {
            // -3.4028235E38f (-Float.MAX_VALUE) is the unset value scaleSize passes through; j
            // gets Int.MIN_VALUE.
            cue.k = -3.4028235E38f
            cue.j = Int.MIN_VALUE
            val text = cue.a
            if (text is Spanned) {
                // A Spanned that is not Spannable is copied into a SpannableString so spans can be
                // removed, and the caller's text object is left as it was. Text without spans is
                // not touched.
                if (text !is Spannable) {
                    cue.a = SpannableString.valueOf(text)
                }
                val spannable = cue.a as Spannable
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        @JvmStatic
        fun resolveStyle(style: n4.g_2?, styleIds: Array<String>?, globalStyles: Map<String, n4.g_2>): n4.g_2? {
            // With no style, null ids give null, and an empty array also ends with null. One id
            // gives the global style itself rather than a copy, or null if unknown. Several ids
            // give a new style with each applied in array order.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chained = n4.g_2()
                    for (id in styleIds) {
                        chained.a(globalStyles[id])
                    }
                    return chained
                }
            } else {
                // A given style is changed in place by each id in order and then returned. Null or
                // empty ids return it unchanged.
                if (styleIds != null && styleIds.size == 1) {
                    style.a(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.a(globalStyles[id])
                    }
                }
            }
            return style
        }

        @JvmStatic
        fun scaleSize(size: Float, unit: Int, parentSize: Int, baseSize: Int): Float {
            // Unit 0 scales by baseSize, 1 by parentSize, and 2 keeps size. Any other unit, or an
            // unset size, gives -3.4028235E38f. Size 0.5, unit 1 and parentSize 40 give 20.
            if (size == -3.4028235E38f) {
                return -3.4028235E38f
            }
            val factor: Float
            when (unit) {
                0 -> factor = baseSize.toFloat()
                1 -> factor = parentSize.toFloat()
                2 -> return size
                else -> return -3.4028235E38f
            }
            return size * factor
        }

        @JvmStatic
        fun startForegroundCompat(context: Context, intent: Intent) {
            // Context.startForegroundService needs API 26 or later.
            context.startForegroundService(intent)
        }

        /**
         * tap_name is fixed, and value may be null.
         */
        @JvmStatic
        fun payClickProperties(event: fg.j_2): Map<String, String?> =
            mapOf(
                "screen_name" to event.c.value,
                "tap_name" to "payment_cta-pay",
                "value" to event.d.a
            )

        @JvmStatic
        fun crossfade(
            targetState: Any?,
            modifier: m1.q_2?,
            animationSpec: y0.D_2,
            label: String?,
            content: h1.a_2,
            composer: Z0.l_2,
            changed: Int,
            default: Int
        ) {
            val impl = composer as p_2
            impl.S(-310686752)
            // After bit 0, each argument has a 3-bit slot: target bits 1–3, modifier 4–6,
            // animationSpec 7–9, label 10–12, content 13–15. A slot the caller left 0 gets 4 when
            // the check returns true and 2 when false. Bit 8 of changed picks h over f for the
            // target, and 0x30 fixes the modifier slot.
            var dirty = (if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.f(targetState) else impl.h(targetState)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(animationSpec)) 256 else 128)
            }
            // Bit 8 of default means no label was passed. Its slot is then set to 0xc00, and the
            // label becomes "Crossfade" where the transition is built.
            val labelDefault = default and 8
            var resolvedLabel = label
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(label)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(content)) 16384 else 8192)
            }
            // 0x2493 tests bit 0 plus the low bit of all five slots. Equality with 9362 (0x2492)
            // needs bit 0 clear and every low bit set, for example when every check returned
            // false. Only then, with x() true, is the transition not built.
            val resolvedModifier: m1.q_2?
            if ((dirty and 0x2493) == 9362 && impl.x()) {
                impl.K()
                resolvedModifier = modifier
            } else {
                val defaultModifier = m1.n_2.a
                if (labelDefault != 0) {
                    resolvedLabel = "Crossfade"
                }
                // (dirty and 0xe) keeps the target slot in bits 1–3, and (dirty shr 6) and 0x70
                // moves the label slot from bits 10–12 to 4–6. dirty and 0xe3f0 passes modifier,
                // animationSpec and content (bits 4–9, 13–15) unchanged. It leaves bits 10–12, the
                // contentKey slot, at 0.
                crossfadeTransition(
                    y0.E0_2.e(targetState, resolvedLabel, impl, (dirty and 0xe) or ((dirty shr 6) and 0x70)),
                    defaultModifier,
                    animationSpec,
                    null,
                    content,
                    impl,
                    dirty and 0xe3f0
                )
                resolvedModifier = defaultModifier
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = app.fling.B_2(targetState, resolvedModifier, animationSpec, resolvedLabel, content, changed, default)
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun crossfadeTransition(
            transition: y0.A0_2,
            modifier: m1.q_2,
            animationSpec: y0.D_2,
            contentKey: ((Any?) -> Any?)?,
            content: h1.a_2,
            composer: Z0.l_2,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.S(679005231)
            var dirty = if ((changed and 6) == 0) (if (impl.f(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            // 0xc00 sets contentKey's slot to 3, so contentKey is never checked.
            var dirty2 = (if ((changed and 0x180) == 0) {
                dirty or (if (impl.h(animationSpec)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (impl.h(content)) 16384 else 8192)
            }
            val resolvedContentKey: ((Any?) -> Any?)?
            if ((dirty2 and 0x2493) != 9362 || !impl.x()) {
                val defaultContentKey = x0.d_2.h
                val empty = Z0.k_2.a
                val currentState = transition.a
                var cachedStates = impl.G()
                // The first time, currentlyVisible holds only the current state.
                if (cachedStates === empty) {
                    val states = k1.r_2<Any?>()
                    cachedStates = states
                    states.add(currentState.x())
                    impl.a0(cachedStates)
                }
                val currentlyVisible = cachedStates as k1.r_2<Any?>
                var cachedContents = impl.G()
                if (cachedContents === empty) {
                    cachedContents = v0.B_2<Any?, Any?>()
                    impl.a0(cachedContents)
                }
                val contentMap = cachedContents as v0.B_2<Any?, Any?>
                val targetState = transition.d
                // When the current state equals the target and currentlyVisible is exactly
                // [target], nothing changes. Otherwise currentlyVisible goes through predicate,
                // which is rebuilt only when the transition slot reads 4 or none is stored.
                if (currentState.x() == targetState.value) {
                    impl.Q(860660313)
                    if (currentlyVisible.size == 1 && currentlyVisible[0] == targetState.value) {
                        impl.Q(860984945)
                        impl.p(false)
                    } else {
                        impl.Q(860794667)
                        val transitionChanged = (dirty2 and 0xe) == 4
                        var predicate = impl.G()
                        if (transitionChanged || predicate === empty) {
                            predicate = app.fling.C_2(transition, 0)
                            impl.a0(predicate)
                        }
                        kotlin.collections.I_2.w(predicate as (Any?) -> Boolean, currentlyVisible)
                        contentMap.a()
                        impl.p(false)
                    }
                    impl.p(false)
                } else {
                    impl.Q(860990897)
                    impl.p(false)
                }

                // Looks the target state up in the content map by probing its metadata groups.
                val targetValue = targetState.value
                // The hash is multiplied, then XORed with itself shifted left by 16. h2 takes the
                // low 7 bits of the result and probeOffset takes the bits above them, cut to the
                // table by mask. A null target hashes as 0.
                val hash = (targetValue?.hashCode() ?: 0) * -862048943
                val spread = hash xor (hash shl 16)
                // h2 is in 0..127. It is the byte each group is compared against.
                val h2 = spread and 0x7f
                val mask = contentMap.d
                var probeOffset = (spread ushr 7) and mask
                var probeIndex = 0
                var foundIndex = -1
                probe@ while (true) {
                    val metadata = contentMap.a
                    // Each long packs eight one-byte entries, so slot is probeOffset / 8 and shift
                    // is the bit position of probeOffset's byte. For example, probeOffset 13 reads
                    // long 1 at shift 40.
                    val slot = probeOffset shr 3
                    val shift = (probeOffset and 7) shl 3
                    // A group that starts part-way into a long takes its upper bytes from the next
                    // long. When shift is 0, (-shift shr 63) is 0 and drops that second term.
                    // Without it, a Long shl 64 shifts by 0 and would OR the whole next long in.
                    val group = (metadata[slot] ushr shift) or
                        ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
                    // Multiplying h2 by 72340172838076673L copies it into every byte: h2 0x05
                    // gives 0x0505050505050505. After the XOR, a byte is zero wherever the stored
                    // byte equals h2.
                    val match = (h2.toLong() * 72340172838076673L) xor group
                    // (x - 0x0101…01) and not x and 0x8080…80 sets the top bit of each zero byte,
                    // so candidates marks matching entries. This can also flag bytes above a real
                    // match, so each candidate's key is compared before it is accepted.
                    var candidates = (match - 72340172838076673L) and match.inv() and -0x7f7f7f7f7f7f7f80L
                    while (candidates != 0L) {
                        // numberOfTrailingZeros / 8 gives the lowest candidate's byte within the
                        // group. Adding probeOffset and masking wraps the index past the table's
                        // end.
                        val index = (probeOffset + (java.lang.Long.numberOfTrailingZeros(candidates) shr 3)) and mask
                        if (contentMap.b[index] == targetValue) {
                            foundIndex = index
                            break@probe
                        }
                        // Clears the lowest set bit, so the next candidate in the same group is
                        // tried.
                        candidates = candidates and (candidates - 1L)
                    }
                    // A byte with its top bit set and bit 1 clear ends the probe, and foundIndex
                    // stays -1. Bytes with bit 1 set do not stop it.
                    if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                        break
                    }
                    // The step grows by 8 each round. From probeOffset p, the groups start at p,
                    // p+8, p+24, p+48 and so on, all masked.
                    probeIndex += 8
                    probeOffset = (probeOffset + probeIndex) and mask
                }

                if (foundIndex < 0) {
                    impl.Q(861052122)
                    // replaceIndex is the first visible state equal to the target, or -1. An equal
                    // entry is overwritten in place and keeps its position; otherwise the target
                    // is appended last.
                    val iterator = currentlyVisible.listIterator() as k1.v_2
                    var replaceIndex = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            replaceIndex = -1
                            break
                        }
                        if (iterator.next() == targetState.value) {
                            break
                        }
                        replaceIndex++
                    }
                    if (replaceIndex == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible[replaceIndex] = targetState.value
                    }
                    contentMap.a()
                    val count = currentlyVisible.size
                    // Content is rebuilt for every visible state, not only the new one, and each
                    // entry captures its own state value.
                    for (index in 0 until count) {
                        val stateForContent = currentlyVisible[index]
                        contentMap.i(
                            stateForContent,
                            h1.b_2.c(-1426421288, impl, GK.b_2(transition, animationSpec, stateForContent, content, 2))
                        )
                    }
                    impl.p(false)
                } else {
                    impl.Q(861812273)
                    impl.p(false)
                }

                val measurePolicy = E0.r_2.e(m1.b_2.a, false)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, modifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, measurePolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                impl.Q(-187482432)
                val count = currentlyVisible.size
                // States are emitted in list order. A state with no content entry emits nothing.
                for (index in 0 until count) {
                    val stateForContent = currentlyVisible[index]
                    impl.O(-1081873445, stateForContent)
                    val itemContent = contentMap.e(stateForContent) as ((Any?, Any?) -> Any?)?
                    if (itemContent == null) {
                        impl.Q(821713034)
                    } else {
                        impl.Q(-1081871785)
                        itemContent.invoke(impl, 0)
                    }
                    impl.p(false)
                    impl.p(false)
                }
                impl.p(false)
                impl.p(true)
                resolvedContentKey = defaultContentKey
            } else {
                impl.K()
                resolvedContentKey = contentKey
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = A0.w_2(transition, modifier, animationSpec, resolvedContentKey, content, changed, 3)
            }
        }

        @JvmStatic
        fun handledWithCareHeader(viewState: sw.u_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-1204044234)
            if (((if ((changed and 6) == 0) (if (impl.h(viewState)) 4 else 2) or changed else changed) and 3) == 2 &&
                impl.x()
            ) {
                impl.K()
            } else if (viewState.j) {
                val verticalAlignment = m1.b_2.k
                val arrangement = E0.k_2.g(Md.e_2.d)
                val defaultModifier = m1.n_2.a
                val colors = (impl.k(Nd.k_2.a) as Nd.e_2).b
                val radius = oM.d_2.u(impl, Ve.d_2.radius_lg)
                val corner = L0.b_2(radius)
                val shape = L0.e_2(corner, corner, corner, corner)
                val rowModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.a_2.b(defaultModifier, colors.T, shape),
                        Md.e_2.e
                    ),
                    1.0f
                )
                val rowPolicy = E0.E0_2.b(arrangement, verticalAlignment, impl, 48)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, rowModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, rowPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                YP.r_2.j(Ve.a_2.O, null, null, 0L, null, impl, 0, 30)
                val text = Iv.e_2.r(E9.a_2.m0(impl, uC.d_2.product_reviews_handled_with_care_header), impl)
                Iv.e_2.t(text, arrayOf(E9.a_2.m0(impl, uC.d_2.product_reviews_handled_with_care_header_bold)), impl)
                O1_2.c(
                    (text.b as U1.d_2).h(), null, false, null, 0, null,
                    (impl.k(Md.h_2.a) as Qd.b_2).x, null, null, impl, 0, 446
                )
                impl.p(true)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.h))
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = hG.b_2(viewState, changed, 13)
            }
        }

        @JvmStatic
        fun filtersRow(state: jG.a_2, modifier: m1.q_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-242633874)
            val dirty = if ((changed and 6) == 0) (if (impl.f(state)) 4 else 2) or changed else changed
            if (((if ((changed and 0x30) == 0) dirty or (if (impl.f(modifier)) 32 else 16) else dirty) and 0x13) == 18 &&
                impl.x()
            ) {
                impl.K()
            } else {
                val scrollModifier = app.ui.widgets2.B0_2.b(modifier, app.ui.widgets2.B0_2.c(impl))
                val paddedModifier = androidx.compose.foundation.layout.c_2.h(Md.e_2.f, 0.0f, 2, scrollModifier)
                val rowPolicy = E0.E0_2.b(E0.k_2.a, m1.b_2.j, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, paddedModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, rowPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                impl.Q(1165925585)
                val filters = state.a
                filters.forEachIndexed { index, filter ->
                    var itemModifier = androidx.compose.foundation.layout.c_2.h(Md.e_2.b, 0.0f, 2, m1.n_2.a)
                    // Only the last filter gets the "all_filters_button" tag. An empty list emits
                    // no items.
                    if (index == filters.lastIndex) {
                        itemModifier = androidx.compose.ui.platform.a_2.a(itemModifier, "all_filters_button")
                    }
                    Yc.q_2.a(filter as kG.c_2, itemModifier, impl, 0)
                }
                impl.p(false)
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Tw.a_2(state, modifier, changed, 29)
            }
        }

        @JvmStatic
        fun navigationHost(
            activityViewModel: lp.n_2,
            destinations: kotlinx.collections.immutable.ImmutableList<*>,
            startScreen: op.r_2?,
            navController: v4.D_2?,
            composer: Z0.l_2,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.S(1522720850)
            var dirty = if ((changed and 6) == 0) (if (impl.f(activityViewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(destinations)) 32 else 16)
            }
            var dirty2 = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                dirty2 = dirty or 0x580
            }
            val resolvedStart: op.r_2?
            val resolvedNavController: v4.D_2?
            if ((dirty2 and 0x493) == 1170 && impl.x()) {
                impl.K()
                resolvedStart = startScreen
                resolvedNavController = navController
            } else {
                impl.M()
                val dirty3: Int
                // With bit 0 of changed set and w() false, the passed startScreen and
                // navController are kept. Otherwise Loading and a controller from YK.G_2.Q are
                // used.
                if ((changed and 1) != 0 && !impl.w()) {
                    impl.K()
                    resolvedNavController = navController
                    dirty3 = dirty2 and 0x1c00.inv()
                    resolvedStart = startScreen
                } else {
                    resolvedStart = op.r_2.Loading
                    resolvedNavController = YK.G_2.Q(arrayOf<app.util8.S_2>(), impl)
                    dirty3 = dirty2 and 0x1c00.inv()
                }
                impl.q()
                val title = resolvedStart!!.title
                impl.Q(-930891076)
                // onNavigate is rebuilt when the activityViewModel slot reads 4, the destinations
                // slot reads 32, or the controller check is true.
                val invalid = ((dirty3 and 0xe) == 4) or impl.h(resolvedNavController) or ((dirty3 and 0x70) == 32)
                var onNavigate = impl.G()
                if (invalid || onNavigate === Z0.k_2.a) {
                    onNavigate = Bp.a_2(activityViewModel, resolvedNavController, destinations, 21)
                    impl.a0(onNavigate)
                }
                @Suppress("UNCHECKED_CAST")
                val function = onNavigate as (Any?) -> Unit
                impl.p(false)
                YK.I_2.i(resolvedNavController, title, null, null, null, null, null, null, null, null, function, impl, 0, 0)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = HH.b_2(activityViewModel, destinations, resolvedStart, resolvedNavController, changed, 18)
            }
        }

        @JvmStatic
        fun reviewPlaceholder(modifier: m1.q_2?, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(1376022615)
            val resolvedModifier: m1.q_2?
            if (((changed or 6) and 3) == 2 && impl.x()) {
                impl.K()
                resolvedModifier = modifier
            } else {
                val defaultModifier = m1.n_2.a
                resolvedModifier = defaultModifier
                val spacing = Md.e_2.h
                val arrangement = E0.k_2.g(spacing)
                val shimmerModifier = com.valentinilk.shimmer.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f),
                        Md.e_2.g,
                        spacing
                    ),
                    null,
                    impl,
                    1
                )
                val horizontalAlignment = m1.b_2.m
                val columnPolicy = E0.B_2.a(arrangement, horizontalAlignment, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, shimmerModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                val setMeasurePolicy = L1.j_2.f
                Z0.q_2.U(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = L1.j_2.e
                Z0.q_2.U(impl, localMap, setLocalMap)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = L1.j_2.d
                Z0.q_2.U(impl, materialized, setModifier)

                val rowPolicy = E0.E0_2.b(E0.k_2.g(Md.e_2.d), m1.b_2.j, impl, 0)
                val rowKeyHash = impl.P
                val rowLocalMap = impl.m()
                val rowModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, rowPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, rowLocalMap, setLocalMap)
                if (impl.O || impl.G() != rowKeyHash) {
                    x0.c_2.h(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, rowModifier, setModifier)
                val avatarModifier = androidx.compose.foundation.layout.d_2.l(defaultModifier, 40)
                val colorsLocal = Nd.k_2.a
                val colors = (impl.k(colorsLocal) as Nd.e_2).b
                val circleShape = t1.M_2.a
                E0.r_2.a(androidx.compose.foundation.a_2.b(avatarModifier, colors.d, circleShape), impl, 0)

                val textsPolicy = E0.B_2.a(E0.k_2.c, horizontalAlignment, impl, 0)
                val textsKeyHash = impl.P
                val textsLocalMap = impl.m()
                val textsModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, textsPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, textsLocalMap, setLocalMap)
                if (impl.O || impl.G() != textsKeyHash) {
                    x0.c_2.h(textsKeyHash, impl, textsKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, textsModifier, setModifier)
                YP.t_2.y(null, impl, 0)
                YP.t_2.s(null, impl, 0)
                impl.p(true)
                impl.p(true)
                xe.c_2.a(xe.f_2(4.0f, xe.i_2.SMALL, false), null, impl, 0, 2)
                E0.r_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.e(defaultModifier, 88),
                            1.0f
                        ),
                        (impl.k(colorsLocal) as Nd.e_2).b.d,
                        circleShape
                    ),
                    impl,
                    0
                )
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Gp.e_2(resolvedModifier, changed, 23)
            }
        }

        @JvmStatic
        fun provideLocalOwners(
            backStackEntry: v4.l_2,
            saveableStateHolder: j1.h_2,
            content: h1.a_2,
            composer: Z0.l_2,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.S(-1579360880)
            var dirty = if ((changed and 6) == 0) (if (impl.h(backStackEntry)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(saveableStateHolder)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (impl.h(content)) 256 else 128) else dirty) and 0x93) == 146 &&
                impl.x()
            ) {
                impl.K()
            } else {
                // The same backStackEntry is provided to all three locals.
                Z0.q_2.b(
                    arrayOf<Z0.r0_2>(
                        n3.b_2.a.a(backStackEntry),
                        k3.e_2.a.a(backStackEntry),
                        AndroidCompositionLocals_androidKt.e.a(backStackEntry)
                    ),
                    h1.b_2.c(-52928304, impl, B0.O_2(saveableStateHolder, 11, content)),
                    impl,
                    56
                )
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = A0.r_2(backStackEntry, saveableStateHolder, content, changed, 10)
            }
        }

        @JvmStatic
        fun originalReview(review: sw.t_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-989125153)
            if (((if ((changed and 6) == 0) (if (impl.h(review)) 4 else 2) or changed else changed) and 3) == 2 &&
                impl.x()
            ) {
                impl.K()
            } else {
                val defaultModifier = m1.n_2.a
                val intrinsicModifier = androidx.compose.foundation.layout.a_2.b(defaultModifier, E0.o0_2.Min)
                val rowPolicy = E0.E0_2.b(E0.k_2.a, m1.b_2.j, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, intrinsicModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                val setMeasurePolicy = L1.j_2.f
                Z0.q_2.U(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = L1.j_2.e
                Z0.q_2.U(impl, localMap, setLocalMap)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = L1.j_2.d
                Z0.q_2.U(impl, materialized, setModifier)
                val dividerColors = (impl.k(Nd.k_2.a) as Nd.e_2).c
                W0.r1_2.h(androidx.compose.foundation.layout.d_2.c(defaultModifier, 1.0f), 1, dividerColors.c, impl, 54)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.p(defaultModifier, Md.e_2.g))

                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, impl, 0)
                val columnKeyHash = impl.P
                val columnLocalMap = impl.m()
                val columnModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, columnLocalMap, setLocalMap)
                if (impl.O || impl.G() != columnKeyHash) {
                    x0.c_2.h(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, columnModifier, setModifier)
                val title = E9.a_2.m0(impl, uC.d_2.product_reviews_original_review)
                val typographyLocal = Md.h_2.a
                val titleStyle = (impl.k(typographyLocal) as Qd.b_2).b
                O1_2.d(title, null, false, com.bumptech.glide.d_2.W(impl, 0), 0, null, titleStyle, null, impl, 0, 182)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.c))
                xe.c_2.a(xe.f_2(review.a_4, xe.i_2.SMALL, true), oQ.a_2.d(defaultModifier, 0.66f), impl, 48, 0)
                impl.Q(-30757940)
                val comment = review.c
                if (comment != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.h))
                    reviewComment(comment, com.bumptech.glide.d_2.W(impl, 0), impl, 0, 0)
                }
                impl.p(false)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.h))
                val dateStyle = (impl.k(typographyLocal) as Qd.b_2).h
                val dateColors = com.bumptech.glide.d_2.W(impl, 0)
                O1_2.d(review.d, null, false, dateColors, 0, null, dateStyle, null, impl, 0, 182)
                impl.p(true)
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = hG.b_2(review, changed, 12)
            }
        }

        @JvmStatic
        fun reviewComment(comment: String, colors: Ae.a_2?, composer: Z0.l_2, changed: Int, default: Int) {
            val impl = composer as p_2
            impl.S(-231170845)
            var dirty = if ((changed and 6) == 0) changed or (if (impl.f(comment)) 4 else 2) else changed
            var resolvedColors = colors
            if ((changed and 0x30) == 0) {
                // Bit 2 of default means colors were not passed. Its slot becomes 16 and theme
                // colors fill it below.
                dirty = dirty or (if ((default and 2) == 0 && impl.f(colors)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.x()) {
                impl.K()
            } else {
                impl.M()
                if ((changed and 1) != 0 && !impl.w()) {
                    impl.K()
                    if ((default and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else if ((default and 2) != 0) {
                    impl.Q(-1621875233)
                    val colorsLocal = Nd.k_2.a
                    val textColors = (impl.k(colorsLocal) as Nd.e_2).e
                    val linkColors = (impl.k(colorsLocal) as Nd.e_2).e
                    resolvedColors = Ae.a_2(textColors.w, linkColors.A_3)
                    impl.p(false)
                    dirty = dirty and 0x70.inv()
                }
                impl.q()
                impl.Q(2065705657)
                val empty = Z0.k_2.a
                val policy = Z0.U_2.e
                var cachedExpanded = impl.G()
                if (cachedExpanded === empty) {
                    cachedExpanded = Z0.q_2.N(false, policy)
                    impl.a0(cachedExpanded)
                }
                val isExpanded = cachedExpanded as Z0.b0_2
                impl.p(false)
                impl.Q(2065707949)
                var cachedOverflow = impl.G()
                if (cachedOverflow === empty) {
                    cachedOverflow = Z0.q_2.N(false, policy)
                    impl.a0(cachedOverflow)
                }
                val hasOverflow = cachedOverflow as Z0.b0_2
                impl.p(false)
                // Collapsed text shows at most 8 lines, and Int.MAX_VALUE lifts the cap once
                // expanded.
                val maxLines = if (isExpanded.value as Boolean) Int.MAX_VALUE else 8
                val defaultModifier = m1.n_2.a
                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, defaultModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                val typographyLocal = Md.h_2.a
                val commentStyle = (impl.k(typographyLocal) as Qd.b_2).a
                val commentModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.animation.b_2.a(defaultModifier),
                    "REVIEW_COMMENT"
                )
                impl.Q(-1535006619)
                var onTextLayout = impl.G()
                if (onTextLayout === empty) {
                    onTextLayout = Rt.j_2(hasOverflow, 3)
                    impl.a0(onTextLayout)
                }
                @Suppress("UNCHECKED_CAST")
                val function = onTextLayout as (Any?) -> Unit
                impl.p(false)
                // The comment slot stays in bits 1–3. The colors slot moves from bits 4–6 to
                // 10–12, matching the fourth argument, and 0xc00000 marks the eighth.
                O1_2.d(
                    comment, commentModifier, false, resolvedColors, maxLines, null, commentStyle, function, impl,
                    (dirty and 0xe) or 0xc00000 or ((dirty shl 6) and 0x1c00), 36
                )
                impl.Q(-1534993168)
                // The read-more link shows only while hasOverflow is true and isExpanded is false.
                if ((hasOverflow.value as Boolean) && !(isExpanded.value as Boolean)) {
                    val readMore = E9.a_2.m0(impl, uC.d_2.product_review_comment_read_more)
                    val linkStyle = (impl.k(typographyLocal) as Qd.b_2).e
                    impl.Q(-1534987455)
                    var onReadMore = impl.G()
                    if (onReadMore === empty) {
                        onReadMore = Jq.b_2(isExpanded, 12)
                        impl.a0(onReadMore)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = onReadMore as () -> Unit
                    impl.p(false)
                    O1_2.a(readMore, null, false, null, 0, linkStyle, onClick, impl, 1572864, 30)
                }
                impl.p(false)
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Bm.b_2(comment, resolvedColors, changed, default, 12)
            }
        }

        @JvmStatic
        fun reviewerHeader(viewState: sw.u_2, modifier: m1.q_2?, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-1291524300)
            val resolvedModifier: m1.q_2?
            if ((((if ((changed and 6) == 0) (if (impl.h(viewState)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18 &&
                impl.x()
            ) {
                impl.K()
                resolvedModifier = modifier
            } else {
                val defaultModifier = m1.n_2.a
                resolvedModifier = defaultModifier
                val rowPolicy = E0.E0_2.b(E0.k_2.g(Md.e_2.d), m1.b_2.j, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, defaultModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                val setMeasurePolicy = L1.j_2.f
                Z0.q_2.U(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = L1.j_2.e
                Z0.q_2.U(impl, localMap, setLocalMap)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = L1.j_2.d
                Z0.q_2.U(impl, materialized, setModifier)
                val name = viewState.c
                // The avatar picture is picked from the reviewer name.
                val avatarIndex = Math.abs(name.hashCode()) % 5
                // String.hashCode depends only on the text, so a name always gets the same index.
                // A hash of 12 or -12 picks index 2.
                pB.k_2.a(
                    mM.a_2.D0(Ue.a_2.a[avatarIndex], impl, 0), null,
                    androidx.compose.foundation.layout.d_2.l(defaultModifier, 40), null,
                    null, 0.0f, null, impl, 48, 120
                )
                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, impl, 0)
                val columnKeyHash = impl.P
                val columnLocalMap = impl.m()
                val columnModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, columnLocalMap, setLocalMap)
                if (impl.O || impl.G() != columnKeyHash) {
                    x0.c_2.h(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, columnModifier, setModifier)
                val typographyLocal = Md.h_2.a
                val nameStyle = (impl.k(typographyLocal) as Qd.b_2).b
                val nameModifier = androidx.compose.ui.platform.a_2.a(defaultModifier, "REVIEWER_NAME")
                O1_2.d(viewState.c, nameModifier, false, null, 0, null, nameStyle, null, impl, 48, 188)
                impl.Q(-527104382)
                val subtitle = viewState.e
                if (subtitle != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.b))
                    val subtitleStyle = (impl.k(typographyLocal) as Qd.b_2).h
                    O1_2.d(subtitle, null, false, com.bumptech.glide.d_2.W(impl, 0), 0, null, subtitleStyle, null, impl, 0, 182)
                }
                A.g_2.x(impl, false, true, true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = je.i_2(viewState, resolvedModifier, changed, 28)
            }
        }

        @JvmStatic
        fun reviewItem(
            viewState: sw.u_2,
            index: Int,
            lazyListState: F0.E,
            onItemViewed: (Any?, Any?) -> Unit,
            modifier: m1.q_2?,
            composer: Z0.l_2,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.S(1883694144)
            var dirty = if ((changed and 6) == 0) (if (impl.h(viewState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(lazyListState)) 256 else 128)
            }
            // 0x6000 fixes the modifier slot, so modifier is never checked.
            val dirty2 = (if ((changed and 0xc00) == 0) {
                dirty or (if (impl.h(onItemViewed)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            val resolvedModifier: m1.q_2?
            if ((dirty2 and 0x2493) == 9362 && impl.x()) {
                impl.K()
                resolvedModifier = modifier
            } else {
                val defaultModifier = m1.n_2.a
                val stateChanged = dirty2 and 0xe
                // dirty2 and 0x1ffe passes the slots of the first four arguments, bits 1–12.
                Yc.e_2.o(viewState, index, lazyListState, onItemViewed, impl, dirty2 and 0x1ffe)
                val fillModifier = androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f)
                val horizontalPadding = Md.e_2.g
                val spacing = Md.e_2.h
                // Each item is tagged "review_" plus its index, for example "review_3".
                val itemModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(fillModifier, horizontalPadding, spacing),
                    "review_$index"
                )
                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, itemModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                reviewerHeader(viewState, null, impl, stateChanged)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                handledWithCareHeader(viewState, impl, stateChanged)
                xe.c_2.a(xe.f_2(viewState.d.a_4, xe.i_2.SMALL, true), null, impl, 0, 2)
                val review = viewState.d
                val comment = review.c
                impl.Q(-157133919)
                if (comment != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                    reviewComment(comment, null, impl, 0, 2)
                }
                impl.p(false)
                impl.Q(-157129285)
                val translation = viewState.f
                if (translation != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                    // (dirty2 shl 3) and 0x380 moves the index slot from bits 4–6 to 7–9, matching
                    // translationAction's third argument. The other slots stay 0.
                    translationAction(translation, viewState.b, index, impl, (dirty2 shl 3) and 0x380)
                }
                impl.p(false)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                val dateStyle = (impl.k(Md.h_2.a) as Qd.b_2).h
                val dateColors = com.bumptech.glide.d_2.W(impl, 0)
                O1_2.d(review.d, null, false, dateColors, 0, null, dateStyle, null, impl, 0, 182)
                impl.Q(-157115592)
                val original = viewState.k
                if (original != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                    originalReview(original, impl, 0)
                }
                impl.p(false)
                impl.p(true)
                resolvedModifier = defaultModifier
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Hq.p_2(viewState, index, lazyListState, onItemViewed, resolvedModifier, changed)
            }
        }

        @JvmStatic
        fun checkbox(
            checkboxState: ae.h_2,
            modifier: m1.q_2?,
            interactionSource: D0.k_2?,
            composer: Z0.l_2,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.S(610085715)
            val resolvedModifier: m1.q_2?
            val resolvedInteractionSource: D0.k_2?
            if ((((if ((changed and 6) == 0) changed or (if (impl.h(checkboxState)) 4 else 2) else changed) or 0x1b0) and 0x93) == 146 &&
                impl.x()
            ) {
                impl.K()
                resolvedModifier = modifier
                resolvedInteractionSource = interactionSource
            } else {
                val defaultModifier = m1.n_2.a
                val empty = Z0.k_2.a
                impl.Q(-1286283266)
                val cachedSource = impl.G()
                val source = (if (cachedSource === empty) x0.c_2.d(impl) else cachedSource) as D0.k_2
                resolvedInteractionSource = source
                impl.p(false)
                val background = ae.l_2.Background
                val checked = checkboxState.c
                val enabled = checkboxState.h
                val containerColor = ST.d_2.f(background.getColor_wmQWz5c(checked, enabled, impl, 384), impl, 0)
                val border = p6.d_2.a(ae.b_2.b, ae.l_2.Border.getColor_wmQWz5c(checkboxState.c, enabled, impl, 384))
                val shape = ae.b_2.a
                impl.Q(-923993192)
                val zero = 0f
                val elevation = ST.d_2.g(zero, zero, zero, zero, zero, zero, 0)
                impl.p(false)
                val clippedModifier = oR.a_2.d(defaultModifier, shape)
                val ripple = W0.s1_2.b(0.0f, 6, 0L, true)
                val role = S1.g_2(1)
                impl.Q(-1286252494)
                val stateChanged = impl.h(checkboxState)
                var onClick = impl.G()
                // onClick is rebuilt only when the checkboxState check is true or nothing is
                // stored. Clicks use checkboxState.h, the same value as enabled.
                if (stateChanged || onClick === empty) {
                    onClick = Uo.b_2(23, checkboxState)
                    impl.a0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val function = onClick as () -> Unit
                impl.p(false)
                a5.v_2.a(
                    androidx.compose.foundation.a_2.d(clippedModifier, source, ripple, checkboxState.h, role, function, 8),
                    shape, containerColor, elevation, border,
                    h1.b_2.c(-1537330783, impl, De.g_2(11, checkboxState)), impl, 196656, 0
                )
                resolvedModifier = defaultModifier
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Be.i_2(changed, 18, checkboxState, resolvedModifier, resolvedInteractionSource)
            }
        }

        @JvmStatic
        fun centeredContent(uiState: Nw.v_2, modifier: m1.q_2?, composer: Z0.l_2, changed: Int) {
            var resolvedModifier = modifier
            val impl = composer as p_2
            impl.S(1288507558)
            if ((((if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) impl.f(uiState) else impl.h(uiState)) 4 else 2) or changed
                } else {
                    changed
                }) or 0x30) and 0x13) == 18 && impl.x()
            ) {
                impl.K()
            } else {
                val defaultModifier = m1.n_2.a
                resolvedModifier = defaultModifier
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val paddedModifier = androidx.compose.foundation.layout.c_2.h(0.0f, Md.e_2.b, 1, fillMaxSize)
                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.n, impl, 54)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, paddedModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.e))
                Yc.e_2.d(uiState.a, uiState.b, null, uiState.c, null, impl, 0, 20)
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Tw.a_2(uiState, resolvedModifier, changed, 10)
            }
        }

        @JvmStatic
        fun infoCard(state: gG.h_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(1887349958)
            if (((if ((changed and 6) == 0) (if (impl.f(state)) 4 else 2) or changed else changed) and 3) == 2 &&
                impl.x()
            ) {
                impl.K()
            } else {
                val defaultModifier = m1.n_2.a
                val fillModifier = androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f)
                val startArrangement = E0.k_2.a
                val topAlignment = m1.b_2.j
                val rowPolicy = E0.E0_2.b(startArrangement, topAlignment, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, fillModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                val setMeasurePolicy = L1.j_2.f
                Z0.q_2.U(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = L1.j_2.e
                Z0.q_2.U(impl, localMap, setLocalMap)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = L1.j_2.d
                Z0.q_2.U(impl, materialized, setModifier)

                val topArrangement = E0.k_2.c
                val startAlignment = m1.b_2.m
                val iconPolicy = E0.B_2.a(topArrangement, startAlignment, impl, 0)
                val iconKeyHash = impl.P
                val iconLocalMap = impl.m()
                val iconModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, iconPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, iconLocalMap, setLocalMap)
                if (impl.O || impl.G() != iconKeyHash) {
                    x0.c_2.h(iconKeyHash, impl, iconKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, iconModifier, setModifier)
                Yc.o_2.k(RC.e_2(Ve.a_2.s0), he.a_2.Size24, false, false, impl, 3504, 0)
                impl.p(true)

                val textsOuterModifier = androidx.compose.foundation.layout.c_2.j(defaultModifier, Md.e_2.e, 0.0f, 0.0f, 0.0f, 14)
                val spacing = Md.e_2.b
                val textsPolicy = E0.B_2.a(E0.k_2.g(spacing), startAlignment, impl, 0)
                val textsKeyHash = impl.P
                val textsLocalMap = impl.m()
                val textsModifier = m1.r_2.e(impl, textsOuterModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, textsPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, textsLocalMap, setLocalMap)
                if (impl.O || impl.G() != textsKeyHash) {
                    x0.c_2.h(textsKeyHash, impl, textsKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, textsModifier, setModifier)
                val title = state.a
                val typographyLocal = Md.h_2.a
                val titleStyle = (impl.k(typographyLocal) as Qd.b_2).i
                O1_2.d(
                    title, androidx.compose.foundation.layout.c_2.j(defaultModifier, 0.0f, 0.0f, spacing, 0.0f, 11),
                    false, null, 0, null, titleStyle, null, impl, 0, 188
                )
                val firstLineStyle = (impl.k(typographyLocal) as Qd.b_2).h
                O1_2.d(state.b, null, false, null, 0, null, firstLineStyle, null, impl, 0, 190)
                val secondLineStyle = (impl.k(typographyLocal) as Qd.b_2).h
                O1_2.d(state.c, null, false, null, 0, null, secondLineStyle, null, impl, 0, 190)
                impl.Q(-197289542)
                val footer = state.d
                // The footer row appears only when state.d is set. The label takes weight 1,
                // leaving the value at the row's end.
                if (footer != null) {
                    val footerOuterModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f),
                        0.0f, Md.e_2.c, 0.0f, 0.0f, 13
                    )
                    val footerPolicy = E0.E0_2.b(startArrangement, topAlignment, impl, 0)
                    val footerKeyHash = impl.P
                    val footerLocalMap = impl.m()
                    val footerModifier = m1.r_2.e(impl, footerOuterModifier)
                    impl.U()
                    if (impl.O) impl.l(constructor) else impl.d0()
                    Z0.q_2.U(impl, footerPolicy, setMeasurePolicy)
                    Z0.q_2.U(impl, footerLocalMap, setLocalMap)
                    if (impl.O || impl.G() != footerKeyHash) {
                        x0.c_2.h(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    Z0.q_2.U(impl, footerModifier, setModifier)
                    val labelStyle = (impl.k(typographyLocal) as Qd.b_2).i
                    val weightModifier = E0.H0_2.a(defaultModifier, 1.0f)
                    O1_2.d(footer.a_4, weightModifier, false, null, 0, null, labelStyle, null, impl, 0, 188)
                    val valueStyle = (impl.k(typographyLocal) as Qd.b_2).h
                    O1_2.d(footer.b, defaultModifier, false, null, 0, null, valueStyle, null, impl, 48, 188)
                    impl.p(true)
                }
                A.g_2.x(impl, false, true, true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = hG.b_2(state, changed, 3)
            }
        }

        @JvmStatic
        fun translationAction(translation: YP.r_2, reviewId: String, index: Int, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-1389930617)
            var dirty = if ((changed and 6) == 0) (if (impl.f(translation)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(reviewId)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.d(index)) 256 else 128) else dirty
            if ((dirty2 and 0x93) == 146 && impl.x()) {
                impl.K()
            } else {
                val isTranslatable = translation is sw.E
                val empty = Z0.k_2.a
                val defaultModifier = m1.n_2.a
                if (isTranslatable) {
                    impl.Q(-1617932311)
                    val label = (translation as sw.E).a
                    val linkStyle = (impl.k(Md.h_2.a) as Qd.b_2).e
                    val linkModifier = androidx.compose.ui.platform.a_2.a(defaultModifier, "TRANSLATE_REVIEW")
                    impl.Q(2026021721)
                    // The handler is rebuilt when the index slot reads 256, translation reads 4 or
                    // reviewId reads 32. The last argument to yw.d_2 is 0 here and 1 in the next
                    // branch.
                    val invalid = ((dirty2 and 0x380) == 256) or (((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32))
                    var onClick = impl.G()
                    if (invalid || onClick === empty) {
                        onClick = yw.d_2(translation, reviewId, index, 0)
                        impl.a0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = onClick as () -> Unit
                    impl.p(false)
                    O1_2.a(label, linkModifier, false, null, 0, linkStyle, function, impl, 48, 28)
                    impl.p(false)
                } else if (translation is sw.D_2) {
                    impl.Q(-1617534240)
                    val rowPolicy = E0.E0_2.b(E0.k_2.g(Md.e_2.b), m1.b_2.j, impl, 0)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = m1.r_2.e(impl, defaultModifier)
                    val constructor = L1.j_2.b
                    impl.U()
                    if (impl.O) impl.l(constructor) else impl.d0()
                    Z0.q_2.U(impl, rowPolicy, L1.j_2.f)
                    Z0.q_2.U(impl, localMap, L1.j_2.e)
                    val setKeyHash = L1.j_2.g
                    if (impl.O || impl.G() != keyHash) {
                        x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                    }
                    Z0.q_2.U(impl, materialized, L1.j_2.d)
                    pB.k_2.a(mM.a_2.D0(Ve.a_2.o0, impl, 0), null, null, null, null, 0.0f, null, impl, 48, 124)
                    O1_2.d(translation.a, null, false, null, 0, null, null, null, impl, 0, 254)
                    val linkStyle = (impl.k(Md.h_2.a) as Qd.b_2).e
                    impl.Q(-2130535904)
                    val invalid = ((dirty2 and 0x380) == 256) or (((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32))
                    var onClick = impl.G()
                    if (invalid || onClick === empty) {
                        onClick = yw.d_2(translation, reviewId, index, 1)
                        impl.a0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = onClick as () -> Unit
                    impl.p(false)
                    O1_2.a(translation.b, null, false, null, 0, linkStyle, function, impl, 0, 30)
                    impl.p(true)
                    impl.p(false)
                } else {
                    // Any subtype other than sw.E, sw.D_2 or sw.C_2 throws.
                    if (translation !is sw.C_2) {
                        throw a.a_2.A(impl, 2026017322, false)
                    }
                    impl.Q(-1616872297)
                    Yc.p_2.j(null, ve.e_2.SMALL, 0L, impl, 48, 5)
                    impl.p(false)
                }
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Bm.b_2(translation, reviewId, index, changed, 13)
            }
        }

        @JvmStatic
        fun saveableStateProvider(saveableStateHolder: j1.h_2, content: h1.a_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(1211832233)
            var dirty = if ((changed and 6) == 0) (if (impl.h(saveableStateHolder)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.x()) {
                impl.K()
            } else {
                impl.R(1729797275)
                // Throws without an owner. An owner that is not androidx.lifecycle.C_2 gets
                // o3.b_2.a and m3.a_2.b. The hasDefaults checks inside that branch are always
                // false.
                val owner = n3.b_2.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val hasDefaults = owner is androidx.lifecycle.C_2
                val extras = if (hasDefaults) {
                    (owner as androidx.lifecycle.C_2).defaultViewModelCreationExtras
                } else {
                    m3.a_2.b
                }
                val modelClass = w4.a_2::class
                impl.R(1673618944)
                val provider: D.u_2
                if (hasDefaults) {
                    val viewModelStore = owner.viewModelStore
                    val factory = (owner as androidx.lifecycle.C_2).defaultViewModelProviderFactory
                    provider = D.u_2(viewModelStore, factory, extras)
                } else {
                    val factory = if (hasDefaults) {
                        (owner as androidx.lifecycle.C_2).defaultViewModelProviderFactory
                    } else {
                        o3.b_2.a
                    }
                    val ownerExtras = if (hasDefaults) {
                        (owner as androidx.lifecycle.C_2).defaultViewModelCreationExtras
                    } else {
                        m3.a_2.b
                    }
                    provider = D.u_2(owner.viewModelStore, factory, ownerExtras)
                }
                val viewModel = provider.k(modelClass)
                impl.p(false)
                impl.p(false)
                val stateViewModel = viewModel as w4.a_2
                // Only a WeakReference to the holder is kept, so the view model does not keep it
                // reachable.
                stateViewModel.c = WeakReference(saveableStateHolder)
                // The content slot stays in bits 4–6 and the holder slot moves from bits 1–3 to
                // 7–9.
                saveableStateHolder.d(stateViewModel.b, content, impl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = A0.j_2(saveableStateHolder, content, changed, 8)
            }
        }

        /**
         * A new list is built on each call, in the order shown.
         */
        @JvmStatic
        fun supportedCipherSuites(): List<fQ.w_2> =
            listOf(
                fQ.w_2.d, fQ.w_2.e, fQ.w_2.f, fQ.w_2.g, fQ.w_2.h, fQ.w_2.i, fQ.w_2.j, fQ.w_2.k,
                fQ.w_2.l, fQ.w_2.m, fQ.w_2.n, fQ.w_2.o, fQ.w_2.p, fQ.w_2.q, fQ.w_2.r, fQ.w_2.s,
                fQ.w_2.t, fQ.w_2.u, fQ.w_2.v, fQ.w_2.w, fQ.w_2.x, fQ.w_2.y, fQ.w_2.z, fQ.w_2.A,
                fQ.w_2.B, fQ.w_2.C, fQ.w_2.D, fQ.w_2.E_2, fQ.w_2.F, fQ.w_2.G, fQ.w_2.H, fQ.w_2.I,
                fQ.w_2.J, fQ.w_2.K, fQ.w_2.L, fQ.w_2.M, fQ.w_2.N, fQ.w_2.V, fQ.w_2.W, fQ.w_2.X,
                fQ.w_2.Y, fQ.w_2.Z, fQ.w_2.a1, fQ.w_2.b1, fQ.w_2.c1, fQ.w_2.d1, fQ.w_2.e1, fQ.w_2.f1,
                fQ.w_2.g1, fQ.w_2.h1, fQ.w_2.i1, fQ.w_2.j1, fQ.w_2.k1
            )

        /**
         * Compares shown content per subtype, and different subtypes never match. tq.f_2 compares
         * only b here, while isSameItem uses a.
         */
        @JvmStatic
        fun tq.k_2.hasSameContent(other: tq.k_2): Boolean =
            when (this) {
                is tq.f_2 -> other is tq.f_2 && this.b.equals(other.b)
                is tq.j_2 -> other is tq.j_2 && this.a.equals(other.a)
                is tq.g_2 -> other is tq.g_2 && this.a_4 == other.a_4
                is tq.h_2 -> other is tq.h_2 && this.a == other.a && this.b == other.b
                is tq.i_2 -> other is tq.i_2 && this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d
            }

        /**
         * Identity only: f_2, h_2 and i_2 match by a. Any two j_2, or any two g_2, count as the
         * same item whatever they hold.
         */
        @JvmStatic
        fun tq.k_2.isSameItem(other: tq.k_2): Boolean =
            when (this) {
                is tq.f_2 -> other is tq.f_2 && this.a == other.a
                is tq.j_2 -> other is tq.j_2
                is tq.g_2 -> other is tq.g_2
                is tq.h_2 -> other is tq.h_2 && this.a == other.a
                is tq.i_2 -> other is tq.i_2 && this.a == other.a
            }

        @JvmStatic
        fun jettyAlpnPlatform(): pS.j_2? {
            val jvmVersion = System.getProperty("java.specification.version", "unknown")
            try {
                // A spec version of 9 or more returns null without looking for the classes. "1.8"
                // is not an Int, so it throws NumberFormatException and the lookup goes ahead.
                if (jvmVersion.toInt() >= 9) {
                    return null
                }
            } catch (e: NumberFormatException) {
                // Not a plain number; keep checking for the ALPN classes.
            }
            return try {
                // With a null loader, Class.forName uses the bootstrap loader, so the classes are
                // found only there. Any missing class or method gives null.
                val alpnClass = Class.forName("org.eclipse.jetty.alpn.ALPN", true, null)
                val providerClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$Provider", true, null)
                val clientProviderClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$ClientProvider", true, null)
                val serverProviderClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$ServerProvider", true, null)
                val putMethod = alpnClass.getMethod("put", SSLSocket::class.java, providerClass)
                val getMethod = alpnClass.getMethod("get", SSLSocket::class.java)
                val removeMethod = alpnClass.getMethod("remove", SSLSocket::class.java)
                pS.j_2(putMethod, getMethod, removeMethod, clientProviderClass, serverProviderClass)
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: NoSuchMethodException) {
                null
            }
        }

        @JvmStatic
        fun updateMeasurables(state: m2.u_2, measurables: List<J1.V_2>) {
            for (index in measurables.indices) {
                val measurable = measurables[index]
                var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
                // A measurable with no layout id falls back to dq.n_2(12) as its key.
                if (layoutId == null) {
                    measurable.E()
                    layoutId = dq.n_2(12)
                }
                // An id with no widget in state is skipped, and E() still runs for every
                // measurable.
                val widget = state.a(layoutId)
                if (widget != null) {
                    widget.L = measurable
                    val widgetRun = widget.M
                    if (widgetRun != null) {
                        widgetRun.h0 = measurable
                    }
                }
                measurable.E()
            }
        }

        @JvmStatic
        fun createMaintenanceIntent(context: Application, reason: qA.c_2): Intent =
            Intent(context, MaintenanceActivity::class.java).apply {
                // reason is stored under "ARG_REASON", and the reader must use the same key.
                putExtra("ARG_REASON", reason)
            }

        @JvmStatic
        fun decodeToString(decoder: CharsetDecoder, input: tQ.h_2, max: Int): String {
            // The starting capacity is capped by max. A tQ.d_2 input uses n() as it is, and any
            // other input gets at least 16. With max 100 and n() of 4, that reserves 4 or 16.
            val capacity = Math.min(max.toLong(), if (input is tQ.d_2) input.n() else Math.max(input.n(), 16L)).toInt()
            val rc = StringBuilder(capacity)
            // All output passes through one 8192-char buffer. When fewer than 8192 chars are still
            // allowed, its limit is lowered so the result never goes past max.
            val nioBuffer = CharBuffer.allocate(8192)
            var copied = 0
            val first = uQ.b_2.d(input, 1)
            if (first != null) {
                var chunk: uQ.a_2 = first
                var size = 1
                var nextSize = 1
                var decoded = 0
                while (true) {
                    var remaining = 0
                    try {
                        remaining = chunk.g() - chunk.f()
                        if (remaining >= size) {
                            val limit = max - decoded
                            // Once max chars are decoded, size becomes 0. The loop below then
                            // hands the chunk to uQ.b_2.a and stops.
                            if (limit == 0) {
                                size = 0
                            } else {
                                val byteBuffer = chunk.e()
                                val position = chunk.f()
                                val length = chunk.g() - position
                                val slice = rQ.b_2.b(byteBuffer, position, length)
                                (nioBuffer as Buffer).clear()
                                if (limit < 8192) {
                                    (nioBuffer as Buffer).limit(limit)
                                }
                                // endOfInput is false here, so bytes of a character split across
                                // chunks stay with the decoder until the closing pass.
                                val rs = decoder.decode(slice, nioBuffer, false)
                                (nioBuffer as Buffer).flip()
                                decoded += nioBuffer.remaining()
                                rc.append(nioBuffer)
                                // Malformed or unmappable input goes to sQ.a_2.e with the result;
                                // it is not skipped silently here.
                                if (rs.isMalformed || rs.isUnmappable) {
                                    sQ.a_2.e(rs)
                                }
                                // An underflow that leaves bytes in the slice raises size by 1, so
                                // the next round needs one more byte remaining. Any other outcome
                                // resets it to 1.
                                nextSize = if (rs.isUnderflow && slice.hasRemaining()) nextSize + 1 else 1
                                // Only the slice's position may move. Its limit must still equal
                                // length, and that position is what chunk.c receives.
                                if (slice.limit() != length) {
                                    throw IllegalStateException("Buffer's limit change is not allowed")
                                }
                                chunk.c(slice.position())
                                size = nextSize
                            }
                            remaining = chunk.g() - chunk.f()
                        }
                    } catch (e: Throwable) {
                        // On every failure the current chunk is passed to uQ.b_2.a before the
                        // error is rethrown.
                        uQ.b_2.a(input, chunk)
                        throw e
                    }
                    // The same chunk is kept only while at least size bytes remain and chunk.f -
                    // chunk.d() is at least 8. Otherwise it goes to uQ.b_2.a and the next comes
                    // from uQ.b_2.d with size.
                    val next = if (remaining == 0) {
                        uQ.b_2.e(input, chunk)
                    } else if (remaining >= size && chunk.f - chunk.d() >= 8) {
                        chunk
                    } else {
                        uQ.b_2.a(input, chunk)
                        uQ.b_2.d(input, size)
                    }
                    if (next == null) {
                        break
                    }
                    chunk = next
                    if (size <= 0) {
                        uQ.b_2.a(input, chunk)
                        break
                    }
                }
                // copied carries this count into the closing pass, so max still holds there. With
                // first null, copied starts at 0 and only the closing pass runs.
                copied = decoded
            }

            while (true) {
                (nioBuffer as Buffer).clear()
                val limit = max - copied
                if (limit == 0) {
                    break
                }
                if (limit < 8192) {
                    (nioBuffer as Buffer).limit(limit)
                }
                // endOfInput is true here, so the decoder gives up what it still holds. The pass
                // repeats only while the buffer overflowed.
                val rs = decoder.decode(sQ.a_2.b, nioBuffer, true)
                (nioBuffer as Buffer).flip()
                copied += nioBuffer.remaining()
                rc.append(nioBuffer)
                if (rs.isUnmappable || rs.isMalformed) {
                    sQ.a_2.e(rs)
                }
                if (!rs.isOverflow) {
                    break
                }
            }

            return rc.toString()
        }

        @JvmStatic
        fun b_2.showDialog(
            title: String?,
            description: String?,
            positiveTitle: String?,
            positiveVisibility: Int,
            negativeTitle: String?,
            negativeVisibility: Int,
            buttonsAlignment: d_2
        ) {
            Y1().k(
                e_2(
                    title,
                    description,
                    positiveTitle,
                    positiveVisibility,
                    negativeTitle,
                    negativeVisibility,
                    buttonsAlignment
                )
            )
        }

        // Each set bit of defaults takes that value from the dialog currently shown.
        @JvmStatic
        fun b_2.showDialogWithDefaults(
            title: String?,
            description: String?,
            positiveTitle: String?,
            positiveVisibility: Int,
            negativeTitle: String?,
            negativeVisibility: Int,
            buttonsAlignment: d_2?,
            defaults: Int
        ) {
            // Bit 2 takes the description, 4 the positive title, 8 positive visibility, 0x10 the
            // negative title, 0x20 negative visibility and 0x40 alignment. The title always comes
            // from the argument. defaults 0x0A takes the description and positive visibility from
            // Y1().d() and the rest from the arguments. When Y1().d() is null, a defaulted title
            // is null, a visibility 0 and the alignment d_2.DEFAULT.
            val resolvedDescription = if ((defaults and 2) != 0) {
                (Y1().d() as e_2?)?.b
            } else {
                description
            }
            val resolvedPositiveTitle = if ((defaults and 4) != 0) {
                (Y1().d() as e_2?)?.c
            } else {
                positiveTitle
            }
            val resolvedPositiveVisibility = if ((defaults and 8) != 0) {
                (Y1().d() as e_2?)?.d ?: 0
            } else {
                positiveVisibility
            }
            val resolvedNegativeTitle = if ((defaults and 0x10) != 0) {
                (Y1().d() as e_2?)?.e
            } else {
                negativeTitle
            }
            val resolvedNegativeVisibility = if ((defaults and 0x20) != 0) {
                (Y1().d() as e_2?)?.f ?: 0
            } else {
                negativeVisibility
            }
            val resolvedAlignment = if ((defaults and 0x40) != 0) {
                (Y1().d() as e_2?)?.g ?: d_2.DEFAULT
            } else {
                buttonsAlignment
            }
            q0(
                title,
                resolvedDescription,
                resolvedPositiveTitle,
                resolvedPositiveVisibility,
                resolvedNegativeTitle,
                resolvedNegativeVisibility,
                resolvedAlignment
            )
        }

        @JvmStatic
        fun encodeToPacket(encoder: CharsetEncoder, input: String, fromIndex: Int, toIndex: Int): tQ.d_2 {
            val builder = tQ.c_2()
            // On failure the builder is closed before rethrowing. On success the value from d() is
            // returned and the builder stays open here.
            try {
                encodeInto(encoder, builder, input, fromIndex, toIndex)
                return builder.d()
            } catch (e: Throwable) {
                builder.close()
                throw e
            }
        }
    }
}
