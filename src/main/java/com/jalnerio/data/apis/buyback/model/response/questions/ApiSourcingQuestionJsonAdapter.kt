/*
 * Reads and writes ApiSourcingQuestion objects for Moshi. fromJson streams the object's keys and
 * decodes each value with a per-type adapter built once in the constructor. It also records, in a
 * bit mask, which parameters that have defaults appeared. When both defaulted parameters were
 * present it calls the primary constructor; otherwise it calls Kotlin's default-arguments
 * constructor, which is looked up by reflection and cached in constructorRef, and passes the mask
 * so missing values get their declared defaults. toJson writes every property back in a fixed
 * order.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.selection.SelectionMode
import java.lang.reflect.Constructor

class ApiSourcingQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSourcingQuestion>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when in fromJson
     * matches on. Each position also equals the constructor parameter index, so subTitleList (4)
     * and infoBlock (8) map to mask bits 0x10 and 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "lastQuestion",
        "options",
        "placeholder",
        "subTitleList",
        "title",
        "tooltip",
        "type",
        "infoBlock",
    )

    /**
     * Reused for both key and title, which are required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Built on the primitive boolean class, matching the non-null lastQuestion property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "lastQuestion",
    )

    private val listOfApiSourcingQuestionOptionAdapter: JsonAdapter<List<@JvmSuppressWildcards ApiSourcingQuestionOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSourcingQuestionOption::class.java),
            emptySet(),
            "options",
        )

    /**
     * Differs from stringAdapter only in its nullable type, so placeholder accepts a JSON null
     * without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "placeholder")

    private val listOfStringAdapter: JsonAdapter<List<@JvmSuppressWildcards String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "subTitleList",
    )

    /**
     * Nullable because tooltip has no default, so an absent or null tooltip simply stays null.
     */
    private val nullableListOfApiTooltipAdapter: JsonAdapter<List<@JvmSuppressWildcards ApiTooltip>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiTooltip::class.java),
            emptySet(),
            "tooltip",
        )

    private val selectionModeAdapter: JsonAdapter<SelectionMode> =
        moshi.adapter(SelectionMode::class.java, emptySet(), "type")

    private val nullableQuestionInfoBlockAdapter: JsonAdapter<ApiQuestionInfoBlock?> =
        moshi.adapter(ApiQuestionInfoBlock::class.java, emptySet(), "infoBlock")

    @Volatile
    private var constructorRef: Constructor<ApiSourcingQuestion>? = null

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(ApiSourcingQuestion)").toString()

    /**
     * A key that is present with a null value throws unexpectedNull while reading, unless its
     * property is nullable. A required key that never appears throws missingProperty after the
     * object ends. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiSourcingQuestion {
        var keyParam: String? = null
        var lastQuestionParam: Boolean? = null
        var optionsParam: List<ApiSourcingQuestionOption>? = null
        var placeholderParam: String? = null
        var subTitleListParam: List<String>? = null
        var titleParam: String? = null
        var tooltipsParam: List<ApiTooltip>? = null
        var typeParam: SelectionMode? = null
        var infoBlockParam: ApiQuestionInfoBlock? = null

        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var setBitIdx = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key that is not in options, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    keyParam = stringAdapter.fromJson(reader)
                    if (keyParam == null) throw Util.unexpectedNull("key", "key", reader)
                }
                1 -> {
                    lastQuestionParam = booleanAdapter.fromJson(reader)
                    if (lastQuestionParam == null) throw Util.unexpectedNull(
                        "lastQuestion",
                        "lastQuestion",
                        reader,
                    )
                }
                2 -> {
                    optionsParam = listOfApiSourcingQuestionOptionAdapter.fromJson(reader)
                    if (optionsParam == null) throw Util.unexpectedNull("options_", "options", reader)
                }
                3 -> {
                    placeholderParam = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    subTitleListParam = listOfStringAdapter.fromJson(reader)
                    if (subTitleListParam == null) throw Util.unexpectedNull(
                        "subTitleList",
                        "subTitleList",
                        reader,
                    )
                    // Clears bit 4 (mask 0xffffffef) to record that subTitleList was supplied;
                    // this step is reached only after the null check has passed.
                    setBitIdx = setBitIdx and 0xffffffef.toInt()
                }
                5 -> {
                    titleParam = stringAdapter.fromJson(reader)
                    if (titleParam == null) throw Util.unexpectedNull("title", "title", reader)
                }
                6 -> {
                    tooltipsParam = nullableListOfApiTooltipAdapter.fromJson(reader)
                }
                7 -> {
                    typeParam = selectionModeAdapter.fromJson(reader)
                    if (typeParam == null) throw Util.unexpectedNull("type", "type", reader)
                }
                8 -> {
                    infoBlockParam = nullableQuestionInfoBlockAdapter.fromJson(reader)
                    // Clears bit 8 (mask 0xfffffeff) even when the value is JSON null, because an
                    // explicit null equals the declared default.
                    setBitIdx = setBitIdx and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were read, so the primary constructor can be used directly.
        return if (setBitIdx == 0xfffffeef.toInt()) {
            // Reached when setBitIdx is 0xfffffeef, meaning bits 4 and 8 were both cleared. The
            // required properties are still checked here because they have no bit in the mask.
            if (keyParam == null) throw Util.missingProperty("key", "key", reader)
            if (lastQuestionParam == null) throw Util.missingProperty("lastQuestion", "lastQuestion", reader)
            if (optionsParam == null) throw Util.missingProperty("options_", "options", reader)
            if (titleParam == null) throw Util.missingProperty("title", "title", reader)
            if (typeParam == null) throw Util.missingProperty("type", "type", reader)

            // Every parameter is supplied, so the plain constructor runs. The cast of
            // subTitleListParam holds because bit 4 is cleared only after a non-null read.
            ApiSourcingQuestion(
                keyParam,
                lastQuestionParam,
                optionsParam,
                placeholderParam,
                subTitleListParam as List<String>,
                titleParam,
                tooltipsParam,
                typeParam,
                infoBlockParam,
            )
        } else {
            // Example: JSON that has subTitleList but no infoBlock leaves the mask at 0xffffffef.
            // Bit 8 is still set, so the defaults constructor substitutes null for infoBlock. With
            // neither key present, the mask stays -1 and subTitleList also becomes an empty list.
            var ctor = constructorRef
            if (ctor == null) {
                // The parameter types must match the defaults constructor's signature exactly: the
                // nine properties, then the Int mask, then the marker type. Boolean uses the
                // primitive class because lastQuestion is a non-null Boolean.
                ctor = ApiSourcingQuestion::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    SelectionMode::class.java,
                    ApiQuestionInfoBlock::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = ctor
            }
            if (keyParam == null) throw Util.missingProperty("key", "key", reader)
            if (lastQuestionParam == null) throw Util.missingProperty("lastQuestion", "lastQuestion", reader)
            if (optionsParam == null) throw Util.missingProperty("options_", "options", reader)
            if (titleParam == null) throw Util.missingProperty("title", "title", reader)
            if (typeParam == null) throw Util.missingProperty("type", "type", reader)

            // Values at positions whose mask bit is set are replaced by defaults, so passing a
            // null subTitleListParam there is ignored. The trailing null fills the marker
            // parameter.
            ctor.newInstance(
                keyParam,
                lastQuestionParam,
                optionsParam,
                placeholderParam,
                subTitleListParam,
                titleParam,
                tooltipsParam,
                typeParam,
                infoBlockParam,
                setBitIdx,
                null,
            )
        }
    }

    /**
     * Writes all nine keys in declaration order, delegating each value to the same adapter that
     * reads it, so nullable properties go through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: ApiSourcingQuestion?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("lastQuestion")
        booleanAdapter.toJson(writer, value.lastQuestion)
        writer.name("options")
        listOfApiSourcingQuestionOptionAdapter.toJson(writer, value.options)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("subTitleList")
        listOfStringAdapter.toJson(writer, value.subTitleList)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tooltip")
        nullableListOfApiTooltipAdapter.toJson(writer, value.tooltip)
        writer.name("type")
        selectionModeAdapter.toJson(writer, value.type)
        writer.name("infoBlock")
        nullableQuestionInfoBlockAdapter.toJson(writer, value.infoBlock)
        writer.endObject()
    }
}
