/*
 * Reads and writes ApiFacetConfig with Moshi's streaming reader and writer, matching keys by their
 * index in options. fromJson stores each key in a local and keeps a bit mask of the defaulted
 * properties it has seen. It then builds the object through the primary constructor when both were
 * present. Otherwise it uses a reflective defaults constructor, which is looked up once and
 * cached. toJson writes the four keys in a fixed order and passes null optional values on to their
 * adapters.
 */
package com.jalnerio.data.apis.search.model.response.filter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiFacetConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFacetConfig>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title",
        "isSortedByBusiness", "scales")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "facetName")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so a JSON null reads as null and does not
     * fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSortedByBusiness")

    /**
     * The parameterized List type makes Moshi give back a list adapter that hands each element to
     * the ApiScale adapter.
     */
    private val scalesAdapter: JsonAdapter<List<ApiScale>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiScale::class.java),
        emptySet(), "scales")

    /**
     * Volatile makes a constructor found on one thread visible to others. A race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorCache: Constructor<ApiFacetConfig>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiFacetConfig").append(')') }

    override fun fromJson(reader: JsonReader): ApiFacetConfig {
        var facetName: String? = null
        var title: String? = null
        var isSortedByBusiness: Boolean? = null
        var scales: List<ApiScale>? = null
        // A set bit means that constructor parameter still needs its default: the bit of value 4
        // is isSortedByBusiness and the bit of value 8 is scales. Starting at -1 sets them all.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here at once. An absent key fails
                // only after the loop, through missingProperty.
                0 -> facetName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("facetName", "name", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> {
                    isSortedByBusiness = booleanAdapter.fromJson(reader)
                    // Clearing this bit marks the property as supplied even when its JSON value
                    // was null, so an explicit null is kept and not replaced by the default.
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    scales = scalesAdapter.fromJson(reader)
                    // Once both optional keys are read, mask is -1 with 4 and 8 cleared, which is
                    // 0xFFFFFFF3, the value tested after the loop.
                    mask = mask and (0x00000008).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so the primary constructor can be used
        if (mask == 0xFFFFFFF3.toInt()) {
            return ApiFacetConfig(
                facetName = facetName ?: throw Util.missingProperty("facetName", "name", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                isSortedByBusiness = isSortedByBusiness,
                scales = scales
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<ApiFacetConfig> = constructorCache
            ?: ApiFacetConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
                // The cached constructor saves the reflective lookup on every later parse that
                // lacks an optional key.
                constructorCache = it
            }
        // The mask tells the synthetic constructor which parameters to default. The trailing null
        // fills its marker parameter.
        return localConstructor.newInstance(
            facetName ?: throw Util.missingProperty("facetName", "name", reader),
            title ?: throw Util.missingProperty("title", "title", reader), isSortedByBusiness,
            scales, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ApiFacetConfig?) {
        // This adapter does not accept a null value. Wrapping it with nullSafe() makes nulls
        // allowed.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.facetName)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("isSortedByBusiness")
        booleanAdapter.toJson(writer, value.isSortedByBusiness)
        writer.name("scales")
        scalesAdapter.toJson(writer, value.scales)
        writer.endObject()
    }
}
