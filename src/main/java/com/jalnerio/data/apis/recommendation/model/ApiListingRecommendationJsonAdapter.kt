/*
 * Converts ApiListingRecommendation to and from JSON for Moshi. fromJson matches keys by their
 * position in options and records in a bit mask whether the defaulted warranty key was seen. It
 * then builds the object either through the normal constructor or through a reflectively found
 * synthetic constructor that fills in the default. That constructor is cached in constructorRef
 * after its first lookup. toJson writes all five fields in a fixed order.
 */
package com.jalnerio.data.apis.recommendation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiOfferType
import com.jalnerio.data.apis.core.model.ApiPrice
import java.lang.reflect.Constructor

internal class ApiListingRecommendationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListingRecommendation>() {

    /**
     * Each name's index here is the case number selectName returns below, so this order must match
     * the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "price", "grade", "offerType", "warranty")

    /**
     * The id and warranty fields share this adapter, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "price")

    private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(ApiGrade::class.java, emptySet(), "grade")

    private val offerTypeAdapter: JsonAdapter<ApiOfferType> = moshi.adapter(ApiOfferType::class.java, emptySet(), "offerType")

    /**
     * It is volatile so that a constructor found on one thread is seen by the others. If two
     * threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListingRecommendation>? = null

    override fun fromJson(reader: JsonReader): ApiListingRecommendation {
        var id: String? = null
        var price: ApiPrice? = null
        var grade: ApiGrade? = null
        var offerType: ApiOfferType? = null
        var warranty: String? = null
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Null values for required keys fail immediately, but missing keys fail only after
                // the object ends, in the construction step.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> price = this.priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> grade = this.gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
                3 -> offerType = this.offerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType", "offerType", reader)
                4 -> {
                    warranty = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warranty", "warranty", reader)
                    // Warranty is the fifth parameter, so bit 4 (0x10) is its bit: -1 and
                    // 0x10.inv() gives -17.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0x10.inv() only when warranty was read, so every value is known and the
        // cast on warranty cannot fail.
        if (mask0 == 0x10.inv()) {
            return ApiListingRecommendation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
                offerType = offerType ?: throw Util.missingProperty("offerType", "offerType", reader),
                warranty = warranty as String
            )
        } else {
            // Synthetic constructor that applies the defaults for missing parameters
            val localConstructor: Constructor<ApiListingRecommendation> = this.constructorRef ?: ApiListingRecommendation::class.java.getDeclaredConstructor(String::class.java, ApiPrice::class.java, ApiGrade::class.java, ApiOfferType::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the synthetic constructor which parameters to default. With mask -1,
            // the null warranty is replaced by the empty string, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                grade ?: throw Util.missingProperty("grade", "grade", reader),
                offerType ?: throw Util.missingProperty("offerType", "offerType", reader),
                warranty,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiListingRecommendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("price")
        this.priceAdapter.toJson(writer, value_.price)
        writer.name("grade")
        this.gradeAdapter.toJson(writer, value_.grade)
        writer.name("offerType")
        this.offerTypeAdapter.toJson(writer, value_.offerType)
        writer.name("warranty")
        this.stringAdapter.toJson(writer, value_.warranty)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiListingRecommendation)"
}
