/*
 * Writes an UpdateProductQuantityRequest.Action to JSON as its value string by handing it to
 * Moshi's String adapter; reading an Action is refused with UnsupportedOperationException.
 */
package app.cart.json

import com.jalnerio.data.apis.cart.model.request.UpdateProductQuantityRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuantityValueAdapter(
    parser: Moshi,
) : JsonAdapter<UpdateProductQuantityRequest.Action>() {
    private val stringAdapter = parser.adapter<String>(
        String::class.java,
        emptySet<Annotation>(),
        null,
    )

    override fun fromJson(reader: JsonReader): UpdateProductQuantityRequest.Action? {
        throw UnsupportedOperationException("Deserialization for this class is not handled")
    }

    override fun toJson(writer: JsonWriter, item: UpdateProductQuantityRequest.Action?) {
        // A null action becomes a null value through item?.value, which the String adapter then
        // writes.
        stringAdapter.toJson(writer, item?.value)
    }
}
