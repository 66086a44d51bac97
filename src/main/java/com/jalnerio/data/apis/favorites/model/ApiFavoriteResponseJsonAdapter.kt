/*
 * Converts the favorite response between JSON and ApiFavoriteResponse with Moshi, using field
 * adapters taken once from the Moshi instance at construction. fromJson matches keys against a
 * fixed option list, gathers values into nullable locals, then checks the required ones and builds
 * the object. offerType is the only field with a default, and a bit mask records whether it was
 * read; the mask chooses between the plain constructor and a reflective one that is cached across
 * calls. toJson writes every property back under the same JSON names.
 */
package com.jalnerio.data.apis.favorites.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiFavoriteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiFavoriteResponse>() {
  /**
   * Option order sets the indexes that selectName returns below, so index 10 is offerType and its
   * bit in mask0 is bit 10; adding or reordering names must keep the when branches and the mask in
   * step. The JSON key productUuid maps to the Kotlin property productUUID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favoriteId", "productUuid",
      "gradeId", "price", "title", "model", "backbox", "images", "subTitleElements", "isDisabled",
      "offerType")

  /**
   * One String adapter serves favoriteId, productUuid, title and model alike, and intAdapter below
   * serves both gradeId and offerType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "favoriteId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gradeId")

  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(),
      "price")

  private val backboxAdapter: JsonAdapter<ApiFavoritesBackBoxObject> =
      moshi.adapter(ApiFavoritesBackBoxObject::class.java, emptySet(), "backbox")

  private val imagesAdapter: JsonAdapter<List<ApiFavoriteImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiFavoriteImage::class.java),
      emptySet(), "images")

  private val subTitleElementsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "subTitleElements")

  private val isDisabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDisabled")

  @Volatile
  private var cachedConstructor: Constructor<ApiFavoriteResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiFavoriteResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiFavoriteResponse {
    var favoriteId: String? = null
    var productUUID: String? = null
    var gradeId: Int? = null
    var price: ApiPrice? = null
    var title: String? = null
    var model: String? = null
    var backbox: ApiFavoritesBackBoxObject? = null
    var images: List<ApiFavoriteImage>? = null
    var subTitleElements: List<String>? = null
    var isDisabled: Boolean? = null
    // Starts at 0 rather than null so the plain-constructor branch can unwrap it with !!. When the
    // key is absent, this 0 is passed but ignored, because its mask bit stays set and Kotlin
    // applies the declared default.
    var offerType: Int? = 0
    // All bits set means every defaultable parameter is still unset. Reading offerType clears only
    // bit 10, so the mask ends as either -1 or 0xfffffbff.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key reaches its branch again and overwrites the earlier value, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails at once through unexpectedNull, which names both
        // the Kotlin property and the JSON key. A key that never appears is caught after the loop
        // by missingProperty instead.
        0 -> favoriteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteId",
            "favoriteId", reader)
        1 -> productUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productUUID",
            "productUuid", reader)
        2 -> gradeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeId",
            "gradeId", reader)
        3 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        5 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        // backbox is the only nullable property: an explicit null or a missing key both leave it
        // null, and neither raises an error.
        6 -> backbox = backboxAdapter.fromJson(reader)
        7 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        8 -> subTitleElements = subTitleElementsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subTitleElements", "subTitleElements", reader)
        9 -> isDisabled = isDisabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled",
            "isDisabled", reader)
        10 -> {
          offerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType",
              "offerType", reader)
          // Example: -1 and 0xfffffbff gives 0xfffffbff, that is, bit 10 (value 1024) is cleared.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Equality holds exactly when offerType was read, so the plain constructor is enough;
    // otherwise offerType must come from its declared default.
    return if (mask0 == 0xfffffbff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiFavoriteResponse(
          favoriteId = favoriteId ?: throw Util.missingProperty("favoriteId", "favoriteId", reader),
          productUUID = productUUID ?: throw Util.missingProperty("productUUID", "productUuid",
              reader),
          gradeId = gradeId ?: throw Util.missingProperty("gradeId", "gradeId", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          model = model ?: throw Util.missingProperty("model", "model", reader),
          backbox = backbox,
          images = images ?: throw Util.missingProperty("images", "images", reader),
          subTitleElements = subTitleElements ?: throw Util.missingProperty("subTitleElements",
              "subTitleElements", reader),
          isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
          offerType = offerType!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiFavoriteResponse> = this.cachedConstructor ?:
          ApiFavoriteResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, ApiPrice::class.java,
              String::class.java, String::class.java, ApiFavoritesBackBoxObject::class.java,
              List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      // Arguments follow the declared parameter order, then the mask, whose set bit 10 selects
      // offerType's default, then the null marker. The parameter types in the lookup above must
      // match this list exactly, or getDeclaredConstructor fails.
      localConstructor.newInstance(
          favoriteId ?: throw Util.missingProperty("favoriteId", "favoriteId", reader),
          productUUID ?: throw Util.missingProperty("productUUID", "productUuid", reader),
          gradeId ?: throw Util.missingProperty("gradeId", "gradeId", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          model ?: throw Util.missingProperty("model", "model", reader),
          backbox,
          images ?: throw Util.missingProperty("images", "images", reader),
          subTitleElements ?: throw Util.missingProperty("subTitleElements", "subTitleElements",
              reader),
          isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
          offerType,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all eleven keys in a fixed order under the same names used for reading. A null value is
   * rejected, so callers that may hold null need the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: ApiFavoriteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favoriteId")
    stringAdapter.toJson(writer, value.favoriteId)
    writer.name("productUuid")
    stringAdapter.toJson(writer, value.productUUID)
    writer.name("gradeId")
    intAdapter.toJson(writer, value.gradeId)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("backbox")
    backboxAdapter.toJson(writer, value.backbox)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("subTitleElements")
    subTitleElementsAdapter.toJson(writer, value.subTitleElements)
    writer.name("isDisabled")
    isDisabledAdapter.toJson(writer, value.isDisabled)
    writer.name("offerType")
    intAdapter.toJson(writer, value.offerType)
    writer.endObject()
  }
}
