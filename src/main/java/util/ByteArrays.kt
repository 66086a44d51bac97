package util

/**
 * Copies of byte array tables.
 */
object ByteArrays {
    /**
     * Copies the table and each of its rows, so changes to the copy never reach [source]; null rows
     * stay null.
     */
    @JvmStatic
    fun deepCopy(source: Array<ByteArray?>): Array<ByteArray?> = Array(source.size) { source[it]?.copyOf() }
}
