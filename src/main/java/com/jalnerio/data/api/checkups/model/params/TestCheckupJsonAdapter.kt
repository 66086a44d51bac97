/*
 * Converts TestCheckup to and from a JSON object with the keys type, status, permissionStatus,
 * startDate, endDate and additionalData. fromJson matches each key against a fixed option list and
 * reads its value through a delegate adapter. For each defaulted field it reads, it clears one bit
 * of a mask, and the final mask decides between calling the constructor directly and calling the
 * defaults constructor by reflection. toJson writes all six keys in a fixed order through the same
 * delegates.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class TestCheckupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TestCheckup>() {
  /**
   * selectName returns positions in this list, so 0 is type and 5 is additionalData; reordering
   * these names means reordering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "status",
      "permissionStatus", "startDate", "endDate", "additionalData")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Shared by status and permissionStatus, both nullable strings.
   */
  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Shared by startDate and endDate.
   */
  private val startDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  private val additionalDataAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "additionalData")

  /**
   * Holds the reflective constructor after the first lookup so later calls skip it. It is volatile
   * so other threads see it; if two threads race, each just finds and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TestCheckup>? = null

  override fun fromJson(reader: JsonReader): TestCheckup {
    var type: String? = null
    var status: String? = null
    var permissionStatus: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var additionalData: Map<String, Any>? = null
    // Starts with every bit set. Bits 1 to 5 stand for status through additionalData and are
    // cleared when that key is read. A bit still set tells the defaults constructor to use that
    // parameter's default.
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
          // An explicit null type fails here, while an absent type fails later with
          // missingProperty.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          permissionStatus = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          startDate = startDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          endDate = startDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          additionalData = additionalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is the mask with only bits 1 to 5 cleared, so all five defaulted keys were read.
    // For example, JSON without endDate leaves bit 4 set and takes the reflective path.
    return if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      @Suppress("UNCHECKED_CAST")
      TestCheckup(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status,
        permissionStatus = permissionStatus,
        startDate = startDate,
        endDate = endDate,
        additionalData = additionalData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TestCheckup> = this.constructorRef ?:
          TestCheckup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Date::class.java, Date::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells this constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          status,
          permissionStatus,
          startDate,
          endDate,
          additionalData,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields still get their key written; whether the null value appears in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TestCheckup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("permissionStatus")
    statusAdapter.toJson(writer, value_.permissionStatus)
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    startDateAdapter.toJson(writer, value_.endDate)
    writer.name("additionalData")
    additionalDataAdapter.toJson(writer, value_.additionalData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TestCheckup").append(')')
    }
}
