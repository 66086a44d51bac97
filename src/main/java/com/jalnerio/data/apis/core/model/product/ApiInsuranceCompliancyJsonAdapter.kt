/*
 * Converts ApiInsuranceCompliancy to and from a JSON object with the keys documents and
 * isUserAgreementRequired through Moshi. fromJson sends each known key to its own property adapter
 * and clears one bit of mask0 for it. Unknown keys are skipped. If both keys were seen, it calls
 * the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection and passes the mask, so missing properties take their declared defaults; that
 * constructor is cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.jalnerio.data.apis.core.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiInsuranceCompliancyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiInsuranceCompliancy>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documents",
        "isUserAgreementRequired",
    )

    private val documentsAdapter: JsonAdapter<List<ApiDocument>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiDocument::class.java), emptySet(), "documents")

    private val isUserAgreementRequiredAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isUserAgreementRequired")

    /**
     * Filled on the first use of the defaults path. Two threads racing here only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiInsuranceCompliancy>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiInsuranceCompliancy").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiInsuranceCompliancy {
        var documents: List<ApiDocument>? = null
        // Starts as false, not null, because it is passed to a primitive boolean parameter of the
        // defaults constructor. When the key is absent, bit 1 of the mask makes that constructor
        // use the default instead.
        var isUserAgreementRequired: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here throws instead of falling back to a default.
                    documents = documentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documents",
                        "documents", reader)
                    // Clears bit 0. After both keys, -1 becomes 0xfffffffc. With documents alone
                    // the mask stays 0xfffffffe, so the defaults constructor runs.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isUserAgreementRequired = isUserAgreementRequiredAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isUserAgreementRequired", "isUserAgreementRequired", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark properties missing from the JSON; the defaults constructor fills them.
        return if (mask0 == 0xfffffffc.toInt()) {
            ApiInsuranceCompliancy(
                documents = documents as List<ApiDocument>,
                isUserAgreementRequired = isUserAgreementRequired!!,
            )
        } else {
            val localConstructor = constructorRef ?: ApiInsuranceCompliancy::class.java.getDeclaredConstructor(
                List::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                documents,
                isUserAgreementRequired,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiInsuranceCompliancy?) {
        // Null input throws; wrapping the adapter with nullSafe() writes a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        documentsAdapter.toJson(writer, value.documents)
        writer.name("isUserAgreementRequired")
        isUserAgreementRequiredAdapter.toJson(writer, value.isUserAgreementRequired)
        writer.endObject()
    }
}
