
package app.cart.util

import E0.E0_2
import E0.d0_2
import GM.Y
import U1.M_2
import W0.n1_2
import W0.x1_2
import YK.G_2
import YK.O_2
import Z0.U_2
import Z1.H_2
import Z4.B_2
import Zb.w_2
import a5.v_2
import android.animation.ObjectAnimator
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.ZIndexElement
import com.jalnerio.data.apis.buyback.model.response.payment.ApiGetPaymentInfoResponse
import com.jalnerio.data.apis.buyback.model.response.recycling.ApiRecyclingResponse
import com.jalnerio.data.apis.payment.model.response.ApiCheckCouponErrorResponse
import com.jalnerio.data.apis.payment.model.response.ApiCheckCouponResponse
import com.jalnerio.data.models.common.error.network.HttpException
import com.google.android.gms.internal.measurement.O1_2
import io.ktor.utils.io.A_2
import java.io.EOFException
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.text.Normalizer
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone
import app.ui.F
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import t1.u_2
import app.util8.S_2
import y0.r0_2
import app.ui.widgets2.B0_2

/**
 * Members of the R8-merged catch-all AppHelpers (object) moved here unchanged:
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
object LibraryAppHelpers {
    @JvmStatic
    @Throws(IOException::class)
    fun closeBody(response: w6.a_2) {
        response.F().close()
    }

    @JvmStatic
    fun applyExpeditedPolicy(request: Y) {
        val sdkInt = Build.VERSION.SDK_INT
        // Only API level 31 sets q = true and RUN_AS_NON_EXPEDITED_WORK_REQUEST on the work spec;
        // every other level only logs. request.d must be an i5.o_2, or the cast throws.
        if (sdkInt == 31) {
            val message = "Expedited Request: $sdkInt"
            val logger = WT.a_2.a
            logger.w("WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>.shouldExpeditedBeSet()")
            logger.l(message)
            val policy = B_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            val workSpec = request.d as i5.o_2
            workSpec.q = true
            workSpec.r = policy
        } else {
            val message = "UnExpedited Request. $sdkInt"
            val logger = WT.a_2.a
            logger.w("WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>.shouldExpeditedBeSet()")
            logger.l(message)
        }
    }

    /**
     * Builds a bit matrix of rows * degree bit-rows over 1 shl degree columns, packing 32 columns
     * into each Int. With degree 4 there are 16 columns, and a goppaPoly whose coefficient array
     * has size 3 gives rows 2, so 8 bit-rows of one word each.
     */
    @JvmStatic
    fun computeCheckMatrix(field: gT.b_2, goppaPoly: gT.e_2): gT.a_2 {
        val degree = field.a_4
        val length = 1 shl degree
        val coefficients = goppaPoly.c
        var rows = coefficients.size - 1
        // The highest coefficient must be nonzero. Otherwise rows becomes -1 and the array
        // allocations below fail with NegativeArraySizeException.
        if (coefficients[rows] == 0) {
            rows = -1
        }
        val hArray = Array(rows) { IntArray(length) }
        val yz = Array(rows) { IntArray(length) }
        // First row: inverse of the Goppa polynomial evaluated at every field element
        for (column in 0 until length) {
            val firstRow = yz[0]
            val polyCoefficients = goppaPoly.c
            val polyDegree = goppaPoly.b
            var value = polyCoefficients[polyDegree]
            for (j in polyDegree - 1 downTo 0) {
                value = Yc.s_2.J(value, column, goppaPoly.a_4.b) xor goppaPoly.c[j]
            }
            firstRow[column] = field.a(value)
        }
        val fieldPoly = field.b
        // Each row after the first is derived from the row above it. This loop must therefore run
        // after the first row is filled, and in ascending row order.
        for (row in 1 until rows) {
            for (column in 0 until length) {
                yz[row][column] = Yc.s_2.J(yz[row - 1][column], column, fieldPoly)
            }
        }
        // Row r xors together yz[0] through yz[r], each combined through Yc.s_2.J with
        // goppaPoly.d(rows + k - row). With rows 3, row 0 uses only d(3) and row 2 uses d(1), d(2)
        // and d(3). hArray starts at zero, so the xor accumulates into a clean row.
        for (row in 0 until rows) {
            for (column in 0 until length) {
                for (k in 0..row) {
                    val target = hArray[row]
                    val old = target[column]
                    target[column] = Yc.s_2.J(yz[k][column], goppaPoly.d(rows + k - row), fieldPoly) xor old
                }
            }
        }
        // paddedLength ushr 5 rounds the column count up to whole 32-bit words: 16 columns give
        // (16 + 31) ushr 5 = 1 word, and 50 columns give 2.
        val paddedLength = length + 31
        val result = Array(rows * degree) { IntArray(paddedLength ushr 5) }
        // Expand every field element into its bits, one matrix row per bit
        for (column in 0 until length) {
            // Column c is stored as bit (c and 31) of word (c ushr 5), so column 37 is bit 5 of
            // word 1.
            val word = column ushr 5
            val bit = 1 shl (column and 0x1f)
            for (row in 0 until rows) {
                val element = hArray[row][column]
                for (bitIndex in 0 until degree) {
                    if (((element ushr bitIndex) and 1) != 0) {
                        // Within each block of degree bit-rows, the highest bit of the element
                        // comes first. With degree 4, bit 3 of row 0 lands in result row 0 and bit
                        // 0 lands in result row 3.
                        val resultRow = result[(row + 1) * degree - bitIndex - 1]
                        resultRow[word] = resultRow[word] xor bit
                    }
                }
            }
        }
        val matrix = gT.a_2()
        val firstResultRow = result[0]
        // The first row's word count must equal the padded column count, because the fields set
        // below assume every row has that width.
        if (firstResultRow.size != (paddedLength shr 5)) {
            throw ArithmeticException("Int array does not match given number of columns.")
        }
        matrix.b = length
        matrix.a = result.size
        matrix.d = firstResultRow.size
        val remainder = length and 0x1f
        // Clears the unused high bits of the last word so they never read as set columns. 16
        // columns give remainder 16 and mask 0xFFFF; a column count that is a multiple of 32 keeps
        // every bit with mask -1.
        val mask = if (remainder == 0) -1 else (1 shl remainder) - 1
        for (row in 0 until matrix.a) {
            result[row][matrix.d - 1] = result[row][matrix.d - 1] and mask
        }
        matrix.c = result
        return matrix
    }

    @JvmStatic
    fun isEqual(firstDimen: Int, secondDimen: Int): Boolean = firstDimen == secondDimen

    @JvmStatic
    fun joinToString(list: List<*>, separator: String?, transform: H_2?, mask: Int): String {
        var currentSeparator = separator
        var currentTransform = transform
        // Bit 1 of mask replaces separator with ", ", and bit 0x20 drops transform.
        if ((mask and 1) != 0) {
            currentSeparator = ", "
        }
        if ((mask and 0x20) != 0) {
            currentTransform = null
        }
        val builder = StringBuilder()
        builder.append("")
        val size = list.size
        var count = 0
        for (index in 0 until size) {
            val element = list[index]
            // The separator is written before every element except the first. [a, b] gives "a, b",
            // and an empty list gives an empty string.
            if (++count > 1) {
                builder.append(currentSeparator as CharSequence?)
            }
            if (currentTransform != null) {
                A.g_2.z(element)
                throw NullPointerException()
            }
            // StringBuilder writes a null element, and likewise a null separator, as the text
            // null.
            val isCharSequence = element == null || element is CharSequence
            if (isCharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }
        builder.append("")
        return builder.toString()
    }

    @JvmStatic
    fun parseSourceInfo(jSONObject: JSONObject): k0.f_2 {
        // optString with a null fallback yields null when the key is missing.
        val sourceName = jSONObject.optString("source_name", null)
        val sourceVersion = jSONObject.optString("source_version", null)
        return k0.f_2(4, sourceName, sourceVersion, false)
    }

    /**
     * Integer division truncates: 1999999 ns gives 1 ms.
     */
    @JvmStatic
    fun nanosToMillis(receivedResponseAtNanos: r0_2): Long = receivedResponseAtNanos.b() / 1_000_000L

    @JvmStatic
    fun getCallTimeout(call: w6.a_2, callType: v6.a_2): Long = Yc.n_2.U(call, callType)

    /**
     * Looks at no more than 16 code points, copied from the start of source into a separate
     * buffer. Running out of input early counts as text, and so does an empty source. A control
     * character other than whitespace means not text, as does an EOFException while reading a code
     * point.
     */
    @JvmStatic
    fun isProbablyText(source: vS.i_2): Boolean {
        return try {
            val bufferInstance = vS.i_2()
            val readCount = vR.n_2.d(source.b, 64L)
            source.n(bufferInstance, 0L, readCount)
            repeat(16) {
                if (bufferInstance.exhausted()) return true
                val codePoint = bufferInstance.H()
                if (Character.isISOControl(codePoint)) {
                    if (Character.isWhitespace(codePoint)) {
                        return@repeat
                    } else {
                        return false
                    }
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    @JvmStatic
    fun removeAccents(string: String): String {
        // NFD splits an accented character into a base letter and a combining mark, so é
        // becomes e followed by U+0301. The combining marks are then removed.
        return Normalizer.normalize(string, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")
    }

    /**
     * Returns null when the response has no header map, or when Cache-Control holds no-cache or
     * no-store. Otherwise softExpire and finalExpire are local-clock times in milliseconds. Both
     * stay 0 when neither Cache-Control nor a usable Date and Expires pair is present.
     */
    @JvmStatic
    fun parseCacheHeaders(response: A7.h_2): A7.a_2? {
        // Note that we proceed despite serverDate == 0!
        val now = System.currentTimeMillis()
        val headers = response.b ?: return null
        val serverDate: Long = headers["Date"]?.let { parseHttpDate(it) } ?: 0
        val headerValue = headers["Cache-Control"]
        var serverExpires: Long = 0
        var softExpire: Long = 0
        var finalExpire: Long = 0
        var maxAge: Long = 0
        var staleWhileRevalidate: Long = 0
        var hasCacheControl = false
        var mustRevalidate = false
        if (headerValue != null) {
            hasCacheControl = true
            // dropLastWhile removes the empty tokens left by a trailing comma. The trim drops
            // spaces and control characters around each token.
            val tokens =
                headerValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var i = 0
            while (i < tokens.size) {
                val token = tokens[i].trim { it <= ' ' }
                // Either directive makes the response uncacheable, so no entry is built even when
                // other tokens follow.
                if (token == "no-cache" || token == "no-store") {
                    return null
                } else if (token.startsWith("max-age=")) {
                    try {
                        // 8 is the length of "max-age=". An unparsable number is ignored and
                        // maxAge stays 0.
                        maxAge = token.substring(8).toLong()
                    } catch (_: Exception) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // 23 is the length of "stale-while-revalidate=". An unparsable value
                        // leaves it at 0.
                        staleWhileRevalidate = token.substring(23).toLong()
                    } catch (_: Exception) {
                    }
                } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                    mustRevalidate = true
                }
                i++
            }
        }
        headers["Expires"]?.let {
            serverExpires = parseHttpDate(it)
        }
        val lastModified: String? = headers["Last-Modified"]
        val lastModifiedDate = lastModified?.let { parseHttpDate(it) } ?: 0L
        val eTag: String? = headers["ETag"]
        // Cache-Control wins over Expires whenever the header is present, even without max-age; in
        // that case softExpire is simply now. Example: max-age=60 and stale-while-revalidate=30
        // give softExpire now + 60000 and finalExpire now + 90000. must-revalidate or
        // proxy-revalidate makes finalExpire equal softExpire.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000
            finalExpire = if (mustRevalidate) softExpire else softExpire + staleWhileRevalidate * 1000
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            // Expires is measured against the server's Date, not the local clock, so skew between
            // the two clocks does not change the lifetime. An Expires 600 seconds after Date gives
            // now + 600000. A missing Date, or an Expires earlier than Date, leaves both expiries
            // at 0.
            softExpire = now + (serverExpires - serverDate)
            finalExpire = softExpire
        }
        val entry = A7.a_2()
        entry.a = response.a
        entry.b = eTag
        entry.f = softExpire
        entry.e = finalExpire
        entry.c = serverDate
        entry.d = lastModifiedDate
        entry.g = headers
        entry.h = response.c
        return entry
    }

    @JvmStatic
    fun parseCharsetFromHeaders(headers: Map<String, String>?): String {
        headers ?: return "utf-8"
        headers["Content-Type"]?.let { contentType ->
            val split = contentType.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Index 0 is the media type and is skipped. For "text/html; charset=ISO-8859-1" this
            // returns ISO-8859-1. The name match is case-sensitive and quotes are kept. A
            // parameter with a second "=", or an empty value, is skipped, which leads to utf-8.
            for (i in 1 until split.size) {
                val indexOf = split[i].trim().split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (indexOf.size == 2 && indexOf[0] == "charset") {
                    return indexOf[1].toString()
                }
            }
        }
        return "utf-8"
    }

    @JvmStatic
    fun parseHttpDate(dateStr: String?): Long = try {
        // Locale.US keeps day and month names in English whatever the device locale is.
        // SimpleDateFormat is not thread-safe, so each call builds its own instance.
        val simpleDateFormat = SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            Locale.US,
        )
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        simpleDateFormat.parse(dateStr)!!.time
    } catch (e: ParseException) {
        // Any parse failure returns 0. The inputs "0" and "-1" are reported through A7.t_2.d
        // instead of Log.e.
        if (dateStr == "0" || dateStr == "-1") {
            A7.t_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
        } else {
            Log.e(
                "Volley",
                A7.t_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr),
                e
            )
        }
        0L
    }

    @JvmStatic
    fun readByteArray(packet: tQ.d_2): ByteArray {
        val byteCount = packet.n()
        // A ByteArray is indexed by Int, so a packet larger than Int.MAX_VALUE bytes cannot be
        // returned whole.
        if (byteCount > 2147483647L) {
            throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
        }
        var remaining = byteCount.toInt()
        val bytes: ByteArray
        // An empty packet returns uQ.b_2.a without allocating and without touching any chunk.
        if (remaining != 0) {
            bytes = ByteArray(remaining)
            var cursor: uQ.a_2? = uQ.b_2.d(packet, 1)
            if (cursor != null) {
                var offset = 0
                while (true) {
                    val current: uQ.a_2 = cursor!!
                    val copyBytesCount: Int
                    try {
                        // Copies at most what is still needed from the chunk's readable range c -
                        // b. Example: 10 bytes spread over chunks of 6 and 4 copy 6, move on, copy
                        // 4, and stop with remaining 0.
                        copyBytesCount = Math.min(remaining, current.c - current.b)
                        Yc.b_2.N(current, bytes, offset, copyBytesCount)
                    } catch (e: Throwable) {
                        // The current chunk is released before the failure is passed on
                        uQ.b_2.a(packet, current)
                        throw e
                    }
                    remaining -= copyBytesCount
                    offset += copyBytesCount
                    if (remaining > 0) {
                        // More bytes are still needed, so the cursor moves to the next chunk. A
                        // null cursor means the packet ran out, and the check after the loop
                        // throws.
                        cursor = uQ.b_2.e(packet, current)
                        if (cursor == null) {
                            break
                        }
                        continue
                    }
                    // Only the chunk that completes the copy is released here.
                    uQ.b_2.a(packet, current)
                    break
                }
            }
            if (remaining > 0) {
                // remaining holds the number of bytes still missing when the chunks ran out.
                throw EOFException("Premature end of stream: expected $remaining bytes")
            }
        } else {
            bytes = uQ.b_2.a
        }
        return bytes
    }

    @JvmStatic
    fun decodeText(input: tQ.h_2, charset: Charset): String {
        val decoder = charset.newDecoder()
        // Int.MAX_VALUE sets no length cap below the range of Int.
        val limit = Int.MAX_VALUE
        return Yr.a_2.w(decoder, input, limit)
    }

    @JvmStatic
    fun throwUnspecifiedSize() {
        throw IllegalStateException("Size is unspecified")
    }

    @JvmStatic
    fun launchWriter(
        scope: ER.E,
        coroutineContext: CoroutineContext,
        autoFlush: Boolean,
        block: Function2<Any?, Any?, Any?>
    ): A_2 {
        val channel = io.ktor.utils.io.t_2(autoFlush, io.ktor.utils.io.internal.g_2.c, 8)
        val dispatcher = scope.coroutineContext[ER.A_2.a_4] as ER.A_2?
        val job = ER.H_2.A(scope, coroutineContext, null, io.ktor.utils.io.C_2(channel, block, dispatcher, null), 2)
        job.L(io.ktor.utils.io.s_2(channel, 2))
        return A_2(job, channel)
    }

    @JvmStatic
    fun launchWriter(scope: ER.E, context: CoroutineContext, block: Function2<Any?, Any?, Any?>): A_2 {
        // This overload always uses autoFlush false.
        return launchWriter(scope, context, false, block)
    }

    @JvmStatic
    fun createAnimation(
        animationSpec: y0.m_2,
        typeConverter: y0.G0_2,
        initialValue: Any?,
        targetValue: Any?,
        initialVelocity: Any?
    ): r0_2 {
        // initialVelocity is converted through typeConverter.a before the r0_2 is built, so it
        // must be a value that converter accepts.
        return r0_2(animationSpec, typeConverter, initialValue, targetValue, typeConverter.a.invoke(initialVelocity) as y0.s_2)
    }


    @JvmStatic
    fun ProgressIndicator(
        modifier: m1.q_2?,
        indeterminate: Boolean,
        progress: Float,
        composerParam: Z0.l_2?,
        changed: Int,
        defaultsMask: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-784843871)
        var currentIndeterminate = indeterminate
        var currentProgress = progress
        var dirty = changed or 6
        val indeterminateDefault = defaultsMask and 2
        if (indeterminateDefault != 0) {
            // 0x36 sets the modifier slot (6) and the indeterminate slot (0x30) together. The
            // modifier slot is always preset because the body replaces modifier with m1.n_2.a.
            dirty = changed or 0x36
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(indeterminate)) 32 else 16)
        }
        val progressDefault = defaultsMask and 4
        if (progressDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.c(progress)) 256 else 128)
        }
        val resultModifier: m1.q_2?
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
            resultModifier = modifier
        } else {
            val companion = m1.n_2.a
            if (indeterminateDefault != 0) {
                currentIndeterminate = false
            }
            if (progressDefault != 0) {
                currentProgress = 0.0F
            }
            if (currentIndeterminate) {
                composer.Q(1777726441)
                val barModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), ve.c_2.a
                )
                composer.Q(-371668046)
                val themeLocal = Nd.k_2.a
                val trackColors = (composer.k(themeLocal) as Nd.e_2).c
                composer.p(false)
                composer.Q(124135858)
                val indicatorColors = (composer.k(themeLocal) as Nd.e_2).c
                composer.p(false)
                n1_2.c(0.0F, 1, 0, trackColors.a_4, indicatorColors.c, composer, barModifier)
                composer.p(false)
            } else {
                composer.Q(1778074788)
                composer.Q(-1189567251)
                val progressChanged = (dirty and 0x380) == 256
                var progressSlot = composer.G()
                // The provider captures the current progress value, so it must be rebuilt whenever
                // progress's slot reads 256, or a stale value would be shown.
                if (progressChanged || progressSlot == Z0.k_2.a) {
                    val capturedProgress = currentProgress
                    progressSlot = { capturedProgress }
                    composer.a0(progressSlot)
                }
                val progressProvider = progressSlot as () -> Float
                composer.p(false)
                val barModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), ve.c_2.a
                )
                composer.Q(-371668046)
                val themeLocal = Nd.k_2.a
                val trackColors = (composer.k(themeLocal) as Nd.e_2).c
                composer.p(false)
                composer.Q(124135858)
                val indicatorColors = (composer.k(themeLocal) as Nd.e_2).c
                composer.p(false)
                n1_2.b(progressProvider, barModifier, trackColors.a_4, indicatorColors.c, 1, 0.0F, null, composer, 0, 96)
                composer.p(false)
            }
            resultModifier = companion
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ve.b_2(resultModifier, currentIndeterminate, currentProgress, changed, defaultsMask)
        }
    }

    /**
     * Bit 2 of mask replaces publicKey with null, and bit 8 forces debug to false. The third
     * argument is always true, and all other mask bits are ignored.
     */
    @JvmStatic
    fun callK1WithDefaults(
        isSandboxMode: bh.a_2,
        apiUrl: String?,
        publicKey: String?,
        debug: Boolean,
        sdkCallback: gR.a_2?,
        mask: Int
    ): Any? = isSandboxMode.k1(
        apiUrl,
        if ((mask and 2) != 0) null else publicKey,
        true,
        if ((mask and 8) != 0) false else debug,
        sdkCallback
    )
}
