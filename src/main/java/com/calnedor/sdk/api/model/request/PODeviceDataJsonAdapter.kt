/*
 * Moshi adapter for PODeviceData that reads the four snake_case keys into local nullable holders
 * and skips any other key. It builds the object only after the closing brace. Every field is
 * required: a JSON null fails at the key that carried it, and an absent key fails when the
 * constructor arguments are checked. Writing emits the four keys in the order of the options
 * table.
 */
package com.calnedor.sdk.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PODeviceDataJsonAdapter(moshi: Moshi) : JsonAdapter<PODeviceData>() {

    val options: Options = Options.of("app_language", "app_screen_width",
            "app_screen_height", "app_timezone_offset")

    val appLanguageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appLanguage")

    /**
     * One Int adapter serves width, height and time zone offset; each caller turns a null it
     * returns into an unexpectedNull error.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "appScreenWidth")

    /**
     * The return type allows null, but the body either returns a built object or throws.
     */
    override fun fromJson(reader: JsonReader): PODeviceData? {
        var appLanguage: String? = null
        var appScreenWidth: Int? = null
        var appScreenHeight: Int? = null
        var appTimeZoneOffSet: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the index of the key in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appLanguage = appLanguageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLanguage", "app_language", reader)
                1 -> appScreenWidth = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appScreenWidth", "app_screen_width", reader)
                2 -> appScreenHeight = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appScreenHeight", "app_screen_height", reader)
                3 -> appTimeZoneOffSet = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appTimeZoneOffSet", "app_timezone_offset", reader)
            }
        }
        reader.endObject()
        // Arguments follow the PODeviceData constructor order, so when several keys are missing
        // the first one in this order is reported.
        return PODeviceData(appLanguage
                ?: throw Util.missingProperty("appLanguage", "app_language", reader),
                appScreenWidth
                ?: throw Util.missingProperty("appScreenWidth", "app_screen_width", reader),
                appScreenHeight
                ?: throw Util.missingProperty("appScreenHeight", "app_screen_height", reader),
                appTimeZoneOffSet
                ?: throw Util.missingProperty("appTimeZoneOffSet", "app_timezone_offset", reader))
    }

    /**
     * A null value throws instead of writing a JSON null; wrap the adapter with nullSafe() where
     * null must be accepted.
     */
    override fun toJson(writer: JsonWriter, value_: PODeviceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("app_language")
            appLanguageAdapter.toJson(writer, value_.appLanguage)
            writer.name("app_screen_width")
            integerAdapter.toJson(writer, value_.appScreenWidth)
            writer.name("app_screen_height")
            integerAdapter.toJson(writer, value_.appScreenHeight)
            writer.name("app_timezone_offset")
            integerAdapter.toJson(writer, value_.appTimeZoneOffSet)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PODeviceData)"
    }
}
