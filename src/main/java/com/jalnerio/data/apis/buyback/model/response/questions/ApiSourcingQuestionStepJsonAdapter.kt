/*
 * Converts ApiSourcingQuestionStep to and from JSON with Moshi. fromJson reads five keys into
 * locals and tracks in mask0 whether infoBlock appeared. It builds the object through either the
 * plain constructor or the reflective defaults constructor cached in constructorRef. active,
 * completed, key and label must be present and non-null, while infoBlock may be absent or null.
 * toJson emits the five names in a fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiSourcingQuestionStepJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSourcingQuestionStep>() {
  /**
   * The index order must match the when branches, from 0 for active through 4 for infoBlock.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "completed",
                                                                 "key", "label", "infoBlock")

  /**
   * active and completed both use this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  /**
   * key and label both use this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  private val infoBlockAdapter: JsonAdapter<ApiQuestionInfoBlock?> =
      moshi.adapter(ApiQuestionInfoBlock::class.java, emptySet(), "infoBlock")

  @Volatile
  public var constructorRef: Constructor<ApiSourcingQuestionStep>? = null

  public override fun fromJson(reader: JsonReader): ApiSourcingQuestionStep {
  reader.beginObject()
    var active: Boolean? = null
    var completed: Boolean? = null
    var key: String? = null
    var label: String? = null
    var infoBlock: ApiQuestionInfoBlock? = null
    // Only bit 4, the fifth parameter infoBlock, is ever cleared; every other bit stays set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys that are not recognised are skipped whole, so extra fields in the response do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a boolean throws unexpectedNull rather than becoming false.
          active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
              reader)
        }
        1 -> {
          completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
              "completed", reader)
        }
        2 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        3 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        4 -> {
          // A JSON null still clears the bit. Since the declared default is also null, both routes
          // give a null infoBlock.
          infoBlock = infoBlockAdapter.fromJson(reader)
          // clear bit 4: infoBlock was given, so its default is not needed
          mask0 = mask0 and -17
        }
      }
    }
    reader.endObject()
    // Example: {"active":true,"completed":false,"key":"k","label":"L"} leaves mask0 at -1 and
    // takes the else branch. Adding an infoBlock key makes mask0 -17, which uses the plain
    // constructor.
    return if (mask0 == -17) {
      ApiSourcingQuestionStep(
          active = active ?: throw Util.missingProperty("active", "active", reader),
          completed = completed ?: throw Util.missingProperty("completed", "completed",
              reader),
          key = key ?: throw Util.missingProperty("key", "key", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          infoBlock = infoBlock
      )
    } else {
      // These types mirror the five properties plus the int mask and the marker. Any change to the
      // data class constructor must be copied here, or the lookup throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ApiSourcingQuestionStep::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          ApiQuestionInfoBlock::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Each required field is checked first, so an absent key fails with missingProperty naming
      // that key. mask0 keeps bit 4 set, so infoBlock takes its default.
      localConstructor.newInstance(
          active ?: throw Util.missingProperty("active", "active", reader),
          completed ?: throw Util.missingProperty("completed", "completed", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          infoBlock,
          mask0,
          null
      )
    }
  }

  /**
   * A null step throws here; wrap the adapter with nullSafe() to allow null.
   */
  public override fun toJson(writer: JsonWriter, value: ApiSourcingQuestionStep?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("infoBlock")
    infoBlockAdapter.toJson(writer, value.infoBlock)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiSourcingQuestionStep)"
}
