/*
 * Reads and writes ApiBrowserInfo as a JSON object with the string fields userAgent and
 * acceptHeader. fromJson walks the object and marks each field it reads by clearing a bit in
 * mask0. If both fields arrive, it calls the normal constructor. Otherwise it calls the synthetic
 * defaults constructor through reflection, passing the mask, and caches that constructor. toJson
 * always writes both fields.
 */
package com.jalnerio.data.apis.payment.model.request

import com.jalnerio.data.apis.payment.model.request.ApiBrowserInfo as BrowserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiConfirmCardBody_BrowserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowserInfo>() {
    /**
     * selectName returns the position of the key in this list: 0 for userAgent and 1 for
     * acceptHeader. The branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userAgent", "acceptHeader")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userAgent"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to other threads. If two threads
     * race, both look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BrowserInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiConfirmCardBody.BrowserInfo" + ")"

    override fun fromJson(reader: JsonReader): BrowserInfo {
        var userAgent: String? = null
        var acceptHeader: String? = null
        // All bits start set. Reading userAgent clears bit 0, and reading acceptHeader clears bit
        // 1. For example, userAgent alone leaves -1 and ~1, which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of leaving the field to a default.
                    userAgent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userAgent",
                        "userAgent",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    acceptHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "acceptHeader",
                        "acceptHeader",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, meaning both bits are cleared. Both variables were therefore assigned,
        // and the casts to String succeed.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters of default constructor are present
            return BrowserInfo(
                    userAgent = userAgent as String,
                    acceptHeader = acceptHeader as String
                )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<BrowserInfo> = this.constructorRef ?:
            BrowserInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the synthetic constructor which parameters take their
        // declared defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            userAgent,
            acceptHeader,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrowserInfo?) {
        if (value_ == null) {
            // A null value is rejected here, so nullable values need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userAgent")
        stringAdapter.toJson(writer, value_.userAgent)
        writer.name("acceptHeader")
        stringAdapter.toJson(writer, value_.acceptHeader)
        writer.endObject()
    }
}
