package livestate

/**
 * Holds one value for a LiveData; a new holder is set each time the value changes.
 */
data class ValueHolder<out T>(val value: T)
