/*
 * One object implements many unrelated interfaces. Its type picks which measurement flag value
 * returns. The other members either hand a ParcelFileDescriptor to media readers, write GIF bytes
 * to a file, or do nothing and return null. The companion holds URL text helpers: canonicalize
 * percent-encodes a range, percentDecode decodes '%XX' triplets, parseQueryPairs splits a query
 * into a flat name/value list that appendQuery joins back, and hasReplay reads a flag from nested
 * context maps. None of these members share state, and only the value getter depends on type.
 */
package app.bootstrap

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import app.analytics.AddressResult
import app.batch.BatchData
import app.batch.BatchId
import app.batch.ShippingUiState
import app.callbacks.CardScheme
import app.config9.ButtonType
import app.contracts.BaseViewModel
import app.contracts.StorageHandle
import app.datacontext.SdkContext
import app.encoding.Address2
import app.encoding.EncodingStrategy
import app.encoding.PrepaidLabelUiState
import app.files.BufferFiles
import app.gif.GifFrameSource
import app.gif.GifImage
import app.hex.HexParser
import app.io.Delivery
import app.mapping.FieldMapper
import app.media.MediaSourceSetter
import app.removal.PagerHelper
import app.url.HttpUrlValue
import app.util5.AddressFormResult
import app.util5.Flags
import app.variation.ButtonVariation
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.crypto.tink.shaded.protobuf.E
import io.rollout.okhttp3.Dns
import java.io.File
import java.io.IOException

class UrlAndMediaHelper(private val type: Int) : 
    ButtonType, 
    StorageHandle, 
    AddressResult, 
    E, 
    ShippingUiState, 
    ButtonVariation, 
    FieldMapper, 
    BaseViewModel, 
    Dns, 
    MediaSourceSetter, 
    Address2 {

    // Reads the measurement flag selected by type.
    override val value: Any?
        get() = when (type) {
            // Each branch first calls get() on one holder, then reads a flag object and casts its
            // result; an unexpected result type throws ClassCastException. Types 3 to 14 each have
            // a branch, and every other type falls to the last one.
            3 -> {
                n4_2.b.get()
                p4_2.i.a() as Boolean
            }
            4 -> {
                x3_2.b.get()
                z3_2.c.a() as Boolean
            }
            // Type 5 alone returns its result directly, with no preceding get() and no cast.
            5 -> r3_2.a()
            // Types 6, 10 and 12 narrow the Long with toInt(), which keeps only the low 32 bits,
            // so a value above Int.MAX_VALUE wraps. Type 9 returns the Long unchanged.
            6 -> {
                g3_2.b.get()
                (i3_2.S.a() as Long).toInt()
            }
            7 -> {
                m3_2.b.get()
                o3_2.b.a() as Boolean
            }
            8 -> {
                m3_2.b.get()
                o3_2.c.a() as Boolean
            }
            9 -> {
                g3_2.b.get()
                i3_2.D.a() as Long
            }
            10 -> {
                g3_2.b.get()
                (i3_2.o.a() as Long).toInt()
            }
            // May yield null, since the cast is to String?.
            11 -> {
                g3_2.b.get()
                i3_2.K.a() as String?
            }
            12 -> {
                g3_2.b.get()
                (i3_2.u.a() as Long).toInt()
            }
            13 -> {
                E3_2.b.get()
                G3_2.a.a() as Boolean
            }
            14 -> {
                u4_2.b.get()
                w4_2.d.a() as Boolean
            }
            else -> {
                W3_2.b.get()
                Y3_2.a.a() as Boolean
            }
        }

    override fun defaultValue(): BatchData? = null

    /**
     * Each call returns a new Flags instance.
     */
    override fun flags(): Any = Flags()

    /**
     * The source must be a ParcelFileDescriptor or the cast throws. Only its raw descriptor
     * reaches the extractor, and the descriptor is not closed here.
     */
    override fun loadSource(extractor: MediaExtractor, source: Any?) {
        val fileDescriptor = (source as ParcelFileDescriptor).fileDescriptor
        extractor.setDataSource(fileDescriptor)
    }

    override fun getFile(cached: Boolean): File? = null

    /**
     * Returns true once the frame source bytes are written to file. Only IOException is caught: it
     * becomes false and is logged at warning level (5) when the GifEncoder tag allows it. A failed
     * cast of resource or frame source throws instead.
     */
    override fun encode(resource: Any, file: File, options: PrepaidLabelUiState): Boolean {
        val gifImage = (resource as AddressFormResult<*>).get() as GifImage
        return try {
            val bytes = (gifImage.state.frameSource as GifFrameSource).toBytes()
            BufferFiles.writeToFile(bytes, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * SOURCE matches encode, which writes the frame source's own bytes rather than re-encoding
     * frames.
     */
    override fun getEncodeStrategy(options: PrepaidLabelUiState): EncodingStrategy = EncodingStrategy.SOURCE

    override fun recycle(resource: Any?) { }

    override fun getCacheFile(): File? = null

    /**
     * Same unwrapping as loadSource, but for a metadata retriever.
     */
    override fun setSource(retriever: MediaMetadataRetriever, source: Any?) {
        val fileDescriptor = (source as ParcelFileDescriptor).fileDescriptor
        retriever.setDataSource(fileDescriptor)
    }

    /**
     * Both batch callbacks are empty, so removal and read events change nothing through this
     * object.
     */
    override fun onBatchRemoved(
        batchId: BatchId,
        removalReason: PagerHelper,
        wasStopped: Boolean,
    ) { }

    override fun onBatchRead(datadogContext: SdkContext, forceBatchSending: Boolean, callback: CardScheme) { }

    companion object {

        /**
         * Checks for '%' followed by two hex digits, with the whole triplet before limit. The
         * length test comes first, so indexing never passes limit. For "a%2F", pos 1 and limit 4
         * give true; for "%2" with limit 2, 2 < 2 fails.
         */
        fun isPercentEncodedAt(pos: Int, limit: Int, str: String): Boolean {
            return (pos + 2 < limit
                && str[pos] == '%'
                && HexParser.digitValue(str[pos + 1]) != -1
                && HexParser.digitValue(str[pos + 2]) != -1)
        }

        /**
         * Returns str[start, end) with every code point that needs escaping written as '%' plus
         * two hex digits per UTF-8 byte. Text outside start..end is dropped.
         */
        fun String.canonicalize(
            start: Int = 0,
            end: Int = length,
            encodeSet: String,
            formEncoding: Boolean = false,
            alreadyEncoded: Boolean = false,
            plusIsEncoded: Boolean = false,
            allowNonAscii: Boolean = false,
        ): String {
            // Allocated only when the first code point needs percent-encoding, then reused. The
            // draining loop empties it before the next code point.
            var utf8Buffer: Delivery? = null
            var i = start
            // Fast path: stops at the first code point that would change, using the same tests as
            // the slow loop.
            while (i < end) {
                val codePoint = codePointAt(i)
                if (codePoint < 0x20 || codePoint == 0x7f) {
                    break
                }
                if (codePoint >= 0x80 && !allowNonAscii) {
                    break
                }
                if (codePoint.toChar() in encodeSet) {
                    break
                }
                // '%' is always escaped outside form encoding. In form encoding it is escaped only
                // when alreadyEncoded is set and it does not start a valid triplet.
                if (codePoint == '%'.code &&
                    (!formEncoding || alreadyEncoded && !isPercentEncodedAt(i, end, this))
                ) {
                    break
                }
                if (codePoint == '+'.code && plusIsEncoded) {
                    break
                }
                i += Character.charCount(codePoint)
            }
            // Nothing needed changing, so the substring returns without building a buffer.
            if (i >= end) {
                return substring(start, end)
            }
            val out = Delivery()
            // Code points before i already passed every check, so they are copied as they are.
            out.writeUtf8Range(start, i, this)
            while (i < end) {
                val codePoint = codePointAt(i)
                when {
                    // In form encoding, tab, line feed, form feed and carriage return are dropped.
                    // Otherwise they fall to the control-character test and are escaped.
                    formEncoding && (codePoint == '\t'.code || codePoint == '\n'.code || codePoint == '\u000c'.code || codePoint == '\r'.code) -> {
                    }

                    codePoint == '+'.code && plusIsEncoded -> {
                        // With plusIsEncoded, '+' becomes %2B, except in form encoding, where it
                        // is written back as '+'.
                        out.writeUtf8(if (formEncoding) "+" else "%2B")
                    }

                    // Example: with encodeSet " ", "a b" stops the fast path at i = 1, copies "a",
                    // writes 0x20 as %20 and copies "b", giving a%20b. Likewise é becomes two
                    // escapes, one for each of its UTF-8 bytes 0xC3 and 0xA9.
                    codePoint < 0x20 || codePoint == 0x7f || codePoint >= 0x80 && !allowNonAscii || codePoint.toChar() in encodeSet || (codePoint == '%'.code && (!formEncoding || alreadyEncoded && !isPercentEncodedAt(i, end, this))) -> {
                        // Percent-encodes every UTF-8 byte of the code point.
                        if (utf8Buffer == null) {
                            utf8Buffer = Delivery()
                        }
                        utf8Buffer.writeCodePoint(codePoint)
                        while (!utf8Buffer.exhausted()) {
                            // Masking with 0xff turns the signed byte into 0..255, so the two
                            // lookups take its high and low nibble; 0xA9 gives indexes 10 and 9.
                            val b = utf8Buffer.readByte().toInt() and 0xff
                            out.writeByte('%'.code)
                            out.writeByte(HttpUrlValue.HEX_DIGITS[b shr 4 and 0xf].code)
                            out.writeByte(HttpUrlValue.HEX_DIGITS[b and 0xf].code)
                        }
                    }

                    else -> {
                        out.writeCodePoint(codePoint)
                    }
                }
                i += Character.charCount(codePoint)
            }
            return out.readUtf8()
        }

        /**
         * Returns the range unchanged as a substring if it holds no '%' and no '+' to convert.
         * Otherwise decoded bytes are gathered and read back as UTF-8, so %C3%A9 rejoins into one
         * é. With plusIsSpace, "a+b%21" gives "a b!".
         */
        fun String.percentDecode(
            start: Int = 0,
            end: Int = length,
            plusIsSpace: Boolean = false,
        ): String {
            var i = start
            while (i < end) {
                val c = this[i]
                if (c == '%' || (c == '+' && plusIsSpace)) {
                    val out = Delivery()
                    out.writeUtf8Range(start, i, this)
                    while (i < end) {
                        val codePoint = codePointAt(i)
                        // A '%' without two hex digits before end, such as %zz or a trailing %4,
                        // is copied literally.
                        if (codePoint == '%'.code && i + 2 < end) {
                            val d1 = HexParser.digitValue(this[i + 1])
                            val d2 = HexParser.digitValue(this[i + 2])
                            if (d1 != -1 && d2 != -1) {
                                out.writeByte((d1 shl 4) + d2)
                                // Skips the '%' and both digits.
                                i = i + 2 + Character.charCount(codePoint)
                                continue
                            }
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            out.writeByte(' '.code)
                            i++
                            continue
                        }
                        out.writeCodePoint(codePoint)
                        i += Character.charCount(codePoint)
                    }
                    return out.readUtf8()
                }
                // Steps by char rather than code point, which is enough because only '%' and '+'
                // start decoding.
                i++
            }
            return substring(start, end)
        }

        /**
         * Looks up properties["session-replay"][viewId]["has_replay"], giving false when a level
         * is missing or the flag is not Boolean. The first cast is not a safe cast, so a non-map
         * value under session-replay throws ClassCastException.
         */
        fun hasReplay(datadogContext: SdkContext, viewId: String): Boolean {
            val featureContext = datadogContext.properties["session-replay"] as Map<*, *>?
            val viewStatus = featureContext?.get(viewId) as? Map<*, *>
            return (viewStatus?.get("has_replay") as? Boolean) ?: false
        }

        /**
         * Produces a flat list of alternating name and value, with null when a pair has no '='.
         * For example, "a=1&b&c=" gives [a, 1, b, null, c, ""]. Nothing is decoded.
         */
        fun String.parseQueryPairs(): ArrayList<String?> {
            val result = arrayListOf<String?>()
            var offset = 0

            // Looping while offset <= length makes an empty string give ["", null]. A trailing '&'
            // adds one more empty name with a null value.
            while (offset <= length) {
                var ampersandOffset = indexOf('&', offset)
                if (ampersandOffset == -1) ampersandOffset = length

                val equalsOffset = indexOf('=', offset)
                // An '=' beyond the next '&' belongs to a later pair, so this pair gets a null
                // value.
                if (equalsOffset == -1 || equalsOffset > ampersandOffset) {
                    result.add(substring(offset, ampersandOffset))
                    result.add(null)
                } else {
                    result.add(substring(offset, equalsOffset))
                    result.add(substring(equalsOffset + 1, ampersandOffset))
                }

                offset = ampersandOffset + 1
            }

            return result
        }

        /**
         * Reads the list two entries at a time as name and value, so its size must be even or
         * this[i + 1] throws. A null value writes just the name, and an empty value writes name=.
         * For example, [a, 1, b, null, c, ""] gives a=1&b&c=, the inverse of parseQueryPairs.
         */
        fun ArrayList<String?>.appendQuery(out: StringBuilder) {
            for (i in 0 until size step 2) {
                val name = this[i]
                val value = this[i + 1]

                if (i > 0) out.append('&')
                out.append(name)
                if (value != null) {
                    out.append('=')
                    out.append(value)
                }
            }
        }
    }
}
