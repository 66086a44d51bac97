/*
 * Reads and writes ApiCrmCustomerIdResponse as a JSON object with one required string, crmId. Any
 * other keys are skipped along with their values.
 */
package com.jalnerio.data.apis.crm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ApiCrmCustomerIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCrmCustomerIdResponse>() {
	val options: JsonReader.Options = JsonReader.Options.of("crmId")
	val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "crmId")

	override fun fromJson(reader: JsonReader): ApiCrmCustomerIdResponse {
		reader.beginObject()
		var crmId: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					crmId = stringAdapter.fromJson(reader)
					// A crmId given as JSON null fails here, with the key and path. This is
					// separate from the missing-key error below.
					if (crmId == null) {
						throw Util.unexpectedNull("crmId", "crmId", reader)
					}
				}
			}
		}
		reader.endObject()
		// If the key never appeared, crmId is still null and missingProperty is thrown, so every
		// returned instance has a non-null id.
		return ApiCrmCustomerIdResponse(crmId ?: throw Util.missingProperty("crmId", "crmId", reader))
	}

	override fun toJson(writer: JsonWriter, value_: ApiCrmCustomerIdResponse?) {
		// A null instance throws instead of being written as JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("crmId")
		stringAdapter.toJson(writer, value_.crmId)
		writer.endObject()
	}

	override fun toString(): String {
		// The capacity 46 matches the length of the label.
		return buildString(46) { append("GeneratedJsonAdapter(ApiCrmCustomerIdResponse)") }
	}
}
