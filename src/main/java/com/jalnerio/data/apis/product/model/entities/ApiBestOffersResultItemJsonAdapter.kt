/*
 * Converts between JSON objects and ApiBestOffersResultItem through Moshi, handing each field to a
 * per-type adapter taken from the Moshi instance at construction. fromJson reads keys in any order
 * into locals and keeps a bitmask of which defaultable fields appeared. It then builds the item
 * with the plain constructor, or, when some of those fields were absent, with a defaults
 * constructor found by reflection and cached for later calls. toJson writes every property back
 * under the same JSON names, including "backboxGrade" for the grade property.
 */
package com.jalnerio.data.apis.product.model.entities

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.product.model.response.ApiLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiBestOffersResultItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBestOffersResultItem>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson match
   * on those indices, so the order here must stay in step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "reassurance",
      "backboxGrade", "isDisabled", "isSelectedByDefault", "comment", "merchant", "link",
      "newBattery", "publicId")

  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val priceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java, emptySet(),
      "price")

  private val reassuranceAdapter: JsonAdapter<ReassuranceResult?> =
      moshi.adapter(ReassuranceResult::class.java, emptySet(), "reassurance")

  /**
   * The Kotlin property is grade, but the JSON key read and written is "backboxGrade"; "grade"
   * here is only the field label passed to Moshi.
   */
  private val gradeAdapter: JsonAdapter<ApiGrade?> = moshi.adapter(ApiGrade::class.java, emptySet(),
      "grade")

  /**
   * This one Boolean adapter also reads and writes isSelectedByDefault.
   */
  private val isDisabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDisabled")

  /**
   * Shared by comment and publicId, which are both nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val merchantAdapter: JsonAdapter<Merchant?> =
      moshi.adapter(Merchant::class.java, emptySet(), "merchant")

  private val linkAdapter: JsonAdapter<ApiLink?> = moshi.adapter(ApiLink::class.java, emptySet(),
      "link")

  private val newBatteryAdapter: JsonAdapter<ApiNewBattery?> =
      moshi.adapter(ApiNewBattery::class.java, emptySet(), "newBattery")

  @Volatile
  private var cachedConstructor: Constructor<ApiBestOffersResultItem>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiBestOffersResultItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiBestOffersResultItem {
    var id: Long? = null
    var price: ApiPrice? = null
    var reassurance: ReassuranceResult? = null
    var grade: ApiGrade? = null
    var isDisabled: Boolean? = null
    var isSelectedByDefault: Boolean = false
    var comment: String? = null
    var merchant: Merchant? = null
    var link: ApiLink? = null
    var newBattery: ApiNewBattery? = null
    var publicId: String? = null
    // Starts with all bits set, and each defaultable key that is present clears the bit for its
    // constructor position: bit 0 id, bit 1 price, bit 5 isSelectedByDefault, and bits 6 to 10
    // comment through publicId. Bits 2 to 4 belong to reassurance, grade and isDisabled, which are
    // never cleared because they have no fallback.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          price = priceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        // An explicit JSON null here throws, unlike id or price, which accept null; an absent key
        // is reported later as a missing property.
        2 -> reassurance = reassuranceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reassurance", "reassurance", reader)
        3 -> grade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade",
            "backboxGrade", reader)
        4 -> isDisabled = isDisabledAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDisabled", "isDisabled", reader)
        5 -> {
          // Null is refused, but an absent key leaves bit 5 set, so the defaults constructor
          // supplies the value instead of the local false.
          isSelectedByDefault = isDisabledAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSelectedByDefault", "isSelectedByDefault", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          comment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          merchant = merchantAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          link = linkAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          newBattery = newBatteryAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          publicId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff81c is -1 with bits 0, 1 and 5 through 10 cleared, so it matches only when all eight
    // defaultable keys appeared. A payload lacking "comment", for example, keeps bit 6 set and
    // takes the reflective branch.
    if (mask0 == 0xfffff81c.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
			return ApiBestOffersResultItem(
						id = id,
						price = price,
						reassurance = reassurance ?: throw Util.missingProperty("reassurance",
						        "reassurance", reader),
						grade = grade ?: throw Util.missingProperty("grade", "backboxGrade", reader),
						isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled",
						        "isDisabled", reader),
						isSelectedByDefault = isSelectedByDefault,
						comment = comment,
						merchant = merchant,
						link = link,
						newBattery = newBattery,
						publicId = publicId
					)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        localConstructor =
            ApiBestOffersResultItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          ApiPrice::class.java, ReassuranceResult::class.java, ApiGrade::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Merchant::class.java, ApiLink::class.java, ApiNewBattery::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // mask0 tells the defaults constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter; required fields still throw
      // before the call if absent.
      return localConstructor.newInstance(
					id,
					price,
					reassurance ?: throw Util.missingProperty("reassurance", "reassurance", reader),
					grade ?: throw Util.missingProperty("grade", "backboxGrade", reader),
					isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
					isSelectedByDefault,
					comment,
					merchant,
					link,
					newBattery,
					publicId,
					mask0,
					null
				)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiBestOffersResultItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
    // A null property also goes through its adapter, so whether its name is emitted depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("reassurance")
    reassuranceAdapter.toJson(writer, value_.reassurance)
    writer.name("backboxGrade")
    gradeAdapter.toJson(writer, value_.grade)
    writer.name("isDisabled")
    isDisabledAdapter.toJson(writer, value_.isDisabled)
    writer.name("isSelectedByDefault")
    isDisabledAdapter.toJson(writer, value_.isSelectedByDefault)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.name("newBattery")
    newBatteryAdapter.toJson(writer, value_.newBattery)
    writer.name("publicId")
    stringAdapter.toJson(writer, value_.publicId)
    writer.endObject()
  }
}
