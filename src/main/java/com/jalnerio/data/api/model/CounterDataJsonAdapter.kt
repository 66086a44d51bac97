/*
 * Converts a JSON object with counter, subTitle, title and cta keys to CounterData and back.
 * fromJson collects each value into a nullable local as its key appears, in any order, and
 * requires all four after endObject. A JSON null for any of them throws at once, naming both the
 * property and the key. The nested counter and cta objects go through the adapters Moshi supplies
 * for ApiWeight and ApiCmsCta. toJson writes the four keys in the fixed order counter, subTitle,
 * title, cta.
 */
package com.jalnerio.data.api.model

import com.jalnerio.data.api.model.common.ApiCmsCta
import com.jalnerio.data.apis.core.model.ApiWeight
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CounterDataJsonAdapter(moshi: Moshi) : JsonAdapter<CounterData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("counter", "subTitle", "title", "cta")

    private val counterAdapter: JsonAdapter<ApiWeight> = moshi.adapter(ApiWeight::class.java, emptySet(), "counter")

    /**
     * One String adapter serves both subtitle and title, since both are plain strings with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val ctaAdapter: JsonAdapter<ApiCmsCta> = moshi.adapter(ApiCmsCta::class.java, emptySet(), "cta")

    override fun toString(): String = "GeneratedJsonAdapter(CounterData)"

    override fun fromJson(reader: JsonReader): CounterData? {
        var counter: ApiWeight? = null
        var subtitle: String? = null
        var title: String? = null
        var cta: ApiCmsCta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options list: 0 is counter, 1 is subTitle, 2 is title and 3 is
            // cta. A key spelled "subtitle" does not match and is skipped, which later causes a
            // missing-property error for subtitle.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    counter = counterAdapter.fromJson(reader)
                    if (counter == null) {
                        throw Util.unexpectedNull(
                            "counter",
                            "counter",
                            reader
                        )
                    }
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull(
                            "subtitle",
                            "subTitle",
                            reader
                        )
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }
                3 -> {
                    cta = ctaAdapter.fromJson(reader)
                    if (cta == null) {
                        throw Util.unexpectedNull(
                            "cta",
                            "cta",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        // The checks run in declaration order, so an object missing both title and cta reports
        // title first.
        val counter_ = counter ?: throw Util.missingProperty("counter", "counter", reader)
        val subtitle_ = subtitle ?: throw Util.missingProperty("subtitle", "subTitle", reader)
        val title_ = title ?: throw Util.missingProperty("title", "title", reader)
        val cta_ = cta ?: throw Util.missingProperty("cta", "cta", reader)
        return CounterData(
            counter = counter_,
            subtitle = subtitle_,
            title = title_,
            cta = cta_
        )
    }

    override fun toJson(writer: JsonWriter, value_: CounterData?) {
        // A null value throws a NullPointerException here rather than being written as JSON null.
        val value__ = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("counter")
        counterAdapter.toJson(writer, value__.counter)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value__.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value__.title)
        writer.name("cta")
        ctaAdapter.toJson(writer, value__.cta)
        writer.endObject()
    }
}
