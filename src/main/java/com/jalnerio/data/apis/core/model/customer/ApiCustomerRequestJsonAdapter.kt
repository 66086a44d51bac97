/*
 * Reads and writes ApiCustomerRequest as a JSON object with the keys customerRequestId and
 * diagnosisUrl, handing each value to an adapter taken from the shared Moshi instance. fromJson
 * records in a bit mask which defaulted properties were seen. When both were seen it calls the
 * primary constructor directly. Otherwise it calls the synthetic defaults constructor, which is
 * looked up by reflection once and cached, so absent keys take their declared defaults.
 */
package com.jalnerio.data.apis.core.model.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiCustomerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCustomerRequest>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 for customerRequestId and 1 for
     * diagnosisUrl.
     */
    val options: JsonReader.Options = JsonReader.Options.of("customerRequestId", "diagnosisUrl")

    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "customerRequestId"
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "diagnosisUrl"
    )

    /**
     * Volatile so that a constructor found on one thread is seen by others; two threads racing on
     * the first lookup both just do the reflection.
     */
    @Volatile
    var constructorRef: Constructor<ApiCustomerRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiCustomerRequest)"

    override fun toJson(writer: JsonWriter, value: ApiCustomerRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerRequestId")
        nullableLongAdapter.toJson(writer, value.customerRequestId)

        writer.name("diagnosisUrl")
        stringAdapter.toJson(writer, value.diagnosisUrl)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiCustomerRequest {
        var customerRequestId: Long? = null
        var diagnosisUrl: String? = null
        // All bits start set and reading a property clears its bit: bit 0 is customerRequestId and
        // bit 1 is diagnosisUrl.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    customerRequestId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null here throws instead of falling back to the empty-string default.
                    diagnosisUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "diagnosisUrl", "diagnosisUrl", reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was read, so no defaults have to be applied.
        if (mask0 == 0xfffffffc.toInt()) {
            return ApiCustomerRequest(customerRequestId = customerRequestId, diagnosisUrl = diagnosisUrl as String)
        } else {
            val localConstructor: Constructor<ApiCustomerRequest> =
                constructorRef ?: ApiCustomerRequest::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Example: JSON with only customerRequestId gives mask -2, with bit 1 still set, so
            // the constructor uses the empty default for diagnosisUrl; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                customerRequestId,
                diagnosisUrl,
                mask0,
                null
            )
        }
    }

}
