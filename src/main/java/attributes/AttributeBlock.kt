package attributes

/**
 * Log attributes of a failed address-finder search (app.payments.ContextBuilder kinds 1-3, given to
 * LogParameters.putAttributesFrom): the searched value and the country it was searched in.
 * Kind 8: the typed query (AddressSuggestionLoader), kind 9: the chosen place id (AddressDetailLoader),
 * other kinds: the searched value.
 * Guess: the key names ("query", "placeId", "value", "country") are not shown by any caller:
 * named after the callers' parameters.
 */
class AttributeBlock(
    private val value: String?,
    private val country: String,
    private val kind: Int,
) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val key = when (kind) {
            8 -> "query"
            9 -> "placeId"
            else -> "value"
        }
        val result = LinkedHashMap<String, Any>()
        value?.let { result[key] = it }
        result["country"] = country
        return result
    }
}
