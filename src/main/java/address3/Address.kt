package address3

/**
 * A saved address of the user: shipping, billing or sourcing. [id] is the server id, -1 while the
 * address has not been saved.
 */
sealed class Address {
    abstract val id: Long
}
