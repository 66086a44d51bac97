/*
 * Builds a ProductContextType from a Gson object by reading architecture, brand and model as
 * nullable strings, and turns the listed conversion failures into JsonParseException. It also
 * offers a Fields extension that wraps an index range in a SubListView.
 */
package app.device6

import app.fields.Fields
import app.support2.ProductContextType
import com.google.gson.JsonParseException
import com.google.gson.JsonObject as JsonObjectReader

internal object DeviceParser {
    @Throws(JsonParseException::class)
    fun parseDevice(jsonObject: JsonObjectReader): ProductContextType {
        // A missing member gives null through the safe call, while a member Gson cannot read as a
        // string throws, and each caught type is rethrown with the original kept as the cause.
        try {
            return ProductContextType(
                architecture = jsonObject["architecture"]?.asString,
                brand = jsonObject["brand"]?.asString,
                model = jsonObject["model"]?.asString
            )
        } catch (ex: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Device", ex)
        } catch (ex: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Device", ex)
        } catch (ex: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Device", ex)
        }
    }

    fun Fields.subList(fromIndex: Int, toIndex: Int) =
        SubListView(source = this, offset = fromIndex, toIndex = toIndex)
}
