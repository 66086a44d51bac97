/*
 * Reads and writes EmbedMarketsFile as a JSON object with one "marketplaces" key, and hands the
 * list itself to a Moshi adapter for List<JsonMarketPlace>. fromJson records in a bitmask which
 * properties it read. When all of them were read, it calls the primary constructor. Otherwise it
 * calls the synthetic default-argument constructor, found by reflection and cached in
 * constructorRef, so the class's own default fills the gap.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmbedMarketsFileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmbedMarketsFile>() {
  /**
   * selectName returns index 0 for "marketplaces" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("marketplaces")

  private val marketPlacesAdapter: JsonAdapter<List<JsonMarketPlace>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      JsonMarketPlace::class.java), emptySet(), "marketPlaces")

  /**
   * Volatile so that a constructor looked up on one thread is visible to other threads; if two
   * threads race, the lookup is only repeated.
   */
  @Volatile
  private var constructorRef: Constructor<EmbedMarketsFile>? = null

  public override fun fromJson(reader: JsonReader): EmbedMarketsFile {
    var marketPlaces: List<JsonMarketPlace>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails the parse, while an absent key keeps the empty-list default.
          marketPlaces = marketPlacesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("marketPlaces", "marketplaces", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the list was read and no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return EmbedMarketsFile(marketPlaces as List<JsonMarketPlace>)
    } else {
      val localConstructor: Constructor<EmbedMarketsFile>? = this.constructorRef
      val constructor = localConstructor ?:
          EmbedMarketsFile::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With an empty object, mask0 stays -1 and the synthetic constructor substitutes
      // emptyList().
      return constructor.newInstance(marketPlaces, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: EmbedMarketsFile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("marketplaces")
    marketPlacesAdapter.toJson(writer, value.marketPlaces)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EmbedMarketsFile").append(')') }
}
