/*
 * Reads and writes GetProductReviewsList as a JSON object with count and results, and hands the
 * list to a Moshi adapter for lists of ProductReview. fromJson uses a two-bit presence mask to
 * choose between the direct constructor and a default-filling one found by reflection and cached
 * in a volatile field. toJson writes both properties, and passes results on even when it is null.
 */
package com.jalnerio.data.api.review.model.response

import com.jalnerio.data.api.review.model.entities.ProductReview
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for class [GetProductReviewsList].
 */
@Suppress(names = ["ArrayInDataClass", "RedundantVisibilityModifier"])
public class GetProductReviewsListJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetProductReviewsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  /**
   * MutableList and List both map to java.util.List, so this adapter fits the List field.
   */
  private val listOfProductReviewAdapter: JsonAdapter<List<ProductReview>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductReview::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<GetProductReviewsList>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append('(').append("GetProductReviewsList").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetProductReviewsList {
    var count: Int? = 0
    var results: List<ProductReview>? = null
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
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // Unlike count, results may be null: an explicit JSON null is stored as null and still
          // counts as present, so the default empty list is not used.
          results = listOfProductReviewAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. For example, a body with only count gives
    // 0xfffffffe, so the default-filling constructor supplies emptyList() for results.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetProductReviewsList(
        count = count as Int,
        results = results
      )
    } else {
      @Suppress(names = ["UNCHECKED_CAST"])
      val localConstructor = this.constructorRef ?:
          GetProductReviewsList::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          count,
          results,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetProductReviewsList?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("results")
    listOfProductReviewAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
