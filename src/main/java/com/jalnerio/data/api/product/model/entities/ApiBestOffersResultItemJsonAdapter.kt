/*
 * Converts best-offer result items between JSON and ApiBestOffersResultItem using Moshi. fromJson
 * walks the object's keys and hands each known key to a per-type adapter fetched once in the
 * constructor. It also records in a bitmask which defaulted properties appeared. When all of them
 * appeared it calls the primary constructor; otherwise it calls the constructor that takes the
 * mask, looked up by reflection and cached in constructorRef. toJson writes the same nine keys
 * back in a fixed order, with the grade under "backboxGrade".
 */
package com.jalnerio.data.api.product.model.entities

import com.jalnerio.data.api.product.model.response.ApiLink
import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiBestOffersResultItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBestOffersResultItem>() {
    /**
     * Key order matters: selectName returns the index in this list, and the when branches in
     * fromJson match on that index, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "price", "reassurance", "backboxGrade", "isDisabled", "isSelectedByDefault",
        "merchant", "link", "newBattery",
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id",
    )

    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "price",
    )

    private val reassuranceAdapter: JsonAdapter<ReassuranceResult> = moshi.adapter(
        ReassuranceResult::class.java,
        emptySet(),
        "reassurance",
    )

    /**
     * The third argument is the property name; the JSON key actually read and written for it is
     * "backboxGrade".
     */
    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(
        ApiGrade::class.java,
        emptySet(),
        "grade",
    )

    /**
     * Shared by isDisabled and isSelectedByDefault; both reject a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isDisabled",
    )

    private val merchantAdapter: JsonAdapter<Merchant?> = moshi.adapter(
        Merchant::class.java,
        emptySet(),
        "merchant",
    )

    private val linkAdapter: JsonAdapter<ApiLink?> = moshi.adapter(
        ApiLink::class.java,
        emptySet(),
        "link",
    )

    private val newBatteryAdapter: JsonAdapter<ApiNewBattery?> = moshi.adapter(
        ApiNewBattery::class.java,
        emptySet(),
        "newBattery",
    )

    @Volatile
    private var constructorRef: Constructor<ApiBestOffersResultItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiBestOffersResultItem)"

    override fun fromJson(reader: JsonReader): ApiBestOffersResultItem {
        var id: Long? = null
        var price: ApiPrice? = null
        var reassurance: ReassuranceResult? = null
        var grade: ApiGrade? = null
        var isDisabled: Boolean? = null
        // The false here is only a placeholder: if the key is absent, bit 0x20 stays set and the
        // mask-taking constructor applies the class default instead.
        var isSelectedByDefault = false
        // Starts with every bit set; each defaulted property clears its own bit when its key is
        // read (id bit 0, price bit 1, isSelectedByDefault 0x20, merchant 0x40, link 0x80,
        // newBattery 0x100). Bits 2 to 4 belong to reassurance, grade and isDisabled, which are
        // never cleared and are null-checked instead.
        var mask = -1
        var merchant: Merchant? = null
        var link: ApiLink? = null
        var newBattery: ApiNewBattery? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped together with its value; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    price = priceAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                // A JSON null for reassurance, backboxGrade, isDisabled or isSelectedByDefault
                // throws at once, while id, price, merchant, link and newBattery accept null.
                2 -> reassurance = reassuranceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reassurance",
                    "reassurance",
                    reader,
                )
                3 -> grade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "grade",
                    "backboxGrade",
                    reader,
                )
                4 -> isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isDisabled",
                    "isDisabled",
                    reader,
                )
                5 -> {
                    isSelectedByDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSelectedByDefault",
                        "isSelectedByDefault",
                        reader,
                    )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    merchant = merchantAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    link = linkAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    newBattery = newBatteryAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }

        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used.
        return if (mask == 0xfffffe1c.toInt()) {
            // The three required properties are checked here; a missing one throws rather than
            // defaulting.
            ApiBestOffersResultItem(
                id = id,
                price = price,
                reassurance = reassurance ?: throw Util.missingProperty(
                    "reassurance",
                    "reassurance",
                    reader,
                ),
                grade = grade ?: throw Util.missingProperty("grade", "backboxGrade", reader),
                isDisabled = isDisabled ?: throw Util.missingProperty(
                    "isDisabled",
                    "isDisabled",
                    reader,
                ),
                isSelectedByDefault = isSelectedByDefault,
                merchant = merchant,
                link = link,
                newBattery = newBattery
            )
        } else {
            // Some defaulted key was absent. Example: JSON without "link" leaves bit 0x80 set, so
            // mask is 0xfffffe9c and link receives its declared default.
            val localConstructor = this.constructorRef ?: ApiBestOffersResultItem::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                ApiPrice::class.java,
                ReassuranceResult::class.java,
                ApiGrade::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Merchant::class.java,
                ApiLink::class.java,
                ApiNewBattery::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                this@ApiBestOffersResultItemJsonAdapter.constructorRef = this
            }

            // Arguments follow the declared parameter order, then the mask and a null marker; the
            // value passed for an absent defaulted property is ignored.
            localConstructor.newInstance(
                id,
                price,
                reassurance ?: throw Util.missingProperty(
                    "reassurance",
                    "reassurance",
                    reader,
                ),
                grade ?: throw Util.missingProperty("grade", "backboxGrade", reader),
                isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
                isSelectedByDefault,
                merchant,
                link,
                newBattery,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all nine keys in a fixed order; a null item throws, so callers that need nulls wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiBestOffersResultItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("price")
        priceAdapter.toJson(writer, value_.price)

        writer.name("reassurance")
        reassuranceAdapter.toJson(writer, value_.reassurance)

        writer.name("backboxGrade")
        gradeAdapter.toJson(writer, value_.grade)

        writer.name("isDisabled")
        booleanAdapter.toJson(writer, value_.isDisabled)

        writer.name("isSelectedByDefault")
        booleanAdapter.toJson(writer, value_.isSelectedByDefault)

        writer.name("merchant")
        merchantAdapter.toJson(writer, value_.merchant)

        writer.name("link")
        linkAdapter.toJson(writer, value_.link)

        writer.name("newBattery")
        newBatteryAdapter.toJson(writer, value_.newBattery)

        writer.endObject()
    }
}
