/*
 * Converts ApiBuybackMessage to and from JSON, passing each of its four required fields to a child
 * adapter fetched once from the Moshi instance. These are String for content, Date for date, a
 * List of ApiLink for attachments, and the author adapter for the nested author object. fromJson
 * accepts the keys in any order, skips unknown keys, and fails on any null or missing field.
 * toJson writes the four keys in declaration order.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalnerio.data.apis.core.model.ApiLink
import java.util.Date

public class ApiBuybackMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiBuybackMessage>() {
  /**
   * The positions in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "date", "attachments",
      "author")

  private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  /**
   * Date has no fixed JSON form here, so its format is whatever the Moshi instance's Date adapter
   * reads and writes.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  /**
   * The parameterized List<ApiLink> type makes Moshi build a list adapter that reads each element
   * with the ApiLink adapter.
   */
  private val attachmentsAdapter: JsonAdapter<List<ApiLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiLink::class.java), emptySet(),
      "attachments")

  private val authorAdapter: JsonAdapter<ApiBuybackMessageAuthor> =
      moshi.adapter(ApiBuybackMessageAuthor::class.java, emptySet(), "author")

  override fun fromJson(reader: JsonReader): ApiBuybackMessage? {
    var content: String? = null
    var date: Date? = null
    // attachments must be present and non-null, but an empty JSON array is accepted and gives an
    // empty list.
    var attachments: List<ApiLink>? = null
    var author: ApiBuybackMessageAuthor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        2 -> attachments = attachmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachments", "attachments", reader)
        // The author is read as a nested object through ApiBuybackMessageAuthor's adapter, so its
        // own rules for role and name apply inside each message.
        3 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The message is built only after endObject, so a missing key fails only after the whole
    // object has been consumed, and the error reports the reader's path.
    return ApiBuybackMessage(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
            reader),
        author = author ?: throw Util.missingProperty("author", "author", reader)
    )
  }

  /**
   * Uses the same child adapters as fromJson, so dates and attachments are written in the form
   * that reading expects.
   */
  override fun toJson(writer: JsonWriter, value_: ApiBuybackMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value_.attachments)
    writer.name("author")
    authorAdapter.toJson(writer, value_.author)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiBuybackMessage").append(')') }
}
