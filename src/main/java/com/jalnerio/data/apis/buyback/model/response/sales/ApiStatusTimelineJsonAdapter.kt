/*
 * Parses and writes the six-key status timeline object. One shared non-null String adapter serves
 * label, tag and info, and separate adapters handle the flag, date and hint. current, label, tag
 * and info are required: a JSON null throws inside the loop, and an absent key throws after it.
 * date and hint are optional, and a bit mask records their presence to choose between a direct
 * constructor call and a cached reflective constructor that fills defaults. toJson writes all six
 * names in the order of the options table.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ApiStatusTimelineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStatusTimeline>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "current",
        "label",
        "tag",
        "date",
        "info",
        "hint"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "current")

    /**
     * Shared by the three required string fields; nullness is enforced by the ?: throw at each
     * use, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val dateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "date")

    /**
     * Same String type as stringAdapter, but kept separate because hint is nullable and takes a
     * null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hint")

    @Volatile
    private var constructorCache: Constructor<ApiStatusTimeline>? = null

    override fun fromJson(reader: JsonReader): ApiStatusTimeline {
        var current: Boolean? = null
        var label: String? = null
        var tag: String? = null
        var date: Date? = null
        var info: String? = null
        var hint: String? = null
        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    current = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("current", "current", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tag", "tag", reader)
                }
                3 -> {
                    date = dateAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), the position of date among the six constructor
                    // parameters.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    info = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("info", "info", reader)
                }
                5 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (value 32) for hint. Bits 0 to 2 and 4 belong to required
                    // parameters and are never cleared.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // -1 minus 8 and 32 gives -41, so this branch runs only when both the date and hint keys
        // appeared, even if their values were null.
        if (mask0 == -41) {
            return ApiStatusTimeline(
                current = current ?: throw Util.missingProperty(
                    "current",
                    "current",
                    reader
                ),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                date = date,
                info = info ?: throw Util.missingProperty("info", "info", reader),
                hint = hint
            )
        }
        // The parameter list mirrors the data class constructor order, with the Int mask and
        // marker appended. Any change to the class's parameters must be reflected here.
        val localConstructor =
            this.constructorCache ?: ApiStatusTimeline::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Date::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorCache = it
            }
        // Example: with hint missing, mask0 is -9. Bit 5 is still set, so the constructor uses
        // hint's default, while the required values are checked for null before the call.
        return localConstructor.newInstance(
            current ?: throw Util.missingProperty("current", "current", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            tag ?: throw Util.missingProperty("tag", "tag", reader),
            date,
            info ?: throw Util.missingProperty("info", "info", reader),
            hint, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiStatusTimeline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("current")
            booleanAdapter.toJson(this, value.current)
            name("label")
            stringAdapter.toJson(this, value.label)
            name("tag")
            stringAdapter.toJson(this, value.tag)
            name("date")
            dateAdapter.toJson(this, value.date)
            name("info")
            stringAdapter.toJson(this, value.info)
            name("hint")
            nullableStringAdapter.toJson(this, value.hint)
            endObject()
        }
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("ApiStatusTimeline")
        append(')')
    }
}
