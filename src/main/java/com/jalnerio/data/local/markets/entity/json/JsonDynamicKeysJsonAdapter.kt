package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JsonDynamicKeysJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonDynamicKeys>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lorveRia")

  private val lorveRiaAdapter: JsonAdapter<JsonLorveRia> = moshi.adapter(JsonLorveRia::class.java,
      emptySet(), "lorveRia")

  @Volatile
  private var constructorRef: Constructor<JsonDynamicKeys>? = null

  public override fun fromJson(reader: JsonReader): JsonDynamicKeys {
    var lorveRia: JsonLorveRia? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "lorveRia" fails the parse, while an absent key falls back to an
          // empty JsonLorveRia.
          lorveRia = lorveRiaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lorveRia", "lorveRia", reader)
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
    // 0xfffffffe means bit 0 was cleared, so "lorveRia" was read and no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return JsonDynamicKeys(lorveRia as JsonLorveRia)
    } else {
      val localConstructor: Constructor<JsonDynamicKeys>? = this.constructorRef
      val constructor = localConstructor ?:
          JsonDynamicKeys::class.java.getDeclaredConstructor(JsonLorveRia::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // For example, with an empty object the mask stays -1, and the synthetic constructor
      // substitutes JsonLorveRia().
      return constructor.newInstance(lorveRia, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: JsonDynamicKeys?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lorveRia")
    lorveRiaAdapter.toJson(writer, value.lorveRia)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("JsonDynamicKeys").append(')') }
}
