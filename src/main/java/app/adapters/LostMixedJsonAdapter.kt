package app.adapters

import app.customer.CustomerKind
import app.customer.CustomerSegment
import app.logging.util.warning
import app.review2.UploadLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Type codes 0 (customer kind) and 1 (customer segment) of the R8-merged MixedJsonAdapter (moved
 * out of it, bodies unchanged). No file constructs these kinds and their enums exist under lost
 * names only, so this file is kept out of the build.
 */
class LostMixedJsonAdapter(private val typeCode: Int, private val adapter: Any) {

    fun fromJson(reader: JsonReader): Any? {
        return when (typeCode) {
            0 -> {
                val id = reader.nextString()
                // An unknown customer kind is logged and then thrown, failing the whole parse.
                CustomerKind.entries.firstOrNull { it.id == id }
                    ?: run {
                        val message = "Unknown customer kind: $id"
                        UploadLogger.warning(message)
                        throw UnsupportedOperationException(message)
                    }
            }

            1 -> {
                val id = reader.nextString()
                // An unknown segment yields null instead of throwing, unlike customer kinds.
                CustomerSegment.entries.firstOrNull { it.id == id }
            }

            else -> throw IllegalArgumentException("type code $typeCode is not moved here")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun toJson(writer: JsonWriter, value: Any?) {
        when (typeCode) {
            0 -> {
                (adapter as JsonAdapter<Any?>).toJson(writer, (value as CustomerKind?)?.id)
            }

            1 -> {
                (adapter as JsonAdapter<Any?>).toJson(writer, (value as CustomerSegment?)?.id)
            }
        }
    }
}
