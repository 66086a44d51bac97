/*
 * Reads and writes ApiBrowserInfo as a flat JSON object with two string keys. Reading records
 * which keys it has seen in a bit mask. When both keys appear it calls the plain constructor;
 * otherwise it calls the synthetic default constructor so absent fields take their defaults.
 * Writing always emits both keys.
 */
package com.jalnerio.data.apis.payment.model.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBrowserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBrowserInfo>() {
    /**
     * selectName returns the index in this list, so the order here fixes the 0 and 1 branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userAgent", "acceptHeader")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userAgent")

    /**
     * Cached on first use; concurrent first calls each store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiBrowserInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiBrowserInfo)"

    override fun fromJson(reader: JsonReader): ApiBrowserInfo {
        var userAgent: String? = null
        var acceptHeader: String? = null
        // All bits start set, meaning every defaulted parameter still needs its default; each key
        // read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userAgent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAgent",
                            "userAgent", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    acceptHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptHeader",
                            "acceptHeader", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys were read, which
        // makes the casts below valid.
        if (mask0 == -4) {
            return ApiBrowserInfo(
                    userAgent = userAgent as String,
                    acceptHeader = acceptHeader as String
            )
        }
        // Properties missing from the JSON take their defaults through the synthetic default constructor
        val localConstructor: Constructor<ApiBrowserInfo> = this.constructorRef
                ?: ApiBrowserInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: JSON with only userAgent leaves mask0 at -2; bit 1 still set tells the
        // constructor to use the default acceptHeader.
        return localConstructor.newInstance(userAgent, acceptHeader, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ApiBrowserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userAgent")
        stringAdapter.toJson(writer, value.userAgent)
        writer.name("acceptHeader")
        stringAdapter.toJson(writer, value.acceptHeader)
        writer.endObject()
    }
}
