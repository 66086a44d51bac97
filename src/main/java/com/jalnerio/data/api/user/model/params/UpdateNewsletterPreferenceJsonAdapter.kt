/*
 * Reads and writes UpdateNewsletterPreference JSON with Moshi. fromJson collects the four keys in
 * any order into nullable locals and skips unknown keys. It then builds the object and throws if
 * any key held null or was absent, because no defaults apply. toJson writes all four keys in a
 * fixed order through the same three adapters.
 */
package com.jalnerio.data.api.user.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateNewsletterPreferenceJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNewsletterPreference>() {

    override fun toString() = "GeneratedJsonAdapter(UpdateNewsletterPreference)"

    private val options: JsonReader.Options = JsonReader.Options.of(
        "email_preference",
        "frequency",
        "marketing_newsletter",
        "optin"
    )
    /**
     * Shared by both Long properties, emailPreference and marketingNewsletterId.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "emailPreference")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "frequency")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "optin")

    override fun fromJson(reader: JsonReader): UpdateNewsletterPreference {
        // Null here means the key has not been seen yet. That lets the final step tell an absent
        // key apart from a present one.
        var emailPreference: Long? = null
        var frequency: Int? = null
        var marketingNewsletterId: Long? = null
        var optin: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value fails with unexpectedNull. An absent key fails
                    // later with missingProperty.
                    emailPreference = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("emailPreference", "email_preference", reader)
                }

                1 -> {
                    frequency = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                }

                2 -> {
                    marketingNewsletterId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "marketingNewsletterId",
                            "marketing_newsletter",
                            reader
                        )
                }

                3 -> {
                    optin = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optin", "optin", reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so only the first absent key is reported. If frequency
        // and optin are both missing, the error names frequency.
        return UpdateNewsletterPreference(
            emailPreference = emailPreference
                ?: throw Util.missingProperty("emailPreference", "email_preference", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            marketingNewsletterId = marketingNewsletterId
                ?: throw Util.missingProperty(
                    "marketingNewsletterId",
                    "marketing_newsletter",
                    reader
                ),
            optin = optin ?: throw Util.missingProperty("optin", "optin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateNewsletterPreference?) {
        // A null value is rejected. Wrapping the adapter with nullSafe() writes JSON null instead.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("email_preference")
        longAdapter.toJson(writer, value.emailPreference)
        writer.name("frequency")
        intAdapter.toJson(writer, value.frequency)
        writer.name("marketing_newsletter")
        longAdapter.toJson(writer, value.marketingNewsletterId)
        writer.name("optin")
        booleanAdapter.toJson(writer, value.optin)
        writer.endObject()
    }
}
