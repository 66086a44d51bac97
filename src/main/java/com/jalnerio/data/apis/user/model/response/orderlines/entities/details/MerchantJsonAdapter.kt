/*
 * Reads and writes Merchant as a JSON object with merchantId and name, using one String adapter
 * for both. In fromJson, mask0 starts with every bit set and each key read clears its own bit. The
 * final mask therefore records which properties were absent, and it decides between the plain
 * constructor and a reflective one that fills in defaults.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<Merchant>() {
	private val options: JsonReader.Options = JsonReader.Options.of("merchantId", "name")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantId")

	@Volatile
	private var constructorRef: Constructor<Merchant>? = null

	override fun fromJson(reader: JsonReader): Merchant {
		var merchantId: String? = null
		var name: String? = null
		var mask0 = -1
		reader.beginObject()
		while
		(reader.hasNext()) {
			when (reader.selectName(options)) {
				0 ->
					{
						merchantId = stringAdapter.fromJson(reader)
						if (merchantId == null) {
							throw Util.unexpectedNull("merchantId", "merchantId", reader)
						}
						mask0 = mask0 and 0xfffffffe.toInt()
					}

				1 ->
					{
						name = stringAdapter.fromJson(reader)
						if (name == null) {
							throw Util.unexpectedNull("name", "name", reader)
						}
						mask0 = mask0 and 0xfffffffd.toInt()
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
		// 0xfffffffc means bits 0 and 1 were cleared, so both keys appeared. Example: {"name":"A"}
		// clears only bit 1, leaving 0xfffffffd, so the else branch runs and merchantId gets its
		// empty-string default.
		return if (mask0 == 0xfffffffc.toInt()) {
			Merchant(
              merchantId = merchantId as String,
              name = name as String
			)
		} else {
			// Absent fields are passed as null. The trailing mask tells the Kotlin
			// default-argument constructor which positions to replace with defaults, and the final
			// null fills the marker parameter.
			val localConstructorRef = this.constructorRef
			if (localConstructorRef == null) {
				val newConstructor = Merchant::class.java.getDeclaredConstructor(
	              String::class.java,
	              String::class.java,
	              Int::class.javaPrimitiveType,
	              Util.DEFAULT_CONSTRUCTOR_MARKER
				)
				this.constructorRef = newConstructor
				newConstructor
			} else {
				localConstructorRef
			}.newInstance(
            merchantId,
            name,
            mask0,
            null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: Merchant?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("merchantId")
		stringAdapter.toJson(writer, value_.merchantId)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.endObject()
	}

	/**
	 * The capacity 30 equals the built length: 21 + 8 + 1.
	 */
	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(")
		append("Merchant")
		append(')')
	}
}
