/*
 * Gathers unrelated helpers in one class: Base64, hex and UTF-8 byte encoding, TLS protocol and
 * cipher-suite naming, Typeface creation, and implementations of several callback interfaces. The
 * constructor's variant only affects read(), which picks one value per number; the other overrides
 * ignore it. The companion functions keep no state of their own, except that createCipherSuite and
 * forJavaName both write into the shared CipherSuite.INSTANCES map. The interface overrides log
 * profile-installer results, wrap a ByteBuffer as a media data source, build a fixed scheduler
 * configuration, or do nothing.
 */
package app.platform.util

import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import app.model2.Priority
import batches.RemovalReason
import callbacks.Callback
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import common.DefaultClock
import encoding.HexDigits
import fonts.FontStyle
import androidx.compose.ui.text.font.FontWeight
import http.CipherSuite
import http.Protocol
import io.bytes.Base642
import io.bytes.Bounds
import io.bytes.Buffer
import io.bytes.ByteString
import io.rollout.okhttp3.Authenticator
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import listeners.Listener
import media.ByteBufferDataSource
import media.MediaInitializer
import metrics.BatchMetadata
import metrics.BatchMetricsReporter
import profiles.InstallDiagnostics
import providers.Provider
import scheduling.SchedulerConfig
import scheduling.SchedulerConfigValue
import scheduling.SchedulerFlag
import values.ValueSource

// One implementation shared by several interfaces; `variant` selects the behaviour of read().
open class PlatformUtils(@JvmField val variant: Int) :
    ValueSource,
    Callback,
    BatchMetricsReporter,
    Provider,
    Listener,
    InstallDiagnostics,
    Authenticator,
    MediaInitializer {

    companion object {

        @JvmStatic
        fun createCipherSuite(owner: PlatformUtils, javaName: String): CipherSuite {
            val suite = CipherSuite(javaName)
            // Registers the new suite under its exact name, replacing any suite already stored
            // there.
            CipherSuite.INSTANCES.put(javaName, suite)
            return suite
        }

        // Names of the given protocols, leaving out HTTP/1.0.
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): List<String> =
            protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }

        // Each protocol name preceded by its length in one byte.
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Each entry is one byte holding the name's character count, followed by the name's
            // UTF-8 bytes; for example, a 5-character name becomes 6 bytes.
            val buffer = Buffer()
            for (protocol in protocolNames(protocols)) {
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            // Reading the full size drains the buffer into one array.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            style: Int,
            weight: FontWeight
        ): Typeface {
            // Only the fully default request (style 0, normal weight, and no family or an empty
            // one) short-circuits to Typeface.DEFAULT.
            if (FontStyle.isEqual(style, 0) && weight == FontWeight.Normal && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // A null family starts from the default face, while a named one is first created in
            // its normal style; weight and italics are then applied on top.
            val resolvedFamilyName = if (familyName == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(familyName, Typeface.NORMAL)
            }
            // Italic is chosen only when style equals 1; any other style value gives an upright
            // face.
            return Typeface.create(resolvedFamilyName, weight.weight, FontStyle.isEqual(style, 1))
        }

        // Decodes standard or URL-safe Base64; returns null on invalid input.
        @JvmStatic
        fun String.decodeBase64(): ByteString? {
            // loads the Base64 alphabet; decoding below works on character ranges
            val alphabet = Base642.BASE64_ALPHABET

            // Trailing padding and whitespace carry no data.
            var limit = length
            // Scanning from the end drops trailing '=', CR, LF, space and tab. An '=' anywhere
            // else fails the character check below and makes the result null.
            while (limit > 0) {
                val c = this[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Six bits per character gives an upper bound on the output size; for example, limit 2
            // allocates 1 byte. Embedded whitespace makes the bound too large, and the trim at the
            // end corrects that.
            var out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            // Both the standard ('+', '/') and URL-safe ('-', '_') characters for 62 and 63 are
            // accepted. Whitespace inside the text is skipped and does not count as a character.
            for (pos in 0 until limit) {
                val c = this[pos]
                val bits: Int = if (c in 'A'..'Z') {
                    c - 'A'
                } else if (c in 'a'..'z') {
                    c - 'a' + 26
                } else if (c in '0'..'9') {
                    c - '0' + 52
                } else if (c == '+' || c == '-') {
                    62
                } else if (c == '/' || c == '_') {
                    63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    continue
                } else {
                    return null
                }
                // Each character shifts six bits into word. After every fourth character, the low
                // 24 bits are written as three bytes. Only those low bits are ever used, so older
                // bits left higher up do not matter.
                word = bits or (word shl 6)
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount] = (word shr 16).toByte()
                    out[outCount + 1] = (word shr 8).toByte()
                    out[outCount + 2] = word.toByte()
                    outCount += 3
                }
            }

            // Up to three characters may be left over after the last full group.
            when (inCount % 4) {
                // A single leftover character holds only 6 bits, not enough for a byte, so the
                // input is rejected.
                1 -> return null
                // Two leftover characters hold 12 bits, which is one byte. For "QQ==", both
                // characters are 16, so word is 16 shl 6 or 16 = 1040, and 1040 shl 12 shr 16
                // gives 65.
                2 -> {
                    out[outCount] = (word shl 12 shr 16).toByte()
                    outCount += 1
                }
                // Three leftover characters hold 18 bits. Shifting left by 6 aligns them to 24
                // bits, so the top two bytes can be taken as for a full group.
                3 -> {
                    val shifted = word shl 6
                    out[outCount] = (shifted shr 16).toByte()
                    out[outCount + 1] = (shifted shr 8).toByte()
                    outCount += 2
                }
            }
            // The array is copied only when whitespace made the size estimate larger than the
            // bytes produced.
            if (outCount != out.size) {
                out = out.copyOf(outCount)
            }
            return ByteString(out)
        }

        @JvmStatic
        fun String.decodeHex(): ByteString {
            // Odd-length input fails with IllegalArgumentException, since each byte comes from one
            // pair of characters.
            require(length % 2 == 0) { "Unexpected hex string: $this" }
            val result = ByteArray(length / 2)
            for (i in result.indices) {
                // The first character of a pair is the high nibble: digits with values 1 and 15
                // give 1 shl 4 + 15 = 31.
                val high = HexDigits.digitValue(this[i * 2]) shl 4
                result[i] = (HexDigits.digitValue(this[i * 2 + 1]) + high).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun String.encodeUtf8(): ByteString {
            val byteString = ByteString(toByteArray(Charsets.UTF_8))
            // The source string is kept in the ByteString's utf8 field alongside its bytes.
            byteString.utf8 = this
            return byteString
        }

        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        @JvmStatic
        fun ByteArray.toByteString(): ByteString {
            // The bytes are copied, so later changes to the receiver array do not reach the
            // ByteString.
            val byteCount = size
            Bounds.checkRange(size, 0, byteCount)
            return ByteString(copyOfRange(0, byteCount + 0))
        }

        // Swaps a "TLS_" prefix for "SSL_" and the other way round.
        @JvmStatic
        fun alternateName(javaName: String): String =
            if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                // Names with neither prefix come back unchanged, while "TLS_X" gives "SSL_X"
                // because the first four characters are replaced.
                javaName
            }
    }

    /**
     * Variants 2 to 13 each have a branch; any other value, including 0 and 1, takes the else
     * branch. Most branches first call get() on one object, then return the result of a() on
     * another, cast to the branch's type. The types are Boolean for 2, 3 and else, Long for 6 and
     * 7, and String? for 11. Branches 12 and 13 return their single call's result directly.
     */
    override fun read(): Any? =
        when (variant) {
            2 -> {
                n4_2.b.get()
                p4_2.d.a() as Boolean
            }
            3 -> {
                x3_2.b.get()
                z3_2.b.a() as Boolean
            }
            // Branches 4, 5, 8, 9 and 10 narrow the Long to Int, keeping only its low 32 bits.
            4 -> {
                g3_2.b.get()
                (i3_2.U.a() as Long).toInt()
            }
            5 -> {
                g3_2.b.get()
                (i3_2.T.a() as Long).toInt()
            }
            6 -> {
                g3_2.b.get()
                i3_2.N.a() as Long
            }
            7 -> {
                g3_2.b.get()
                i3_2.O.a() as Long
            }
            8 -> {
                g3_2.b.get()
                (i3_2.m.a() as Long).toInt()
            }
            9 -> {
                g3_2.b.get()
                (i3_2.q.a() as Long).toInt()
            }
            10 -> {
                g3_2.b.get()
                (i3_2.v.a() as Long).toInt()
            }
            11 -> {
                g3_2.b.get()
                i3_2.J.a() as String?
            }
            12 -> i4_2.a()
            13 -> y3_2.b()
            else -> {
                u4_2.b.get()
                w4_2.e.a() as Boolean
            }
        }

    /**
     * Batch removals are not reported; both arguments are ignored.
     */
    override fun reportBatchRemoved(batchFile: File, removalReason: RemovalReason) {
    }

    override fun onResult(code: Int, data: Serializable?) {
        // Code 9, and any code not listed, maps to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must then be
        // null or a Throwable. Every other code is logged at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, data: Any) {
        // data must be a ByteBuffer; otherwise the cast throws ClassCastException before the
        // extractor is touched.
        val buffer = data as ByteBuffer
        extractor.setDataSource(ByteBufferDataSource(buffer))
    }

    override fun get(): Any {
        // Builds one SchedulerConfigValue per priority, with a new DefaultClock on each call.
        val clock = DefaultClock(19)
        val values = HashMap<Priority, SchedulerConfigValue>()
        val defaultPriority = Priority.DEFAULT
        val defaultFlags = Collections.emptySet<SchedulerFlag>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT and HIGHEST get no flags and differ only in their first number (30000 versus
        // 1000). VERY_LOW uses 86400000 for both numbers and requires DEVICE_IDLE.
        values[defaultPriority] = SchedulerConfigValue(30000L, 86400000L, defaultFlags)
        val highestPriority = Priority.HIGHEST
        val highestFlags = Collections.emptySet<SchedulerFlag>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        values[highestPriority] = SchedulerConfigValue(1000L, 86400000L, highestFlags)
        val veryLowPriority = Priority.VERY_LOW
        if (Collections.emptySet<SchedulerFlag>() == null) {
            throw NullPointerException("Null flags")
        }
        val veryLowFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        values[veryLowPriority] = SchedulerConfigValue(86400000L, 86400000L, veryLowFlags)
        // Only DEFAULT, HIGHEST and VERY_LOW are filled in, so if Priority has any further
        // constant this throws IllegalStateException.
        if (values.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulerConfig(clock, values)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Batch metadata is ignored as well.
     */
    override fun reportBatchMetadata(batchFile: File, batchMetadata: BatchMetadata) {
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any) {
        // Same ByteBuffer requirement as initializeExtractor, here for a metadata retriever.
        val buffer = data as ByteBuffer
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }

    // Looks the suite up by its name or by its TLS_/SSL_ counterpart, creating it when unknown.
    @Synchronized
    fun forJavaName(javaName: String): CipherSuite {
        // A suite found only under its alternate name is stored under javaName as well. For
        // example, asking for "SSL_X" when only "TLS_X" is known returns that same suite and
        // registers it under "SSL_X", so the next lookup hits directly.
        val instances = CipherSuite.INSTANCES
        var suite = instances[javaName]
        if (suite == null) {
            suite = instances[alternateName(javaName)]
            if (suite == null) {
                // When neither name is known, a new suite is created and stored under javaName
                // only.
                suite = CipherSuite(javaName)
            }
            instances[javaName] = suite
        }
        return suite
    }
}
