package apiutils

/**
 * An optional text field as sent to the API: an empty value is sent as null (left out of the
 * request), any other value as is. The reverse of reading a missing field as "".
 */
fun toApiValue(value: String): String? = value.ifEmpty { null }
