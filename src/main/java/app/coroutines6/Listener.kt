package app.coroutines6

/**
 * Encrypts a card BIN for the co-brand look-up.
 */
interface Listener {
    fun encrypt(bin: String): String
}
