/*
 * Converts ApiProblemDetail to and from JSON, enforcing its required fields and applying the
 * Kotlin defaults for detail and errors. fromJson records in a bit mask which defaulted fields
 * were read. It then calls the constructor directly, or a cached reflective defaults constructor
 * when a default is needed. toJson writes all five fields.
 */
package com.jalnerio.data.apis.core.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiProblemDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiProblemDetail>() {
    /**
     * Indices 0 to 4 follow this order and match the constructor parameter positions, which is why
     * detail and errors use mask bits 3 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "status",
            "detail", "errors")

    /**
     * Shared by type, title and detail, since all three are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "type"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(),
        "status"
    )

    /**
     * Types.newParameterizedType keeps the element type, so each entry is parsed as
     * BaseApiProblemDetail.Error.
     */
    private val listAdapter: JsonAdapter<List<BaseApiProblemDetail.Error>> =
            moshi.adapter<List<BaseApiProblemDetail.Error>>(
        Types.newParameterizedType(List::class.java, BaseApiProblemDetail.Error::class.java), emptySet(),
        "errors"
    )

    /**
     * Caches the reflective constructor; volatile so that other threads see it once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<ApiProblemDetail>? = null

    public override fun fromJson(reader: JsonReader): ApiProblemDetail {
        var type: String? = null
        var title: String? = null
        var status: Int? = null
        var detail: String? = null
        var errors: List<BaseApiProblemDetail.Error>? = null
        // Only bits 3 (detail) and 4 (errors) are ever cleared; required fields are tracked by
        // null checks instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)
                2 -> status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                    "status", reader)
                3 -> {
                    detail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("detail",
                        "detail", reader)
                    // Clearing bit 3 marks detail as supplied, so its empty-string default is
                    // skipped.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    errors = listAdapter.fromJson(reader) ?: throw unexpectedNull("errors",
                        "errors", reader)
                    // An explicit JSON null for errors throws rather than falling back to the
                    // empty list.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both defaulted fields were read.
        // Example: a body with type, title, status and detail but no errors leaves the mask at
        // 0xfffffff7. The else branch then passes errors as null with bit 4 set, and the
        // constructor substitutes emptyList(). A missing required field throws missingProperty on
        // either path.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
          return ApiProblemDetail(
                type = type ?: throw missingProperty("type", "type", reader),
                    title = title ?: throw missingProperty("title", "title", reader),
                    status = status ?: throw missingProperty("status", "status", reader),
                    detail = detail as String,
                    errors = errors as List<BaseApiProblemDetail.Error>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            return (this.constructorRef ?:
              ApiProblemDetail::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, Int::class.javaPrimitiveType, String::class.java,
                  List::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                        type ?: throw missingProperty("type", "type", reader),
                          title ?: throw missingProperty("title", "title", reader), 
                            status ?: throw missingProperty("status", "status", reader), 
                        detail, 
                        errors, 
                        mask0, 
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ApiProblemDetail?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("detail")
        stringAdapter.toJson(writer, value.detail)
        writer.name("errors")
        listAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiProblemDetail").append(')')
    }
}
