/*
 * Reads and writes ApiPaymentProblemDetail as a JSON object with the keys type, title, status,
 * detail, errors and jalnerio, handing each value to an adapter that Moshi supplies when the
 * adapter is built. fromJson collects the fields into nullable locals and throws when a key holds
 * an explicit null or when a required key is missing. A bit mask records whether detail and errors
 * appeared. If both appeared, the primary constructor is called directly. Otherwise the defaults
 * constructor is looked up by reflection once, cached, and given the mask so that the absent
 * parameters take their declared defaults. toJson writes all six keys in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.jalnerio.data.apis.core.model.BaseApiProblemDetail

import java.lang.reflect.Constructor

class ApiPaymentProblemDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPaymentProblemDetail>() {
    /**
     * Order here fixes the indices matched in fromJson: 0 type, 1 title, 2 status, 3 detail, 4
     * errors, 5 jalnerio.
     */
    private val options =
        JsonReader.Options.of(
            "type",
            "title",
            "status",
            "detail",
            "errors",
            "jalnerio",
        )

    /**
     * A single String adapter serves type, title and detail, even though it is requested under the
     * name type.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Requested as Int, so fromJson returns a boxed value that may be null; each use below rejects
     * a null result.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "status",
    )

    /**
     * A parameterized List type makes Moshi resolve an element adapter for
     * BaseApiProblemDetail.Error rather than treating the elements as untyped values.
     */
    private val errorsAdapter =
        moshi.adapter<List<BaseApiProblemDetail.Error>>(
            Types.newParameterizedType(
                List::class.java,
                BaseApiProblemDetail.Error::class.java,
            ),
            emptySet(),
            "errors",
        )

    /**
     * Decodes the nested jalnerio object, for example through
     * ApiPaymentProblemDetail_JalneRioJsonAdapter if Moshi is set up to provide it.
     */
    private val jalneRioAdapter = moshi.adapter<ApiPaymentProblemDetail.JalneRio>(
        ApiPaymentProblemDetail.JalneRio::class.java,
        emptySet(),
        "jalnerio",
    )

    @Volatile
    private var constructorRef: Constructor<ApiPaymentProblemDetail>? = null

    /**
     * Each local stays null until its key is read, and a later duplicate key overwrites the
     * earlier value; only after the object closes are missing required keys reported.
     */
    override fun fromJson(reader: JsonReader): ApiPaymentProblemDetail {
        var type: String? = null
        var title: String? = null
        var status: Int? = null
        var detail: String? = null
        var errors: List<BaseApiProblemDetail.Error>? = null
        var jalnerio: ApiPaymentProblemDetail.JalneRio? = null
        // One cleared bit per defaulted parameter that was read: bit 3 is detail, bit 4 is errors.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 ->
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                1 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                2 ->
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader,
                    )
                3 -> {
                    detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "detail",
                        "detail",
                        reader,
                    )
                    // Clearing bit 3 marks detail as supplied. For example, -1 (0xffffffff)
                    // becomes 0xfffffff7.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errors",
                        "errors",
                        reader,
                    )
                    // Clearing bit 4 marks errors as supplied. With detail also read, the mask is
                    // 0xffffffe7.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 ->
                    jalnerio = jalneRioAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jalnerio",
                        "jalnerio",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 (0x18) cleared, so it matches only when both detail
        // and errors were read. If only detail was read, the mask is 0xfffffff7, bit 4 is still
        // set, and the else branch runs.
        if (mask0 == 0xffffffe7.toInt()) {
            // Every defaulted parameter was present, so the constructor can be called directly.
            return ApiPaymentProblemDetail(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                detail = detail as String,
                errors = errors as List<BaseApiProblemDetail.Error>,
                jalnerio = jalnerio ?: throw Util.missingProperty("jalnerio", "jalnerio", reader),
            )
        } else {
            // Some defaulted parameters were absent: go through the synthetic defaults constructor.
            val localConstructor: Constructor<ApiPaymentProblemDetail> =
                this.constructorRef ?: ApiPaymentProblemDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    ApiPaymentProblemDetail.JalneRio::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask and a null marker go last. The defaults constructor replaces any parameter
            // whose bit is still set, here detail or errors, with its default, so the null locals
            // passed for them are ignored.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                detail,
                errors,
                jalnerio ?: throw Util.missingProperty("jalnerio", "jalnerio", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Keys are never omitted: each value, including detail and errors, is written through its
     * adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ApiPaymentProblemDetail?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(
            writer,
            value.type,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value.title,
        )
        writer.name("status")
        intAdapter.toJson(
            writer,
            value.status,
        )
        writer.name("detail")
        stringAdapter.toJson(
            writer,
            value.detail,
        )
        writer.name("errors")
        errorsAdapter.toJson(
            writer,
            value.errors,
        )
        writer.name("jalnerio")
        jalneRioAdapter.toJson(
            writer,
            value.jalnerio,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPaymentProblemDetail)"
}
