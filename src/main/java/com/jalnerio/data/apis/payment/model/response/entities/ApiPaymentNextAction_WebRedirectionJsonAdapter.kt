/*
 * Reads and writes ApiPaymentNextAction.WebRedirection as a JSON object with url, httpMethod and
 * data. url and httpMethod are required, while data may be omitted. mask records whether data was
 * read. When it was not, fromJson builds the object through the cached default-argument
 * constructor, so data takes its Kotlin default. Any field that is present but decodes to null is
 * rejected.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import app.payment.api.HttpMethod
import java.lang.reflect.Constructor

class ApiPaymentNextAction_WebRedirectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiPaymentNextAction.WebRedirection>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "httpMethod",
        "data",
    )

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "url",
    )

    val httpMethodAdapter: JsonAdapter<HttpMethod?> = moshi.adapter(
        HttpMethod::class.java, emptySet(),
        "httpMethod",
    )

    /**
     * Decodes data as a map with string keys, whose values are whatever Moshi's adapter for Any
     * produces.
     */
    val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "data",
    )

    /**
     * Caches the reflected default-argument constructor after its first use in fromJson, so the
     * reflective lookup is not repeated on later calls.
     */
    @Volatile
    var constructorRef: Constructor<ApiPaymentNextAction.WebRedirection>? = null

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(ApiPaymentNextAction.WebRedirection)") }

    override fun fromJson(reader: JsonReader): ApiPaymentNextAction.WebRedirection {
        reader.beginObject()

        var url: String? = null
        var httpMethod: HttpMethod? = null
        var data: Map<String, Any>? = null
        // Only bit 2 (data, option index 2) is ever cleared. The bits for url and httpMethod stay
        // set, because a missing value for either throws instead.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    httpMethod = httpMethodAdapter.fromJson(reader)
                    if (httpMethod == null) {
                        throw Util.unexpectedNull("httpMethod", "httpMethod", reader)
                    }
                }
                2 -> {
                    data = mapOfStringAnyAdapter.fromJson(reader)
                    // An explicit null for data is an error rather than a request for the default;
                    // only an absent key falls back to the default.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }

                    mask = mask and 0b100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // True only when data was read. Example: {"url":…,"httpMethod":…,"data":{}} clears bit 2
        // and uses the primary constructor. Without "data", mask stays -1 and the else branch
        // runs.
        return if (mask == 0b100.inv()) {
            ApiPaymentNextAction.WebRedirection(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                httpMethod = httpMethod ?: throw Util.missingProperty(
                    "httpMethod",
                    "httpMethod",
                    reader
                ),
                data = data as Map<String, Any>,
            )
        } else {
            // The parameters are the three properties in declaration order, then the Int mask and
            // the marker class that identifies Kotlin's default-argument constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiPaymentNextAction.WebRedirection> = constructorRef ?: ApiPaymentNextAction.WebRedirection::class.java.getDeclaredConstructor(
                String::class.java,
                HttpMethod::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // data is null here and bit 2 of mask is still set, so the constructor replaces data
            // with its default. The final null fills the marker slot.
            localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                httpMethod ?: throw Util.missingProperty("httpMethod", "httpMethod", reader),
                data,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPaymentNextAction.WebRedirection?,
    ) {
        // Only non-null values can be written; use nullSafe where the value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("httpMethod")
        httpMethodAdapter.toJson(writer, value_.httpMethod)

        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
