/*
 * Converts ApiProductInsurance to and from a JSON object with Moshi. fromJson accepts keys in any
 * order, maps each key to an index through options, reads its value with a per-type adapter, and
 * clears a mask bit for each property with a default that it sees. It then calls the primary
 * constructor if all such properties were present. Otherwise it calls Kotlin's default-argument
 * constructor, which it looks up by reflection and caches. toJson writes all twelve keys through
 * the same adapters, three of which each serve two fields.
 */
package com.jalnerio.data.apis.core.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.jalnerio.data.apis.core.model.ApiPrice

import java.lang.reflect.Constructor

class ApiProductInsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductInsurance>() {
	/**
	 * The order of the keys sets the index that selectName returns, from 0 for benefits to 11 for
	 * isMonthly, so reordering them means renumbering the when branches. The JSON keys image,
	 * defaultOffer and selected feed imageUrl, isDefaultOffer and isSelectedOffer.
	 */
	val options: JsonReader.Options = JsonReader.Options.of("benefits", "compliancy", "defaultOffer", "id", "image", "price", "title", "selected", "isRecommended", "coverageKinds", "totalCoverageDurationText", "isMonthly")
	val benefitsAdapter: JsonAdapter<ApiBenefits> = moshi.adapter(ApiBenefits::class.java, emptySet(), "benefits")
	val compliancyAdapter: JsonAdapter<ApiInsuranceCompliancy?> = moshi.adapter(ApiInsuranceCompliancy::class.java, emptySet(), "compliancy")
	val defaultOfferAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultOffer")
	val idAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")
	val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
	val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "price")
	val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
	val isRecommendedAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isRecommended")
	val coverageKindsAdapter = moshi.adapter<List<ApiProductInsurance.ApiCoverageKind>>(Types.newParameterizedType(List::class.java, ApiProductInsurance.ApiCoverageKind::class.java), emptySet(), "coverageKinds")
	@Volatile
	var cachedConstructor: Constructor<ApiProductInsurance>? = null

	override fun fromJson(reader: JsonReader): ApiProductInsurance {
		reader.beginObject()
		// Starts with every bit set. Each branch for a property with a default clears one bit:
		// compliancy 2, defaultOffer 4, image 0x10, selected 0x80, isRecommended 0x100,
		// coverageKinds 0x200, totalCoverageDurationText 0x400, isMonthly 0x800. A bit among these
		// that is still set marks a property left to its default.
		var mask = -1
		var benefits: ApiBenefits? = null
		var compliancy: ApiInsuranceCompliancy? = null
		var isDefaultOffer: Boolean? = null
		var id: Long? = null
		var imageUrl: String? = null
		var price: ApiPrice? = null
		var title: String? = null
		var isSelectedOffer: Boolean? = null
		var isRecommended: Boolean? = false
		var coverageKinds: List<ApiProductInsurance.ApiCoverageKind>? = null
		var totalCoverageDurationText: String? = null
		var isMonthly: Boolean? = false
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					benefits = benefitsAdapter.fromJson(reader)
					// A required property rejects an explicit JSON null at once, and the error
					// names the key and the reader path.
					if (benefits == null) {
						throw Util.unexpectedNull("benefits", "benefits", reader)
					}
				}
				1 -> {
					compliancy = compliancyAdapter.fromJson(reader)
					// A nullable property accepts null, and a null still counts as present, so its
					// default is not used.
					mask = mask and 2.inv()
				}
				2 -> {
					isDefaultOffer = defaultOfferAdapter.fromJson(reader)
					mask = mask and 4.inv()
				}
				3 -> {
					id = idAdapter.fromJson(reader)
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				4 -> {
					imageUrl = imageUrlAdapter.fromJson(reader)
					mask = mask and 0x10.inv()
				}
				5 -> {
					price = priceAdapter.fromJson(reader)
					if (price == null) {
						throw Util.unexpectedNull("price", "price", reader)
					}
				}
				6 -> {
					title = titleAdapter.fromJson(reader)
					if (title == null) {
						throw Util.unexpectedNull("title", "title", reader)
					}
				}
				7 -> {
					isSelectedOffer = defaultOfferAdapter.fromJson(reader)
					mask = mask and 0x80.inv()
				}
				8 -> {
					isRecommended = isRecommendedAdapter.fromJson(reader)
					// isRecommended, coverageKinds, totalCoverageDurationText and isMonthly have
					// defaults but cannot be null. If the key is absent, the bit stays set and the
					// default applies; an explicit null throws.
					if (isRecommended == null) {
						throw Util.unexpectedNull("isRecommended", "isRecommended", reader)
					}
					mask = mask and 0x100.inv()
				}
				9 -> {
					coverageKinds = coverageKindsAdapter.fromJson(reader)
					if (coverageKinds == null) {
						throw Util.unexpectedNull("coverageKinds", "coverageKinds", reader)
					}
					mask = mask and 0x200.inv()
				}
				10 -> {
					totalCoverageDurationText = titleAdapter.fromJson(reader)
					if (totalCoverageDurationText == null) {
						throw Util.unexpectedNull("totalCoverageDurationText", "totalCoverageDurationText", reader)
					}
					mask = mask and 0x400.inv()
				}
				11 -> {
					isMonthly = isRecommendedAdapter.fromJson(reader)
					if (isMonthly == null) {
						throw Util.unexpectedNull("isMonthly", "isMonthly", reader)
					}
					mask = mask and 0x800.inv()
				}
			}
		}
		reader.endObject()
		// Every property with a default value was present, so the primary constructor can be used
		if (mask == -3991) {
			return ApiProductInsurance(
					benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
					compliancy,
					isDefaultOffer,
					id ?: throw Util.missingProperty("id", "id", reader),
					imageUrl,
					price ?: throw Util.missingProperty("price", "price", reader),
					title ?: throw Util.missingProperty("title", "title", reader),
					isSelectedOffer,
					isRecommended!!,
					coverageKinds!!,
					totalCoverageDurationText!!,
					isMonthly!!
			)
		}
		// Otherwise go through the synthetic constructor so that missing properties get their defaults
		var constructor = cachedConstructor
		if (constructor == null) {
			// These parameter types must match the default-argument constructor exactly: the
			// twelve properties, with Long and the non-null Booleans as primitives, followed by
			// the Int mask and the marker class.
			constructor = ApiProductInsurance::class.java.getDeclaredConstructor(
					ApiBenefits::class.java,
					ApiInsuranceCompliancy::class.java,
					java.lang.Boolean::class.java,
					java.lang.Long::class.javaPrimitiveType,
					String::class.java,
					ApiPrice::class.java,
					String::class.java,
					java.lang.Boolean::class.java,
					java.lang.Boolean::class.javaPrimitiveType,
					List::class.java,
					String::class.java,
					java.lang.Boolean::class.javaPrimitiveType,
					Integer.TYPE,
					Util.DEFAULT_CONSTRUCTOR_MARKER
			)
			cachedConstructor = constructor
		}

		// Example: if image and isMonthly are absent, bits 0x10 and 0x800 stay set and mask is
		// -1927, so the constructor fills in those two defaults. The trailing null fills the
		// marker parameter. A missing required property still throws missingProperty here.
		val result = constructor.newInstance(
				benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
				compliancy,
				isDefaultOffer,
				id ?: throw Util.missingProperty("id", "id", reader),
				imageUrl,
				price ?: throw Util.missingProperty("price", "price", reader),
				title ?: throw Util.missingProperty("title", "title", reader),
				isSelectedOffer,
				isRecommended,
				coverageKinds,
				totalCoverageDurationText,
				isMonthly,
				mask,
				null
		)

		return result
	}

	/**
	 * Writes the same key names that fromJson reads, in the order of options. A null instance
	 * throws instead of being written as JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: ApiProductInsurance?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("benefits")
		benefitsAdapter.toJson(writer, value_.benefits)
		writer.name("compliancy")
		compliancyAdapter.toJson(writer, value_.compliancy)
		writer.name("defaultOffer")
		defaultOfferAdapter.toJson(writer, value_.isDefaultOffer)
		writer.name("id")
		idAdapter.toJson(writer, value_.id)
		writer.name("image")
		imageUrlAdapter.toJson(writer, value_.imageUrl)
		writer.name("price")
		priceAdapter.toJson(writer, value_.price)
		writer.name("title")
		titleAdapter.toJson(writer, value_.title)
		writer.name("selected")
		defaultOfferAdapter.toJson(writer, value_.isSelected)
		writer.name("isRecommended")
		isRecommendedAdapter.toJson(writer, value_.isRecommended)
		writer.name("coverageKinds")
		coverageKindsAdapter.toJson(writer, value_.coverageKinds)
		writer.name("totalCoverageDurationText")
		titleAdapter.toJson(writer, value_.totalCoverageDurationText)
		writer.name("isMonthly")
		isRecommendedAdapter.toJson(writer, value_.isMonthly)
		writer.endObject()
	}

	override fun toString(): String {
		// The capacity 41 is exactly the length of the label.
		return buildString(41) { append("GeneratedJsonAdapter(ApiProductInsurance)") }
	}
}
