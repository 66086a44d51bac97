/*
 * Translates ApiCustomerRequest to and from a JSON object with customerRequestId and diagnosisUrl.
 * fromJson walks the object once, storing each recognized value and clearing that property's bit
 * in a mask. The final mask decides between the plain constructor and Kotlin's reflective defaults
 * constructor, which is cached in cachedConstructor. Unknown keys are skipped, and a repeated key
 * keeps its last value. toJson writes both keys in declaration order.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCustomerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCustomerRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customerRequestId", "diagnosisUrl")

    private val customerRequestIdAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(
            Long::class.javaObjectType, emptySet(),
            "customerRequestId"
        )

    private val diagnosisUrlAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java, emptySet(),
            "diagnosisUrl"
        )

    @Volatile
    private var cachedConstructor: Constructor<ApiCustomerRequest>? = null

    override fun fromJson(reader: JsonReader): ApiCustomerRequest {
        var result: ApiCustomerRequest? = null
        // Bit 0 tracks customerRequestId and bit 1 tracks diagnosisUrl. Both are set at start and
        // cleared as each key is read.
        var mask0 = -1
        var customerRequestId: Long? = null
        var diagnosisUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null is allowed and counts as present, giving null rather than the
                    // default.
                    customerRequestId = customerRequestIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null diagnosisUrl throws an error naming both the property and the JSON
                    // key, since the property is non-null.
                    diagnosisUrl =
                        diagnosisUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "diagnosisUrl", "diagnosisUrl", reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. Example: if only diagnosisUrl is present,
        // -1 and 0xfffffffd gives 0xfffffffd. The else branch then runs with bit 0 still set, and
        // customerRequestId takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            result = ApiCustomerRequest(
                customerRequestId = customerRequestId,
                diagnosisUrl = diagnosisUrl as String
            )
        } else {
            // Kotlin's defaults constructor takes the arguments, the mask and a marker. A null
            // placeholder is passed for each missing argument, because its set bit tells the
            // constructor to ignore it.
            val localConstructor: Constructor<ApiCustomerRequest> =
                cachedConstructor
                ?: ApiCustomerRequest::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            result = localConstructor.newInstance(
                customerRequestId, diagnosisUrl,
                mask0, null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ApiCustomerRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerRequestId")
        customerRequestIdAdapter.toJson(writer, value.customerRequestId)
        writer.name("diagnosisUrl")
        diagnosisUrlAdapter.toJson(writer, value.diagnosisUrl)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(ApiCustomerRequest)") }
}
