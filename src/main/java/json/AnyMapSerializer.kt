/*
 * Converts a LinkedHashMap<String, Any?> to and from a JSON object. Values may be null, numbers,
 * strings, booleans or lists of those. serialize maps each value to a JsonElement through
 * JsonElementUtils and writes the result with the JsonObject serializer. deserialize reads a
 * JsonObject back: primitives go through jsonElementToAny, arrays become lists, and nested objects
 * become null.
 */
package json

import jsonutils.JsonElementUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import parsing.StringParsing

/**
 * Custom KSerializer that handles Map<String, Any?> by converting to/from JSON
 */
object AnyMapSerializer : KSerializer<LinkedHashMap<String, Any?>> {

    private val jsonMapSerializer = JsonObject.serializer()
    /**
     * The descriptor is the JsonObject one, so the map is described as a JSON object.
     */
    override val descriptor: SerialDescriptor = jsonMapSerializer.descriptor

    override fun serialize(
        encoder: Encoder,
        value: LinkedHashMap<String, Any?>
    ) {
        // mapValues returns a LinkedHashMap, so keys keep their insertion order. Any unsupported
        // value throws IllegalStateException through error and aborts the whole call.
        val mapSerialized = value.mapValues { (_, any) ->
            val jsonElement: JsonElement = when (any) {
                // Null shares the number branch; the cast to Number? lets null through to
                // toJsonNumber.
                null, is Number -> JsonElementUtils.toJsonNumber(any as Number?)
                is String -> JsonElementUtils.toJsonString(any)
                is Boolean -> JsonElementUtils.toJsonBoolean(any)
                is List<*> -> {
                    // List elements take the same scalar types, so a nested list or map inside a
                    // list throws.
                    JsonArray(
                        any.map { element ->
                            when (element) {
                                null, is Number -> JsonElementUtils.toJsonNumber(element as Number?)
                                is String -> JsonElementUtils.toJsonString(element)
                                is Boolean -> JsonElementUtils.toJsonBoolean(element)
                                else -> error("Unsupported type $element")
                            }
                        }
                    )
                }
                else -> error("Unsupported type $any")
            }

            jsonElement
        }
        encoder.encodeSerializableValue(jsonMapSerializer, JsonObject(mapSerialized))
    }

    override fun deserialize(
        decoder: Decoder
    ): LinkedHashMap<String, Any?> {

        // The map is filled in the decoded object's key order. The mapValues below is used only
        // for its side effect, and its result is dropped.
        val map = LinkedHashMap<String, Any?>()

        decoder.decodeSerializableValue(jsonMapSerializer).mapValues {
            // JsonNull is a JsonPrimitive and goes through jsonElementToAny, while a nested JSON
            // object falls to null.
            val any = when (it.value) {
                is JsonPrimitive -> (it.value as JsonPrimitive).jsonElementToAny()
                is JsonArray -> (it.value as JsonArray).map { element ->
                    check(element is JsonPrimitive) { "Type unsupported for element $element" }
                    // Any non-primitive array element fails the check with IllegalStateException.
                    element.jsonElementToAny()
                }
                else -> null
            }
            map[it.key] = any
        }

        return map
    }

    /**
     * Checks run in order and the first match wins. A quoted "true" stays the String true because
     * isString is tested before the boolean check.
     */
    private fun JsonPrimitive.jsonElementToAny(): Any? {
        return when {
            JsonElementUtils.jsonNullOrNull(this) != null -> JsonElementUtils.jsonNullValue(this)
            // Quoted JSON strings are returned as their content, without the surrounding quotes.
            isString -> content
            StringParsing.toBooleanOrNull(content) != null -> JsonElementUtils.booleanValue(this)
            JsonElementUtils.stringOrNull(this) != null -> JsonElementUtils.stringValue(this)
            // Number text is checked as Long before Double, so an integer such as 42 comes back as
            // a Long.
            JsonElementUtils.longOrNull(this) != null -> JsonElementUtils.longValue(this)
            // Number text that fails the Long test, such as 1.5 or 1e3, is parsed as Double. A
            // primitive matching no branch yields null.
            content.toDoubleOrNull() != null -> content.toDouble()
            else -> null
        }
    }
}
