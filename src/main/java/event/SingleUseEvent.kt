package event

/**
 * Wraps a value meant to be delivered once; consume returns null on every call after the first.
 */
class SingleUseEvent<out T>(val content: T) {
    var handled: Boolean = false

    fun consume(): T? {
        if (handled) return null
        handled = true
        return content
    }

    fun ifNotHandled(block: (T?) -> Unit) {
        if (handled) return
        block(consume())
    }

    // Override equals to include the 'handled' property
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleUseEvent<*>) return false
        // Equality includes the handled flag, so a consumed event never equals a fresh one with
        // the same content.
        return content == other.content && handled == other.handled
    }

    // Override hashCode to include the 'handled' property
    override fun hashCode(): Int {
        return 31 * (content?.hashCode() ?: 0) + handled.hashCode()
    }
}
