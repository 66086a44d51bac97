/*
 * Converts ApiNewsletter to and from a JSON object whose two keys, name and optin, are both
 * required. While reading, the optin value is held in the local isSubscribed.
 */
package com.jalnerio.data.apis.crm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ApiNewsletterJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNewsletter>() {
	val options: JsonReader.Options = JsonReader.Options.of("name", "optin")
	val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
	val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "optin")

	override fun fromJson(reader: JsonReader): ApiNewsletter {
		reader.beginObject()
		var name: String? = null
		var isSubscribed: Boolean? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown keys are skipped together with their values, so extra fields never
					// break parsing.
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					name = stringAdapter.fromJson(reader)
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader)
					}
				}

				1 -> {
					isSubscribed = booleanAdapter.fromJson(reader)
					// An explicit null for optin throws unexpectedNull here. A missing key instead
					// leads to missingProperty when the object is built.
					if (isSubscribed == null) {
						throw Util.unexpectedNull("optin", "optin", reader)
					}
				}
			}
		}
		reader.endObject()
		// The named arguments bind the local isSubscribed to optin. Either argument throws
		// missingProperty if its key never appeared.
		return ApiNewsletter(
				name = name ?: throw Util.missingProperty("name", "name", reader),
				optin = isSubscribed ?: throw Util.missingProperty("optin", "optin", reader)
		)
	}

	/**
	 * Writes name and then optin. A null instance throws instead of being written as JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: ApiNewsletter?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("optin")
		booleanAdapter.toJson(writer, value_.optin)
		writer.endObject()
	}

	override fun toString(): String {
		// The capacity 35 equals the length of the label.
		return buildString(35) { append("GeneratedJsonAdapter(ApiNewsletter)") }
	}
}
