/*
 * Reads and writes GetAddressAutoCompleteResponse as a JSON object with a results list and a
 * sessionToken string, both required. fromJson collects fields in whatever order they arrive and
 * skips unknown keys. It fails at once on an explicit null, or after the object ends on a missing
 * key. toJson writes both keys in a fixed order.
 */
package com.jalnerio.data.apis.places.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetAddressAutoCompleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAddressAutoCompleteResponse>() {
    /**
     * Index 0 is results and 1 is sessionToken, matching the branches in fromJson.
     */
    private val options: Options = Options.of("results", "sessionToken")

    /**
     * Built from a parameterized List<Result> type, so each element is decoded by Moshi's adapter
     * for Result.
     */
    private val listOfResultAdapter: JsonAdapter<List<Result>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Result::class.java),
            emptySet(), "results"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionToken")

    override fun fromJson(reader: JsonReader): GetAddressAutoCompleteResponse {
        var results: List<Result>? = null
        var sessionToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = listOfResultAdapter.fromJson(reader)
                    // An explicit JSON null is reported here with the reader's path, separately
                    // from the absent-key error raised after the loop.
                    if (results == null) {
                        throw Util.unexpectedNull("results", "results", reader)
                    }
                }

                1 -> {
                    sessionToken = stringAdapter.fromJson(reader)
                    if (sessionToken == null) {
                        throw Util.unexpectedNull("sessionToken", "sessionToken", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so the elvis throws a missing-property error;
        // for example, an object with only results fails on sessionToken.
        return GetAddressAutoCompleteResponse(
            results = results ?: throw Util.missingProperty(
                "results",
                "results",
                reader
            ),
            sessionToken = sessionToken ?: throw Util.missingProperty(
                "sessionToken",
                "sessionToken",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: GetAddressAutoCompleteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfResultAdapter.toJson(writer, value.results)
        writer.name("sessionToken")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetAddressAutoCompleteResponse)"
}
