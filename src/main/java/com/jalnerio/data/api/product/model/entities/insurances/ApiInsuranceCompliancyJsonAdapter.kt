/*
 * Reads and writes ApiInsuranceCompliancy JSON with Moshi. Because all three properties have
 * defaults, fromJson starts each local at its default and clears one mask bit for each key it
 * reads. After the object ends, it uses the plain constructor only when all three keys were
 * present. Otherwise it calls the reflected synthetic constructor with the mask, cached in
 * constructorRef, so the class's own defaults apply to the missing keys. A key that is present but
 * null throws.
 */
package com.jalnerio.data.api.product.model.entities.insurances

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiInsuranceCompliancyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiInsuranceCompliancy>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("documents", "isUserAgreementAccepted", "isUserAgreementRequired")
    /**
     * Each document entry is parsed by the adapter Moshi supplies for ApiDocument, so each item
     * follows that adapter's rules.
     */
    private val listOfApiDocumentAdapter: JsonAdapter<List<ApiDocument>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiDocument::class.java),
      emptySet(), "documents")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isUserAgreementAccepted")
    @Volatile
    private var constructorRef: Constructor<ApiInsuranceCompliancy>? = null
    override fun fromJson(reader: JsonReader): ApiInsuranceCompliancy {
        var documents = listOf<ApiDocument>()
        var isUserAgreementAccepted = false
        var isUserAgreementRequired = false
        // Bits 0, 1 and 2 stand for documents, isUserAgreementAccepted and
        // isUserAgreementRequired, in constructor order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documents = listOfApiDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documents",
      "documents", reader)
                    mask0 = mask0.and(0x1.inv())
                }
                1 -> {
                    isUserAgreementAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserAgreementAccepted", "isUserAgreementAccepted", reader)
                    mask0 = mask0.and(0x2.inv())
                }
                2 -> {
                    isUserAgreementRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserAgreementRequired", "isUserAgreementRequired", reader)
                    mask0 = mask0.and(0x4.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read: call the primary constructor, else the synthetic one with the mask.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return ApiInsuranceCompliancy(documents, isUserAgreementAccepted, isUserAgreementRequired)
        } else {
            @Suppress("DEPRECATION_ERROR")
            val localConstructor =
      constructorRef ?: ApiInsuranceCompliancy::class.java.getDeclaredConstructor(
      List::class.java, Boolean::class.javaPrimitiveType,
      Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
            // The trailing null fills the marker parameter that only the synthetic constructor
            // declares.
            return localConstructor.newInstance(
                documents,
                isUserAgreementAccepted,
                isUserAgreementRequired,
                mask0,
                    null
      )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiInsuranceCompliancy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including those still at their defaults, so the output carries
        // all three keys.
        writer.beginObject()
        writer.name("documents")
        listOfApiDocumentAdapter.toJson(writer, value.documents)
        writer.name("isUserAgreementAccepted")
        booleanAdapter.toJson(writer, value.isUserAgreementAccepted)
        writer.name("isUserAgreementRequired")
        booleanAdapter.toJson(writer, value.isUserAgreementRequired)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiInsuranceCompliancy").append(')') }
}
