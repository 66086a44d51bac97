/*
 * Base Moshi adapter that turns a DateSource into a formatted string and back, with subclasses
 * supplying the format and the Date-to-DateSource mapping. Both directions lock on the shared
 * DateJsonAdapter class because SimpleDateFormat is not thread-safe.
 */
package app.json.date

import api.model.DateSource
import app.review2.UploadLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date

abstract class DateJsonAdapter : JsonAdapter<DateSource?>() {
    abstract val formatter: SimpleDateFormat
    abstract val converter: (date: Date) -> DateSource?

    override fun toJson(
        writer: JsonWriter,
        value: DateSource?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }
        runCatching {
            val string = synchronized(DateJsonAdapter::class.java) { formatter.format(value.date) }
            writer.value(string)
        }.onFailure {
            // A formatting failure writes null instead of throwing.
            writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): DateSource? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return null
        }
        val dateString = reader.nextString()
        // An unparseable string is logged and yields null, but a non-string token still throws
        // from nextString above.
        val date = runCatching {
            synchronized(DateJsonAdapter::class.java) { formatter.parse(dateString) }
        }.onFailure {
            UploadLogger.DEFAULT.debug("Unable to parse the date $dateString", it)
        }.getOrNull()
        return date?.let(converter)
    }
}
