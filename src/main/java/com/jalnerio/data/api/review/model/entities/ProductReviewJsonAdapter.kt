/*
 * Reads and writes ProductReview as a JSON object with six named properties, using string, double
 * and long adapters taken from the given Moshi instance. fromJson walks the object's names and
 * records in a bitmask which properties it saw. It then picks either the plain constructor or a
 * default-filling one found by reflection. That reflective constructor is cached in a volatile
 * field, so racing threads may each look it up once but afterwards reuse it. toJson writes all six
 * properties in a fixed order.
 */
package com.jalnerio.data.api.review.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for class [ProductReview].
 */
@Suppress(names = ["ArrayInDataClass", "RedundantVisibilityModifier"])
public class ProductReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReview>() {
  /**
   * The order of names here fixes the index selectName returns, 0 for comment through 5 for
   * reviewOrderLineId; reordering it without changing the when branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "dateReview",
      "firstName", "lastName", "rate", "reviewOrderLineId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "rate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "reviewOrderLineId")

  /**
   * A value set by one thread is visible to the others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductReview>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("ProductReview").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductReview {
    var comment: String? = null
    var dateReview: String? = null
    var firstName: String? = null
    var lastName: String? = null
    // These primitives start at placeholder zeros because the reflective constructor cannot take
    // null for them; when their mask bit is still set, the class's own defaults replace these
    // values.
    var rate: Double? = 0.0
    var reviewOrderLineId: Long? = 0L
    // Each of the low six bits stands for one property and stays 1 until that property is read; -1
    // has every bit set, so at the start nothing has been seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default empty
          // string.
          comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
              "comment", reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          dateReview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateReview",
              "dateReview", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          rate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
              reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          reviewOrderLineId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("reviewOrderLineId", "reviewOrderLineId", reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has all six low bits cleared, meaning every property was present, so the ordinary
    // constructor is enough. For example, reading only comment and rate clears bits 0 and 4 of -1,
    // which gives 0xffffffee, so the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return ProductReview(
        comment = comment as String,
        dateReview = dateReview as String,
        firstName = firstName as String,
        lastName = lastName as String,
        rate = rate as Double,
        reviewOrderLineId = reviewOrderLineId as Long
      )
    } else {
      // The looked-up constructor takes the six values, the int mask and the default-constructor
      // marker; it substitutes the class default for each property whose mask bit is still 1.
      @Suppress(names = ["UNCHECKED_CAST"])
      val localConstructor = this.constructorRef ?:
          ProductReview::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          comment,
          dateReview,
          firstName,
          lastName,
          rate,
          reviewOrderLineId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductReview?): Unit {
    // Null is rejected here; a caller that must write null has to wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six properties are always written, even when they hold their defaults.
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.name("dateReview")
    stringAdapter.toJson(writer, value_.dateReview)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("rate")
    doubleAdapter.toJson(writer, value_.rate)
    writer.name("reviewOrderLineId")
    longAdapter.toJson(writer, value_.reviewOrderLineId)
    writer.endObject()
  }
}
