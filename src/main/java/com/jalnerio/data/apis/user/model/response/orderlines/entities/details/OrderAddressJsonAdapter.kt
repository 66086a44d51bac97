/*
 * Reads and writes OrderAddress as a flat JSON object with twelve keys. It uses one adapter for
 * the Long id, one for required strings and one for nullable strings. fromJson tracks which keys
 * are present in mask0, with one bit per key in the order of options, and clears bit i when key i
 * is read. When all twelve keys are present, the constructor is called directly. Otherwise the
 * cached reflective constructor receives the mask and fills in defaults for every key left unset.
 * toJson writes the keys in the same fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderAddressJsonAdapter(moshi: Moshi) : JsonAdapter<OrderAddress>() {
	/**
	 * The position of each name is both its branch number in fromJson and its bit in mask0. For
	 * example, addressId is bit 0 (0x1) and street2 is bit 11 (0x800).
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"addressId",
		"city",
		"companyName",
		"country",
		"countryDialInCode",
		"firstName",
		"lastName",
		"phone",
		"postalCode",
		"stateOrProvince",
		"street",
		"street2",
	)
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "addressId")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")
	/**
	 * This is the nullable counterpart of stringAdapter. A JSON null read through it is simply
	 * stored in the optional field.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "companyName")

	@Volatile
	private var constructorRef: Constructor<OrderAddress>? = null

	override fun fromJson(reader: JsonReader): OrderAddress {
		// This starts at 0 rather than null because the Long is primitive. If the key is absent,
		// its bit stays set and the constructor default is used instead.
		var addressId: Long = 0
		var city: String? = null
		var companyName: String? = null
		var country: String? = null
		var countryDialInCode: String? = null
		var firstName: String? = null
		var lastName: String? = null
		var phone: String? = null
		var postalCode: String? = null
		var stateOrProvince: String? = null
		var street: String? = null
		var street2: String? = null
		var mask0 = -1
		reader.beginObject()
		while
		(reader.hasNext()) {
			when (reader.selectName(options)) {
				0 ->
					{
						// A JSON null for a required field fails at once with unexpectedNull. Only
						// an absent key falls back to a default.
						addressId = longAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("addressId", "addressId", reader)
						mask0 = mask0 and 0xfffffffe.toInt()
					}

				1 ->
					{
						city = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("city", "city", reader)
						mask0 = mask0 and 0xfffffffd.toInt()
					}

				2 -> {
					// An explicit null still clears the bit, so the property is set to null rather
					// than to its default, which is also null.
					companyName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}

				3 ->
					{
						country = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("country", "country", reader)
						mask0 = mask0 and 0xfffffff7.toInt()
					}

				4 -> {
					countryDialInCode = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}

				5 -> {
					firstName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}

				6 -> {
					lastName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffbf.toInt()
				}

				7 -> {
					phone = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffff7f.toInt()
				}

				8 ->
					{
						postalCode = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
						mask0 = mask0 and 0xfffffeff.toInt()
					}

				9 -> {
					stateOrProvince = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffdff.toInt()
				}

				10 ->
					{
						street = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("street", "street", reader)
						mask0 = mask0 and 0xfffffbff.toInt()
					}

				11 -> {
					street2 = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffff7ff.toInt()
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
		// 0xfffff000 means bits 0 through 11 were all cleared. Every key therefore appeared and
		// each required local holds a non-null value, which is why the casts below hold. Example:
		// omitting only street2 leaves bit 11 set, giving 0xfffff800, so the else branch runs.
		return if (mask0 == 0xfffff000.toInt()) {
			OrderAddress(
              addressId = addressId,
              city = city as String,
              companyName = companyName,
              country = country as String,
              countryDialInCode = countryDialInCode,
              firstName = firstName,
              lastName = lastName,
              phone = phone,
              postalCode = postalCode as String,
              stateOrProvince = stateOrProvince,
              street = street as String,
              street2 = street2
			)
		} else {
			// Required strings that were absent arrive here as null. The mask makes the
			// default-argument constructor replace them with empty strings, and the final null
			// fills the marker slot.
			val localConstructorRef = this.constructorRef
			if (localConstructorRef == null) {
				// The parameter types must follow the property order of OrderAddress, then the Int
				// mask, then the marker type. Any mismatch makes getDeclaredConstructor throw
				// NoSuchMethodException.
				val newConstructor = OrderAddress::class.java.getDeclaredConstructor(
	              Long::class.javaPrimitiveType,
	              String::class.java,
	              String::class.java,
	              String::class.java,
	              String::class.java,
	              String::class.java,
	              String::class.java,
	              String::class.java,
	              String::class.java,
	              String::class.java,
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
            addressId,
            city,
            companyName,
            country,
            countryDialInCode,
            firstName,
            lastName,
            phone,
            postalCode,
            stateOrProvince,
            street,
            street2,
            mask0,
            null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: OrderAddress?) {
		// A null value is rejected. Wrapping the adapter with nullSafe() is the way to write a
		// null address.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("addressId")
		longAdapter.toJson(writer, value_.addressId)
		writer.name("city")
		stringAdapter.toJson(writer, value_.city)
		writer.name("companyName")
		nullableStringAdapter.toJson(writer, value_.companyName)
		writer.name("country")
		stringAdapter.toJson(writer, value_.country)
		writer.name("countryDialInCode")
		nullableStringAdapter.toJson(writer, value_.countryDialInCode)
		writer.name("firstName")
		nullableStringAdapter.toJson(writer, value_.firstName)
		writer.name("lastName")
		nullableStringAdapter.toJson(writer, value_.lastName)
		writer.name("phone")
		nullableStringAdapter.toJson(writer, value_.phone)
		writer.name("postalCode")
		stringAdapter.toJson(writer, value_.postalCode)
		writer.name("stateOrProvince")
		nullableStringAdapter.toJson(writer, value_.stateOrProvince)
		writer.name("street")
		stringAdapter.toJson(writer, value_.street)
		writer.name("street2")
		nullableStringAdapter.toJson(writer, value_.street2)
		writer.endObject()
	}

	/**
	 * The capacity 34 equals the built length: 21 + 12 + 1.
	 */
	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(")
		append("OrderAddress")
		append(')')
	}
}
