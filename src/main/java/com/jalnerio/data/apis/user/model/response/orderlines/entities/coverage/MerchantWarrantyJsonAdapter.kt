/*
 * Converts MerchantWarranty to and from a JSON object with the keys endDate and duration, passing
 * each value to an adapter taken from the Moshi instance at construction. Both keys are required
 * when reading. A JSON null raises unexpectedNull as soon as it is read. An absent key raises
 * missingProperty only after the whole object has been consumed.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class MerchantWarrantyJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantWarranty>() {
	/**
	 * The index of each name here is its branch number in fromJson: 0 is endDate and 1 is
	 * duration. selectName returns -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("endDate", "duration")
	private val endDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "endDate")
	private val durationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "duration")

	override fun fromJson(reader: JsonReader): MerchantWarranty {
		var endDate: Date? = null
		var duration: Int? = null
		reader.beginObject()
		while
		(reader.hasNext()) {
			when (reader.selectName(options)) {
				0 ->
					{
						endDate = endDateAdapter.fromJson(reader)
						if (endDate == null) {
							throw Util.unexpectedNull("endDate", "endDate", reader)
						}
					}

				1 ->
					{
						duration = durationAdapter.fromJson(reader)
						if (duration == null) {
							throw Util.unexpectedNull("duration", "duration", reader)
						}
					}

				-1 ->
					{
						// Unknown name, skip it.
						reader.skipName()
						reader.skipValue()
					}
			}
		}
		reader.endObject()
		// If a key appears twice, its last value wins. Keys that were never seen reach the elvis
		// checks below as null.
		return MerchantWarranty(
			endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
			duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: MerchantWarranty?) {
		if (value_ == null) {
			// A null value is rejected instead of being written. Wrapping the adapter with
			// nullSafe() turns a null into a JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("endDate")
		endDateAdapter.toJson(writer, value_.endDate)
		writer.name("duration")
		durationAdapter.toJson(writer, value_.duration)
		writer.endObject()
	}

	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(")
		append("MerchantWarranty")
		append(')')
	}
}
