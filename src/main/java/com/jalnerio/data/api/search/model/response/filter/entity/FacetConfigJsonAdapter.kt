/*
 * Reads and writes FacetConfig JSON with Moshi. facet_name and label are required non-null
 * strings, while manual_sort and scales are optional and may be null. fromJson records which
 * optional keys were seen in a bit mask. It uses that mask to choose between the plain constructor
 * and the Kotlin defaults constructor, which is looked up by reflection once and cached.
 */
package com.jalnerio.data.api.search.model.response.filter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION_ERROR", "unused", "ClassName")
class `FacetConfigJsonAdapter`(moshi: Moshi) : JsonAdapter<FacetConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facet_name", "label",
            "manual_sort", "scales")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "facet")

    /**
     * Boxed Boolean type, so a JSON null can be read into the nullable manualSort.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "manualSort")

    private val scalesAdapter: JsonAdapter<List<Scale>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Scale::class.java),
            emptySet(), "scales")

    /**
     * Cached reflective constructor. It is volatile so a lookup done on one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FacetConfig>? = null

    override fun fromJson(reader: JsonReader): FacetConfig {
        var facet: String? = null
        var label: String? = null
        var manualSort: Boolean? = null
        var scales: List<Scale>? = null
        // Every bit starts set, meaning "use the default". The bit with value 4 stands for
        // manualSort and the bit with value 8 for scales, matching their parameter positions 2 and
        // 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    facet = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facet",
                            "facet_name", reader)
                }
                1 -> {
                    label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                2 -> {
                    manualSort = this.booleanAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so null is passed as given rather
                    // than defaulted.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    scales = this.scalesAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with the 4 and 8 bits cleared, so both optional keys were present and the
        // ordinary constructor can be called directly.
        if (mask0 == -13) {
            return FacetConfig(facet = facet ?: throw Util.missingProperty("facet", "facet_name",
                    reader), label = label ?: throw Util.missingProperty("label", "label", reader),
                    manualSort = manualSort, scales = scales)
        } else {
            // For example, if only manual_sort is present, mask0 ends at -5. The 8 bit is still
            // set, so the constructor applies the default for scales and ignores the null passed
            // in that slot.
            val localConstructor: Constructor<FacetConfig> =
                    this.constructorRef ?: FacetConfig::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the defaults constructor requires.
            return localConstructor.newInstance(
                    facet ?: throw Util.missingProperty("facet", "facet_name", reader),
                    label ?: throw Util.missingProperty("label", "label", reader),
                    manualSort,
                    scales,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FacetConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("facet_name")
        this.stringAdapter.toJson(writer, value_.facet)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("manual_sort")
        this.booleanAdapter.toJson(writer, value_.manualSort)
        writer.name("scales")
        this.scalesAdapter.toJson(writer, value_.scales)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FacetConfig").append(')')
    }
}
