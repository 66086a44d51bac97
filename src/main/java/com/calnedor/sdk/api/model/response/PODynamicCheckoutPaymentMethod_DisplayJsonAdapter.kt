/*
 * Turns the display block of a dynamic checkout payment method into its model and back, using a
 * JSON object with "name", "logo" and "brand_color". The bodies of logo and brand colour go to
 * whatever Moshi adapters exist for POImageResource and POColor. All three values are required: a
 * null value fails while reading, and an absent key fails once the object has been consumed. Both
 * the card adapter and the card customer token adapter ask Moshi for this type under their
 * "display" key.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class PODynamicCheckoutPaymentMethod_DisplayJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

    /**
     * Positions 0, 1 and 2 in this list are the selectName results that the branches in fromJson
     * match.
     */
    @JvmField
    val options: Options = Options.of(
        "name",
        "logo",
        "brand_color",
    )

    @JvmField
    val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @JvmField
    val logoAdapter: JsonAdapter<POImageResource> =
        moshi.adapter(POImageResource::class.java, emptySet(), "logo")

    /**
     * The property name "brandColor" differs from the JSON key "brand_color", and error messages
     * show both. For example, a null colour reports property brandColor at key brand_color.
     */
    @JvmField
    val brandColorAdapter: JsonAdapter<POColor> =
        moshi.adapter(POColor::class.java, emptySet(), "brandColor")

    override fun fromJson(reader: JsonReader): Any {
        var name: String? = null
        var logo: POImageResource? = null
        var brandColor: POColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                1 -> logo = logoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "logo", "logo", reader
                )
                2 -> brandColor = brandColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "brandColor", "brand_color", reader
                )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object that lacks both logo and
        // brand_color reports only logo.
        return PODynamicCheckoutPaymentMethod.Display(
            name = name ?: throw Util.missingProperty(
                "name", "name", reader
            ),
            logo = logo ?: throw Util.missingProperty(
                "logo", "logo", reader
            ),
            brandColor = brandColor ?: throw Util.missingProperty(
                "brandColor", "brand_color", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value_ = value as PODynamicCheckoutPaymentMethod.Display
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("logo")
        logoAdapter.toJson(writer, value_.logo)
        writer.name("brand_color")
        brandColorAdapter.toJson(writer, value_.brandColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PODynamicCheckoutPaymentMethod.Display)"
}
