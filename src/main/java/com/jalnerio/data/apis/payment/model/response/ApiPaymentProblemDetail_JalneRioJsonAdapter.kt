/*
 * Reads and writes the JalneRio object, whose only known key is nextAction, decoded through the
 * NextAction adapter that Moshi supplies. Unknown keys are skipped, an explicit null throws
 * unexpectedNull, and an absent nextAction throws missingProperty once the object has closed.
 * toJson writes exactly one key.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.jalnerio.data.apis.payment.model.response.ApiPaymentProblemDetail.JalneRio
import com.jalnerio.data.apis.payment.model.response.ApiPaymentProblemDetail.JalneRio.NextAction

class ApiPaymentProblemDetail_JalneRioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JalneRio>() {
    /**
     * With a single option, selectName yields 0 for nextAction and -1 for every other name.
     */
    private val options = JsonReader.Options.of("nextAction")

    private val nextActionAdapter = moshi.adapter<NextAction>(
        NextAction::class.java,
        emptySet(),
        "nextAction",
    )

    override fun fromJson(reader: JsonReader): JalneRio {
        var nextAction: NextAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated nextAction key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 ->
                    nextAction = nextActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nextAction",
                        "nextAction",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing check runs only after endObject, so an object with nothing but unknown keys
        // is consumed fully before the error.
        return JalneRio(
            nextAction = nextAction ?: throw Util.missingProperty("nextAction", "nextAction", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: JalneRio?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextAction")
        nextActionAdapter.toJson(
            writer,
            value.nextAction,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPaymentProblemDetail.JalneRio)"
}
