/*
 * Reads and writes UpdatePasswordErrorFields, sharing one List<String> adapter across all three
 * keys. Unlike the two outer adapters, fromJson accepts null or missing values for every key and
 * passes them through as null. An empty object therefore yields a fields object with three null
 * lists. Unknown keys are skipped.
 */
package com.jalnerio.data.api.user.model.response.password.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdatePasswordErrorFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordErrorFields>() {

    /**
     * Order matters: selectName returns 0, 1 or 2 in this order, and the when branches in fromJson
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "newPassword",
        "oldPassword",
        "newPasswordValidation"
    )

    /**
     * One adapter serves all three keys, since they share the List<String> type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "newPassword")

    public override fun fromJson(reader: JsonReader): UpdatePasswordErrorFields {
        var newPassword: List<String>? = null
        var oldPassword: List<String>? = null
        var newPasswordValidation: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence in the body
                // wins.
                0 -> newPassword = listOfStringAdapter.fromJson(reader)
                1 -> oldPassword = listOfStringAdapter.fromJson(reader)
                2 -> newPasswordValidation = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UpdatePasswordErrorFields(
            newPassword = newPassword,
            oldPassword = oldPassword,
            newPasswordValidation = newPasswordValidation
        )
    }

    /**
     * Always writes all three names in a fixed order, whatever the list values are.
     */
    public override fun toJson(writer: JsonWriter, value: UpdatePasswordErrorFields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newPassword")
        listOfStringAdapter.toJson(writer, value.newPassword)
        writer.name("oldPassword")
        listOfStringAdapter.toJson(writer, value.oldPassword)
        writer.name("newPasswordValidation")
        listOfStringAdapter.toJson(writer, value.newPasswordValidation)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordErrorFields)"
}
