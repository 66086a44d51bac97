/*
 * Turns any value into a JSON request body. The ViewSetter writes the value through a Moshi
 * JsonWriter into an in-memory SinkBuffer, and every buffered byte becomes a ByteDataBody under
 * the shared application/json UTF-8 media type.
 */
package app.serialization.moshi

import bytes.SinkBuffer
import http.BodyConverter
import http.ByteDataBody
import com.squareup.moshi.JsonWriter
import json.ViewSetter
import net.CookieParser

class JsonRequestBodyConverter(val json: ViewSetter) : BodyConverter<Any, ByteDataBody> {
    override fun convert(value: Any): ByteDataBody {
        val buffer = SinkBuffer()
        val writer = JsonWriter(buffer)
        json.toJson(writer, value)
        return ByteDataBody(MEDIA_TYPE, buffer.readByteData(buffer.size))
    }

    companion object {
        val MEDIA_TYPE = CookieParser.parse("application/json; charset=UTF-8")
    }
}
