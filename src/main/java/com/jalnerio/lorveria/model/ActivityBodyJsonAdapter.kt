/*
 * Converts ActivityBody to and from a JSON object whose only known key is "activity", passing that
 * value to the Activity adapter taken from Moshi. Unknown keys are skipped. The activity is
 * required, so an explicit null and a missing key both throw. Writing emits exactly that one key.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activity")

    private val activityAdapter: JsonAdapter<Activity> = moshi.adapter(Activity::class.java, emptySet(), "activity")

    override fun fromJson(reader: JsonReader): ActivityBody {
        var activity0: Activity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "activity" and -1 for any other name, whose value is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    activity0 = activityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activity",
                            "activity", reader)}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // activity0 stays null only if the key never appeared; if the key repeats, its last value
        // is kept.
        return ActivityBody(
            activity = activity0 ?: throw Util.missingProperty("activity", "activity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivityBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity")
        activityAdapter.toJson(writer, value.activity)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ActivityBody").append(')') }
}
