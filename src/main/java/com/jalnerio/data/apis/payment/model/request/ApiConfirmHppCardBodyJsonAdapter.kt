/*
 * Reads and writes ApiConfirmHppCardBody, where gatewayToken is required and browserInfo may be
 * omitted. fromJson records in mask whether browserInfo was read. If it was, the primary
 * constructor is called directly. If not, Kotlin's default-argument constructor is called by
 * reflection so that the declared default fills it in, and that constructor is looked up once and
 * cached in constructorRef.
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiConfirmHppCardBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConfirmHppCardBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gatewayToken", "browserInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gatewayToken",
    )

    private val browserInfoAdapter: JsonAdapter<ApiBrowserInfo> = moshi.adapter(
        ApiBrowserInfo::class.java,
        emptySet(),
        "browserInfo",
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
     * just do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiConfirmHppCardBody>? = null

    override fun fromJson(reader: JsonReader): ApiConfirmHppCardBody {
        var gatewayToken: String? = null
        var browserInfo: ApiBrowserInfo? = null
        // In the mask, bit 1 (value 2) set means parameter 1, browserInfo, takes its default; -1
        // starts with every bit set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gatewayToken = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("gatewayToken", "gatewayToken", reader)
                }
                1 -> {
                    browserInfo = browserInfoAdapter.fromJson(reader)
                        ?: throw unexpectedNull("browserInfo", "browserInfo", reader)
                    // -1 with bit 1 cleared is -3 (binary ...11111101), meaning browserInfo was
                    // supplied and needs no default.
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // mask is -3 only after branch 1 assigned a non-null browserInfo, so the cast holds.
        if (mask == -3) {
            return ApiConfirmHppCardBody(
                gatewayToken = gatewayToken ?: throw missingProperty(
                    "gatewayToken",
                    "gatewayToken",
                    reader,
                ),
                browserInfo = browserInfo as ApiBrowserInfo,
            )
        } else {
            // Two parameters, an int mask, then the marker: the signature Kotlin emits for a
            // constructor with default arguments.
            val localConstructor = constructorRef
                ?: ApiConfirmHppCardBody::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        ApiBrowserInfo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also {
                        constructorRef = it
                    }
            // browserInfo is null on this path, and since bit 1 of mask is set, the constructor
            // replaces it with ApiBrowserInfo(); gatewayToken is still checked for presence first.
            return localConstructor.newInstance(
                gatewayToken ?: throw missingProperty("gatewayToken", "gatewayToken", reader),
                browserInfo,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiConfirmHppCardBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("gatewayToken")
        stringAdapter.toJson(writer, value.gatewayToken)
        writer.name("browserInfo")
        // browserInfo is always written, including when it came from the default.
        browserInfoAdapter.toJson(writer, value.browserInfo)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(ApiConfirmHppCardBody)") }
}
