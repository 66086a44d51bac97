/*
 * Reads and writes ApiBuybackChat as a JSON object with next and results keys. fromJson reads the
 * nullable next and the non-null message list, and records in mask whether results appeared. When
 * results appeared, the normal constructor is used. When it did not, the cached synthetic
 * default-arguments constructor lets result fall back to its declared default.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiBuybackChatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBuybackChat>() {

    private val options: Options = Options.of("next", "results")

    private val nextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Built from a parameterized List<ApiBuybackMessage> type, so each element is read by the
     * adapter Moshi resolves for ApiBuybackMessage.
     */
    private val resultsAdapter: JsonAdapter<List<ApiBuybackMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiBuybackMessage::class.java),
            emptySet(),
            "result")

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(ApiBuybackChat)") }

    /**
     * Filled on the first read that lacks results and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ApiBuybackChat>? = null

    override fun fromJson(reader: JsonReader): ApiBuybackChat {
        reader.beginObject()
        var next: String? = null
        var results: List<ApiBuybackMessage>? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    next = nextAdapter.fromJson(reader)
                }
                1 -> {
                    results = resultsAdapter.fromJson(reader) ?: throw unexpectedNull("result",
                        "results",
                        reader)
                    // -3 is -1 with bit 1 (value 2) cleared; bit 1 stands for result, the second
                    // constructor parameter.
                    mask = mask and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask equals -3 only after results was read, so results is non-null here and the cast
        // holds; with no results key, mask stays -1.
        if (mask == -3) {
            return ApiBuybackChat(
                next = next,
                result = results as List<ApiBuybackMessage>,
            )
        } else {
            // reflection fallback
            val localConstructor: Constructor<ApiBuybackChat> = constructorRef ?: ApiBuybackChat::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Bit 1 is still set, which tells the synthetic constructor to use result's default;
            // the null fills the marker parameter.
            return localConstructor.newInstance(
                next,
                results,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiBuybackChat?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("next")
        nextAdapter.toJson(writer, value.next)
        writer.name("results")
        resultsAdapter.toJson(writer, value.result)
        writer.endObject()
    }

}
