/*
 * Converts SelectedOption to and from JSON with Moshi, matching keys against a fixed name table
 * and handing each value to a typed child adapter fetched once at construction. Reading collects
 * both fields into nullable locals, skips unknown keys, and builds the object only after the
 * closing brace. It throws if either key was null or absent. Writing always emits both keys in the
 * same fixed order.
 */
package com.jalnerio.data.api.cart.model.request.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.orders2.FulfilmentType as CartOptionType

class SelectedOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedOption>() {
    /**
     * The index of each name here is what selectName returns, so the 0 and 1 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("option_id", "option_type")
    private val optionIdAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "optionId")
    private val optionTypeAdapter: JsonAdapter<CartOptionType> =
        moshi.adapter<CartOptionType>(CartOptionType::class.java, emptySet(), "optionType")

    override fun toString(): String = "GeneratedJsonAdapter(SelectedOption)"

    override fun fromJson(reader: JsonReader): SelectedOption {
        var optionId: Long? = null
        var optionType: CartOptionType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so an object with option_id 5 and
                // then option_id 7 yields 7.
                0 -> optionId = this.optionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId", "option_id", reader)
                1 -> optionType = this.optionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionType", "option_type", reader)
            }
        }
        reader.endObject()
        return SelectedOption(
            optionId = optionId ?: throw Util.missingProperty("optionId", "option_id", reader),
            optionType = optionType ?: throw Util.missingProperty("optionType", "option_type", reader)
        )
    }

    /**
     * run makes the value the receiver, so the adapter's own fields must be reached through the
     * labelled this@SelectedOptionJsonAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: SelectedOption?): Unit = requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }.run {
        writer.beginObject()
        writer.name("option_id")
        this@SelectedOptionJsonAdapter.optionIdAdapter.toJson(writer, this.optionId)
        writer.name("option_type")
        this@SelectedOptionJsonAdapter.optionTypeAdapter.toJson(writer, this.optionType)
        writer.endObject()
    }
}
