/*
 * Static helpers with no shared state, grouped by concern: charset encoding and decoding between
 * text and chunked byte buffers, Bundle extra filtering, GL texture-matrix transforms,
 * transport-packet clock reading, subtitle cue and style adjustment, broadcast and
 * foreground-service compat calls, Compose crossfade and navigation composables, a cipher-suite
 * list, ALPN reflection lookup and layout measurable binding. The only internal call chains are
 * encodeToPacket into encodeInto, and crossfade into crossfadeTransition. Each composable first
 * computes dirty bits from `changed` and then either runs its body or calls impl.K(). It then ends
 * by storing a restart object, built from its original arguments, in the scope returned by
 * impl.r() when that scope is not null.
 */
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
 * Library members of the R8-merged catch-all diagnostic.ui.ReviewComposables (its companion), moved out
 * with their bodies unchanged: code of libraries R8 merged into it (ktor/okio charset encoding, Firebase
 * Messaging data map, CameraX GL matrices, media3 TS/text styling, ContextCompat receiver/foreground
 * helpers, Compose Crossfade, navigation-compose local owners/saveable state, OkHttp cipher suites/Jetty
 * ALPN, ConstraintLayout-compose measurables). No file calls them. Kept out of the build.
 */
object LibraryReviewComposables {

        /**
         * Encodes src[start, stop) into dst in two phases. The first feeds characters to the
         * encoder. The second repeats the encoder call on a fresh buffer until it reports
         * completion. Each phase ends with dst.a() in a finally block, so that call runs even when
         * encoding throws. An empty or reversed range returns before any buffer is requested.
         */
        @JvmStatic
        fun encodeInto(encoder: CharsetEncoder, dst: tQ.c_2, src: CharSequence, start: Int, stop: Int) {
            var inputProcessed = start
            if (inputProcessed >= stop) return
            var inputBuffer = uQ.b_2.f(dst, 1, null)
            try {
                while (true) {
                    val outputWritten = sQ.a_2.b(encoder, src, inputProcessed, stop, inputBuffer)
                    // A negative count would move inputProcessed backwards, so it is rejected with
                    // an IllegalStateException instead.
                    check(outputWritten >= 0)
                    inputProcessed += outputWritten
                    // Picks the buffer size to request next. With stop = 10, consuming 4 of the
                    // remaining characters gives 1, consuming none gives 8 so that a longer
                    // encoded sequence can fit, and reaching 10 gives 0, which ends the loop.
                    val minOutputSize = when {
                        inputProcessed >= stop -> 0
                        outputWritten == 0 -> 8
                        else -> 1
                    }
                    if (minOutputSize <= 0) break
                    inputBuffer = uQ.b_2.f(dst, minOutputSize, inputBuffer)
                }
            } finally {
                dst.a()
            }
            // This flush phase always requests a buffer of size 1 and returns only once sQ.a_2.a
            // reports true for the current buffer.
            var outputBuffer = uQ.b_2.f(dst, 1, null)
            var minOutputSize = 1
            try {
                while (true) {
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

        /**
         * Builds a new map holding only the String-valued extras of the Bundle. Values of any
         * other type are ignored, and an empty Bundle gives an empty map. The deprecated
         * Bundle.get is used to read values of any type, which is why the deprecation warning is
         * suppressed.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getNavDirection(it: Bundle): v0.f_2<String, String> {
            val data = v0.f_2<String, String>(0)
            for (potentialKey in it.keySet()) {
                val value = it.get(potentialKey)
                if (value is String) {
                    // Drops every key starting with "google." or "gcm." as well as the exact keys
                    // "from", "message_type" and "collapse_key". For example, "google.sent_time"
                    // and "from" are left out, while "title" is kept.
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
        fun sharedInstance(): FC.b_2 = SN.b_2.x()

        @JvmStatic
        fun defaultInstance(): FC.d_2 = JC.a_2.a

        /**
         * Each call returns a new, empty and mutable set that accepts nulls.
         */
        @JvmStatic
        fun newHashSet(): HashSet<Any?> = HashSet()

        @JvmStatic
        fun noop(handle: io.ktor.client.request.HttpRequestData) {
        }

        /**
         * Rotates texture coordinates about the centre (0.5, 0.5) instead of the origin, by
         * translating, rotating about the z axis and translating back. For example, with 90
         * degrees the corner (0, 0) is moved to (-0.5, -0.5), rotated to (0.5, -0.5) and moved
         * back to (1, 0), while the centre stays fixed.
         */
        @JvmStatic
        fun rotateMatrix(matrix: FloatArray, rotationDegrees: Float) {
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, rotationDegrees, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        /**
         * Mirrors the y coordinate about 0.5, so that y becomes 1 - y and x is unchanged. For
         * example, 0.2 maps to 0.8 and 0.5 stays at 0.5.
         */
        @JvmStatic
        fun applyVerticalFlip(matrix: FloatArray) {
            Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
            Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
            Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
        }

        // Reads the 33-bit clock value from the adaptation field of a packet with the given id.
        @JvmStatic
        fun readTimestamp(packet: t3.l_2, startOfPacket: Int, packetId: Int): Long {
            packet.F(startOfPacket)
            // Every rejection path returns the same sentinel, Long.MIN_VALUE + 1. It is returned
            // when packet.a() is below 5, when bit 0x800000 of the header is set, when the id in
            // bits 8 to 20 differs from packetId, or when the flag checks below fail.
            if (packet.a() < 5) {
                return -9223372036854775807L
            }
            val header = packet.g()
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            if (((0x1fff00 and header) shr 8) != packetId) {
                return -9223372036854775807L
            }
            // Reads the clock only when header bit 0x20 is set, packet.t() is at least 7,
            // packet.a() is at least 7, and bit 0x10 of packet.t() is set.
            if ((header and 0x20) != 0 && packet.t() >= 7 && packet.a() >= 7 && (packet.t() and 0x10) == 16) {
                val bytes = ByteArray(6)
                packet.e(bytes, 0, 6)
                // Joins 33 bits: the first four bytes give the upper 32 bits and the top bit of
                // the fifth byte gives the lowest bit. For example, bytes 00 00 00 01 80 give (1
                // shl 1) or 1 = 3, and the largest possible result is 2^33 - 1.
                return ((bytes[0].toLong() and 0xffL) shl 25) or
                    ((bytes[1].toLong() and 0xffL) shl 17) or
                    ((bytes[2].toLong() and 0xffL) shl 9) or
                    ((bytes[3].toLong() and 0xffL) shl 1) or
                    ((bytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        /**
         * Registers the receiver through the Context overloads. Only flag bits 4 and 1 affect the
         * outcome; all other bits are dropped.
         */
        @JvmStatic
        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            requiredPermission: String?,
            flags: Int
        ): Intent? {
            // When bit 4 is set and no permission is given, the receiver is guarded by a
            // permission named after the package. A RuntimeException is thrown unless YK.I_2.y
            // returns 0 for it. This path calls the four-argument overload, so no flags are passed
            // at all.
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
            // Passes only bit 1 of the flags. For example, flags 5 become 1 and flags 6 become 0.
            // This five-argument overload needs API level 26 or higher.
            return context.registerReceiver(receiver, filter, requiredPermission, null, flags and 1)
        }

        /**
         * Clears the cue's size settings. It resets cue.k to -Float.MAX_VALUE and cue.j to
         * Int.MIN_VALUE, which match the values scaleSize treats as unset. It then strips every
         * AbsoluteSizeSpan and RelativeSizeSpan from the text. Text that is not Spanned, such as a
         * plain String, is left as it is.
         */
        @JvmStatic
        fun removeSizeSpans(cue: s3.a_2) {
            cue.k = -3.4028235E38f
            cue.j = Int.MIN_VALUE
            val text = cue.a
            if (text is Spanned) {
                // Read-only Spanned text is copied into a SpannableString and stored back in cue.a
                // so that spans can be removed. Spans of other kinds come along in the copy and
                // are kept.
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

        /**
         * Combines an inline style with the global styles named by styleIds. When style is null,
         * no ids give null, one id gives that global entry directly, and several ids give a new
         * n4.g_2 with each entry applied in order. When style is not null, the entries are applied
         * to it and it is returned. A null style with an empty array falls through and returns
         * null. An id missing from globalStyles passes null to a().
         */
        @JvmStatic
        fun resolveStyle(style: n4.g_2?, styleIds: Array<String>?, globalStyles: Map<String, n4.g_2>): n4.g_2? {
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                // A single id returns the shared global instance itself, not a copy, so callers
                // that modify the result change the map entry.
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

        /**
         * Turns a size into an absolute value. For example, size 0.5 with unit 1 and parentSize 40
         * gives 20.0, and with unit 0 it is multiplied by baseSize instead. Unit 2 returns the
         * size unchanged, and any other unit gives the unset marker -Float.MAX_VALUE.
         */
        @JvmStatic
        fun scaleSize(size: Float, unit: Int, parentSize: Int, baseSize: Int): Float {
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

        /**
         * Calls Context.startForegroundService directly, which exists only from API level 26.
         */
        @JvmStatic
        fun startForegroundCompat(context: Context, intent: Intent) {
            context.startForegroundService(intent)
        }

        /**
         * Resolves the default label, "Crossfade" when bit 8 of `default` is set, and builds the
         * transition. It then hands off to crossfadeTransition, passing m1.n_2.a as its modifier.
         * The object stored in the restart scope gets the original changed and default values, so
         * the label default is resolved again on restart.
         */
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
            // If the caller left the targetState bits (6) clear, the value is compared here:
            // impl.f is used when bit 8 is clear and impl.h otherwise, adding 4 for a change and 2
            // for no change. The 0x30 slot is always marked as set.
            var dirty = (if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.f(targetState) else impl.h(targetState)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(animationSpec)) 256 else 128)
            }
            // A defaulted label marks its slot with 0xc00, which matches neither change pattern
            // used elsewhere.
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
            // The body is skipped only when the bits masked by 0x2493 equal 9362 and impl.x()
            // returns true. In that case the given modifier is kept for the restart scope.
            val resolvedModifier: m1.q_2?
            if ((dirty and 0x2493) == 9362 && impl.x()) {
                impl.K()
                resolvedModifier = modifier
            } else {
                val defaultModifier = m1.n_2.a
                if (labelDefault != 0) {
                    resolvedLabel = "Crossfade"
                }
                // (dirty shr 6) and 0x70 moves the label bits into the second slot; for example,
                // 0xc00 becomes 0x30. The mask 0xe3f0 removes the targetState and label bits.
                // Their slots in crossfadeTransition hold the new transition and the null
                // contentKey.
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
            // Bit 4 in the transition slot is read again later as transitionChanged to decide
            // whether the predicate must be rebuilt.
            var dirty = if ((changed and 6) == 0) (if (impl.f(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            var dirty2 = (if ((changed and 0x180) == 0) {
                dirty or (if (impl.h(animationSpec)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (impl.h(content)) 16384 else 8192)
            }
            // Holds the caller's contentKey when the body is skipped and x0.d_2.h when it runs.
            // Whichever is chosen is stored in the restart object.
            val resolvedContentKey: ((Any?) -> Any?)?
            if ((dirty2 and 0x2493) != 9362 || !impl.x()) {
                val defaultContentKey = x0.d_2.h
                val empty = Z0.k_2.a
                val currentState = transition.a
                // Reads three remembered values in a fixed order: the visible-state list, seeded
                // with currentState.x(); the state-to-content map; and the predicate. Each is
                // created and passed to impl.a0 when impl.G() returns Z0.k_2.a. Changing their
                // order or making a read conditional would mismatch them on later compositions.
                var cachedStates = impl.G()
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
                // Once the transition has settled on its target, a list holding only that target
                // needs no work. Otherwise the list is filtered with the predicate and the content
                // map is cleared, which forces the rebuild below.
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
                // Hashes the target, with null counted as 0, and spreads the low bits upward. The
                // low 7 bits (h2) are compared against each metadata byte, and the remaining bits
                // choose the first probe position inside mask.
                val hash = (targetValue?.hashCode() ?: 0) * -862048943
                val spread = hash xor (hash shl 16)
                val h2 = spread and 0x7f
                val mask = contentMap.d
                var probeOffset = (spread ushr 7) and mask
                var probeIndex = 0
                var foundIndex = -1
                probe@ while (true) {
                    val metadata = contentMap.a
                    val slot = probeOffset shr 3
                    val shift = (probeOffset and 7) shl 3
                    // Assembles eight metadata bytes starting at probeOffset, reading across two
                    // longs. For example, offset 13 gives slot 1 and shift 40, so the group is
                    // metadata[1] ushr 40 or metadata[2] shl 24. When shift is 0, the term (-shift
                    // shr 63) is 0, so the second long adds nothing.
                    val group = (metadata[slot] ushr shift) or
                        ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
                    val match = (h2.toLong() * 72340172838076673L) xor group
                    // Bytes of the group equal to h2 become zero in `match`. This expression sets
                    // the top bit of each zero byte and can also flag a neighbouring byte. Every
                    // flagged index is therefore checked with a real key comparison.
                    var candidates = (match - 72340172838076673L) and match.inv() and -0x7f7f7f7f7f7f7f80L
                    while (candidates != 0L) {
                        // The position of the lowest set bit, divided by 8, gives the byte offset
                        // within the group. For example, bit 23 gives byte 2, so the index is
                        // probeOffset + 2 wrapped by mask.
                        val index = (probeOffset + (java.lang.Long.numberOfTrailingZeros(candidates) shr 3)) and mask
                        if (contentMap.b[index] == targetValue) {
                            foundIndex = index
                            break@probe
                        }
                        candidates = candidates and (candidates - 1L)
                    }
                    // Ends the search without a match when some byte in the group has bit 7 set
                    // and bit 1 clear. That test is done by shifting the inverted group left by 6.
                    if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                        break
                    }
                    // The step grows by 8 on each round. With mask 63 and a start of 5, the
                    // offsets are 5, 13, 29, 53, then 21 after wrapping.
                    probeIndex += 8
                    probeOffset = (probeOffset + probeIndex) and mask
                }

                // When the target has no content yet, it replaces its own first occurrence in the
                // list or is appended. For example, [A] moving to B becomes [A, B]. The map is
                // then cleared and rebuilt for every listed state, so each entry captures the
                // current animationSpec and content.
                if (foundIndex < 0) {
                    impl.Q(861052122)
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
                // keyHash is written through x0.c_2.h when impl.O is true or when the stored value
                // differs.
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                impl.Q(-187482432)
                // Emits each listed state in its own group, passing the state to impl.O. A state
                // with no map entry emits an empty group under a different key, so the group
                // structure stays balanced.
                val count = currentlyVisible.size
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

        /**
         * Provides backStackEntry as the value of three composition locals, the last through
         * AndroidCompositionLocals_androidKt.e. It then runs content wrapped with
         * saveableStateHolder. The body is skipped when the dirty bits masked by 0x93 equal 146
         * and impl.x() returns true.
         */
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
            // The content bits are added only inside this condition and are not saved in dirty,
            // which is never read again.
            if (((if ((changed and 0x180) == 0) dirty or (if (impl.h(content)) 256 else 128) else dirty) and 0x93) == 146 &&
                impl.x()
            ) {
                impl.K()
            } else {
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

        /**
         * Gets the view model for w4.a_2 from the current owner's store, gives it a WeakReference
         * to the holder, and runs the content through holder.d with the view model's key b. The
         * view model therefore does not keep the holder reachable.
         */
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
                // A missing owner is an error, not an optional case, and it raises an
                // IllegalStateException.
                val owner = n3.b_2.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // An owner of type androidx.lifecycle.C_2 supplies its own factory and creation
                // extras. Any other owner gets o3.b_2.a and m3.a_2.b.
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
                    // hasDefaults is always false in this branch, so these checks always choose
                    // the fallback factory and extras.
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
                stateViewModel.c = WeakReference(saveableStateHolder)
                // Rearranges the dirty bits for the callee: the holder bits move into the third
                // slot and the content bits stay in the second. For example, 0x14 becomes 0x100 or
                // 0x10 = 0x110.
                saveableStateHolder.d(stateViewModel.b, content, impl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = A0.j_2(saveableStateHolder, content, changed, 8)
            }
        }

        /**
         * Each call returns a new list holding the same 53 constants in this fixed order.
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
         * Looks up the ALPN API by reflection and returns null on Java 9 or later, or when any
         * class or method is missing. Other reflection failures, such as a SecurityException, are
         * not caught.
         */
        @JvmStatic
        fun jettyAlpnPlatform(): pS.j_2? {
            val jvmVersion = System.getProperty("java.specification.version", "unknown")
            try {
                // A value such as "1.8" is not a plain integer, so it throws NumberFormatException
                // and falls through to the reflection lookup. "9" and "17" return null at once.
                if (jvmVersion.toInt() >= 9) {
                    return null
                }
            } catch (e: NumberFormatException) {
                // Not a plain number; keep checking for the ALPN classes.
            }
            return try {
                // A null class loader makes Class.forName search the bootstrap loader, so ALPN
                // classes visible only to the application loader are not found.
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

        /**
         * Links each measurable to the widget registered under its layout id in state. It sets the
         * widget's L field and, when present, the h0 field of M. Measurables with no matching
         * widget are still passed to E().
         */
        @JvmStatic
        fun updateMeasurables(state: m2.u_2, measurables: List<J1.V_2>) {
            for (index in measurables.indices) {
                val measurable = measurables[index]
                var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
                // A measurable without a layout id falls back to dq.n_2(12) as its key.
                if (layoutId == null) {
                    measurable.E()
                    layoutId = dq.n_2(12)
                }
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

        /**
         * Decodes bytes from input into a String of at most max characters. Chunks are decoded
         * through a reused 8192-character buffer, and a final pass with end-of-input set flushes
         * the decoder. Any Throwable during a chunk releases that chunk through uQ.b_2.a before it
         * is rethrown.
         */
        @JvmStatic
        fun decodeToString(decoder: CharsetDecoder, input: tQ.h_2, max: Int): String {
            // Sizes the builder up front. For example, with max 100, a tQ.d_2 with n() = 40 gives
            // 40, while another input with n() = 4 gives max(4, 16) = 16.
            val capacity = Math.min(max.toLong(), if (input is tQ.d_2) input.n() else Math.max(input.n(), 16L)).toInt()
            val rc = StringBuilder(capacity)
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
                        // Decodes only when the chunk holds at least `size` readable bytes.
                        // Otherwise the chunk is exchanged for a larger one below.
                        if (remaining >= size) {
                            // decoded counts characters, not bytes. Once it reaches max, size
                            // becomes 0, which releases the chunk and ends the loop.
                            val limit = max - decoded
                            if (limit == 0) {
                                size = 0
                            } else {
                                val byteBuffer = chunk.e()
                                val position = chunk.f()
                                val length = chunk.g() - position
                                val slice = rQ.b_2.b(byteBuffer, position, length)
                                (nioBuffer as Buffer).clear()
                                // Caps this pass at the characters still allowed. For example,
                                // with 300 left, the buffer limit becomes 300 instead of 8192.
                                if (limit < 8192) {
                                    (nioBuffer as Buffer).limit(limit)
                                }
                                val rs = decoder.decode(slice, nioBuffer, false)
                                (nioBuffer as Buffer).flip()
                                decoded += nioBuffer.remaining()
                                rc.append(nioBuffer)
                                if (rs.isMalformed || rs.isUnmappable) {
                                    sQ.a_2.e(rs)
                                }
                                // An underflow with bytes still left in the slice means a sequence
                                // is split across chunks, so the next request asks for one more
                                // byte. Any other result resets the size to 1.
                                nextSize = if (rs.isUnderflow && slice.hasRemaining()) nextSize + 1 else 1
                                // The slice must keep its limit, because its final position is
                                // copied back to the chunk as the number of bytes consumed.
                                if (slice.limit() != length) {
                                    throw IllegalStateException("Buffer's limit change is not allowed")
                                }
                                chunk.c(slice.position())
                                size = nextSize
                            }
                            remaining = chunk.g() - chunk.f()
                        }
                    } catch (e: Throwable) {
                        uQ.b_2.a(input, chunk)
                        throw e
                    }
                    // An empty chunk moves on through uQ.b_2.e. A chunk with enough bytes and
                    // chunk.f - chunk.d() of at least 8 is reused. Otherwise it is released and a
                    // chunk of at least `size` bytes is requested.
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
                copied = decoded
            }

            // Flushes output still held inside the decoder, looping while the buffer overflows.
            // With max 10 and all 10 characters already produced, limit is 0 and the flush is not
            // done.
            while (true) {
                (nioBuffer as Buffer).clear()
                val limit = max - copied
                if (limit == 0) {
                    break
                }
                if (limit < 8192) {
                    (nioBuffer as Buffer).limit(limit)
                }
                // Decodes sQ.a_2.b with endOfInput set to true.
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

        /**
         * Encodes input[fromIndex, toIndex) into a new builder and returns builder.d(). The
         * builder is closed here only when encoding or d() throws, and the exception is then
         * rethrown.
         */
        @JvmStatic
        fun encodeToPacket(encoder: CharsetEncoder, input: String, fromIndex: Int, toIndex: Int): tQ.d_2 {
            val builder = tQ.c_2()
            try {
                encodeInto(encoder, builder, input, fromIndex, toIndex)
                return builder.d()
            } catch (e: Throwable) {
                builder.close()
                throw e
            }
        }

}
