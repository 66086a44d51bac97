package updates

/**
 * Receives the new value when the remote configuration notifies its update listeners.
 */
interface UpdateTarget {
    fun update(value: Any?)
}
