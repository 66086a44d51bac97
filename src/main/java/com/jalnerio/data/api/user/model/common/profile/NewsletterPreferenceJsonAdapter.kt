/*
 * Reads and writes NewsletterPreference as a JSON object with Moshi, which locates this adapter by
 * its class name because NewsletterPreference is marked @JsonClass(generateAdapter = true).
 * Per-type delegate adapters are created once in the constructor and reused for every call.
 * fromJson gathers values into nullable locals in whatever key order arrives, builds the object
 * only after the closing brace, and fails on any null or absent key. toJson writes all six keys in
 * a fixed order.
 */
package com.jalnerio.data.api.user.model.common.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NewsletterPreferenceJsonAdapter(moshi: Moshi) :
        JsonAdapter<NewsletterPreference>() {
  /**
   * The order of this list fixes the indexes that selectName returns, from email_preference at 0
   * to optin at 5. Reordering it means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email_preference", "frequency",
      "marketing_newsletter_choices", "marketing_newsletter_id", "marketing_newsletter_name",
      "optin")

  /**
   * Shared by both Long properties, emailPreference and marketingNewsletterId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "emailPreference")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "frequency")

  /**
   * The element type is the boxed Integer because a parameterized List cannot take a primitive
   * type argument.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "marketingNewsletterChoices")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "marketingNewsletterName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "optin")

  override fun toString(): String = "GeneratedJsonAdapter(${"NewsletterPreference"})"

  /**
   * A key that appears twice simply overwrites its earlier value, so {"optin":true,"optin":false}
   * ends with optin false.
   */
  override fun fromJson(reader: JsonReader): NewsletterPreference {
    var emailPreference: Long? = null
    var frequency: Int? = null
    var marketingNewsletterChoices: List<Int>? = null
    var marketingNewsletterId: Long? = null
    var marketingNewsletterName: String? = null
    var optin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws immediately as a JsonDataException naming both the
            // property and the key; it is not treated as a missing key.
            emailPreference = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("emailPreference", "email_preference", reader)
        }
        1 -> {
            frequency = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("frequency", "frequency", reader)
        }
        2 -> {
            marketingNewsletterChoices = listOfIntAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("marketingNewsletterChoices", "marketing_newsletter_choices",
                    reader)
        }
        3 -> {
            marketingNewsletterId = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("marketingNewsletterId", "marketing_newsletter_id", reader)
        }
        4 -> {
            marketingNewsletterName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("marketingNewsletterName", "marketing_newsletter_name", reader)
        }
        5 -> {
            optin = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("optin", "optin", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed; otherwise the next selectName would land
          // on the unknown value instead of a key.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so a missing-key error is raised only after
    // the whole object has been read.
    reader.endObject()
    // A key that was never seen leaves its local null and throws here; for example, an object
    // lacking "optin" fails even when the other five keys are valid.
    return NewsletterPreference(
        emailPreference = emailPreference ?: throw Util.missingProperty("emailPreference",
            "email_preference", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        marketingNewsletterChoices = marketingNewsletterChoices ?: throw
            Util.missingProperty("marketingNewsletterChoices", "marketing_newsletter_choices",
            reader),
        marketingNewsletterId = marketingNewsletterId ?: throw
            Util.missingProperty("marketingNewsletterId", "marketing_newsletter_id", reader),
        marketingNewsletterName = marketingNewsletterName ?: throw
            Util.missingProperty("marketingNewsletterName", "marketing_newsletter_name", reader),
        optin = optin ?: throw Util.missingProperty("optin", "optin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NewsletterPreference?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so all six keys are always written, in the same order as
    // options.
    writer.beginObject()
    writer.name("email_preference")
    longAdapter.toJson(writer, value.emailPreference)
    writer.name("frequency")
    intAdapter.toJson(writer, value.frequency)
    writer.name("marketing_newsletter_choices")
    listOfIntAdapter.toJson(writer, value.marketingNewsletterChoices)
    writer.name("marketing_newsletter_id")
    longAdapter.toJson(writer, value.marketingNewsletterId)
    writer.name("marketing_newsletter_name")
    stringAdapter.toJson(writer, value.marketingNewsletterName)
    writer.name("optin")
    booleanAdapter.toJson(writer, value.optin)
    writer.endObject()
  }
}
