/*
 * Converts ApiQuestionInfoBlock to and from JSON with Moshi. fromJson reads icon, title and
 * paragraphs into locals, skips any other key, and then builds the block. It uses the plain
 * constructor when paragraphs was present; otherwise it uses the synthetic defaults constructor,
 * which it finds by reflection and caches in constructorRef. toJson writes the three keys in the
 * same order.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiQuestionInfoBlockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiQuestionInfoBlock>() {
    /**
     * selectName returns the index in this list, and the when branches in fromJson match on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "icon",
            "title",
            "paragraphs",
        )

    private val infoIconAdapter: JsonAdapter<ApiQuestionInfoBlock.InfoIcon> =
        moshi.adapter(
            ApiQuestionInfoBlock.InfoIcon::class.java,
            emptySet(),
            "icon",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * newParameterizedType builds the List<String> type so that each element is decoded as a
     * string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "paragraphs",
        )

    @Volatile
    private var constructorRef: Constructor<ApiQuestionInfoBlock>? = null

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): ApiQuestionInfoBlock {
        // Only paragraphs has a default, and its parameter index 2 maps to bit 2; the other set
        // bits belong to parameters without defaults, which the synthetic constructor ignores.
        var mask0 = -1

        var iconRef: ApiQuestionInfoBlock.InfoIcon? = null
        var titleRef: String? = null
        var paragraphsRef: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconRef =
                        infoIconAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                1 -> {
                    titleRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    paragraphsRef =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paragraphs", "paragraphs", reader)
                    // Runs only after a non-null list has been read, since an explicit null throws
                    // just above.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared, so it matches exactly when paragraphs
        // appeared, and that guarantees the cast to List<String> in this branch never sees null.
        // For example, {"icon":"info","title":"T"} keeps mask0 at -1 and goes to the else branch.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return ApiQuestionInfoBlock(
                icon = iconRef ?: throw Util.missingProperty("icon", "icon", reader),
                title = titleRef ?: throw Util.missingProperty("title", "title", reader),
                paragraphs = paragraphsRef as List<String>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: ApiQuestionInfoBlock::class.java.getDeclaredConstructor(
                        ApiQuestionInfoBlock.InfoIcon::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // With bit 2 set, the constructor ignores the null passed for paragraphs and uses
            // emptyList().
            return localConstructor.newInstance(
                iconRef ?: throw Util.missingProperty("icon", "icon", reader),
                titleRef ?: throw Util.missingProperty("title", "title", reader),
                paragraphsRef,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiQuestionInfoBlock?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        infoIconAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("paragraphs")
        listOfStringAdapter.toJson(writer, value.paragraphs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiQuestionInfoBlock)"
}
