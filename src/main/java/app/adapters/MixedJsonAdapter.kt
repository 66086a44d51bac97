/*
 * Converts between JSON and several wrapped value types, choosing the mapping by an integer code
 * fixed at construction. Codes 2 and 3 unwrap an ApiPspCode title or a ProductCategoryId id and
 * hand it to a Moshi String or Int adapter, and on reading they wrap the result back. The no-arg
 * constructor sets code 4 and resolves FileStorage from the global Koin instance on first use, so
 * Koin must be started before that constructor runs. Phone numbers are read as strings, parsed
 * into a phone and dial-code pair, and written back formatted when a dial code exists. Codes 0 and
 * 1 throw in both directions.
 */
package app.adapters

import api.model.ApiPhoneNumberE164
import com.jalnerio.data.apis.product.model.entities.ProductCategoryId
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import app.payment.api.ApiPspCode
import phone.PhoneUtils as FileStorage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.koin.core.context.GlobalContext

class MixedJsonAdapter : JsonAdapter<Any?> {

    // Selects the value type handled: 0 customer kind, 1 customer segment (both kept out), 2 PSP code,
    // 3 product category, anything else a phone number.
    private val typeCode: Int

    // Either the delegate adapter for the wrapped id, or a lazily injected FileStorage
    // used to parse and format phone numbers.
    private val adapter: Any

    constructor() : super() {
        typeCode = 4

        // Throws IllegalStateException("KoinApplication has not been started") when Koin is not running.
        val koin = GlobalContext.get()

        // The Koin lookup runs only on the first parse or format, and the synchronized lazy runs
        // it at most once even under concurrent first use.
        adapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koin.get<FileStorage>()
        }
    }

    constructor(moshi: Moshi, typeCode: Int) : super() {
        this.typeCode = typeCode
        // Code 3 gets the Int adapter; every other code gets the String adapter.
        adapter = when (typeCode) {
            3 -> moshi.adapter(Int::class.java)
            else -> moshi.adapter(String::class.java)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Any? {
        return when (typeCode) {
            // Type codes 0 and 1 (customer kind/segment) live in the kept-out part of this class
            // (outside the build); nothing constructs them.
            0, 1 -> throw IllegalArgumentException("Unknown type code $typeCode")

            2 -> ApiPspCode(reader.nextString())

            3 -> {
                val id = reader.nextInt()
                // An id that matches no entry, such as 999, reads as UNKNOWN rather than failing.
                ProductCategoryId.entries.firstOrNull { it.id == id } ?: ProductCategoryId.UNKNOWN
            }

            else -> {
                // A JSON null is consumed through nextNull, because nextString would throw on that
                // token.
                if (reader.peek() !== JsonReader.Token.NULL) {
                    reader.nextString().let { number ->
                        runCatching {
                            (adapter as Lazy<FileStorage>).value.parsePhoneNumber(number)
                        }.onFailure {
                            // The parse error is logged and swallowed, and getOrNull then makes
                            // the whole value null. In the resulting pair, first is the phone and
                            // second is the dial code.
                            BaseLogger.log(LogLevel.WARN, "Unable to parse the phone number $number")
                        }.getOrNull()?.let { pair ->
                            ApiPhoneNumberE164(
                                phone = pair.first,
                                dialCode = pair.second,
                            )
                        }
                    }
                } else {
                    reader.nextNull<String>()
                    null
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: Any?) {
        when (typeCode) {
            0, 1 -> throw IllegalArgumentException("Unknown type code $typeCode")

            2 -> {
                (adapter as JsonAdapter<Any?>).toJson(writer, (value as ApiPspCode?)?.title)
            }

            3 -> {
                (adapter as JsonAdapter<Any?>).toJson(writer, (value as ProductCategoryId?)?.id)
            }

            else -> {
                (value as ApiPhoneNumberE164?)?.let {
                    runCatching {
                        var number = it.phone
                        // With no dial code, or when formatting returns null, the raw phone string
                        // is written unchanged.
                        it.dialCode?.let { dialOdd ->
                            (adapter as Lazy<FileStorage>).value
                                .formatPhoneNumber(dialOdd, number)
                                ?.let { formatted -> number = formatted }
                        }
                        writer.value(number)
                    }.onFailure {
                        // A failure inside this runCatching writes JSON null in place of the
                        // number.
                        writer.nullValue()
                    }
                } ?: writer.nullValue()
            }
        }
    }
}
