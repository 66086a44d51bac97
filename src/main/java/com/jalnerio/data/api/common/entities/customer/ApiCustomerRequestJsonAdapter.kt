/*
 * Reads and writes ApiCustomerRequest as a JSON object, passing each value to a Moshi adapter for
 * nullable Long or String. fromJson records in a bitmask which keys appeared, and that mask
 * chooses between the plain constructor and a defaults-aware constructor that is found by
 * reflection and cached in constructorRef. toJson writes both properties back under the same
 * names.
 */
package com.jalnerio.data.api.common.entities.customer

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

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "customerRequestId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "diagnosisUrl")

    @Volatile
    private var constructorRef: Constructor<ApiCustomerRequest>? = null
    override fun fromJson(reader: JsonReader): ApiCustomerRequest {
        var customerRequestId: Long? = null
        var diagnosisUrl: String? = null
        // Every bit starts set. Bit 0 is cleared when customerRequestId is read and bit 1 when
        // diagnosisUrl is read, so a bit that stays set marks a property left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerRequestId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A diagnosisUrl that is present but null is rejected, while a missing one
                    // falls back to the empty-string default.
                    diagnosisUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diagnosisUrl",
                            "diagnosisUrl", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has only bits 0 and 1 cleared, so both keys were present. With only diagnosisUrl
        // present the mask is -3 and bit 0 stays set, so the reflective constructor fills
        // customerRequestId with null.
        return if (mask0 == -4) {
            ApiCustomerRequest(customerRequestId,
                diagnosisUrl as String)
        } else {
            val localConstructor: Constructor<ApiCustomerRequest> = this.constructorRef ?:
            ApiCustomerRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(customerRequestId, diagnosisUrl,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, ApiCustomerRequest: ApiCustomerRequest?) {
        requireNotNull(ApiCustomerRequest) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("customerRequestId")
        longAdapter.toJson(writer, ApiCustomerRequest.customerRequestId)
        writer.name("diagnosisUrl")
        stringAdapter.toJson(writer, ApiCustomerRequest.diagnosisUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCustomerRequest)"
}
