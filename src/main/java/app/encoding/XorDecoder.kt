package app.encoding

/**
 * Decodes strings that were XOR-encoded with a repeating key.
 */
object XorDecoder {
    val encodedBytes: List<Int> = listOf(
        0x00,
        0x00,
        0x00,
        0x00
    )

    /** The key that callers pass to [decode]: the bytes held in [encodedBytes]. */
    val key: List<Int> get() = encodedBytes

    /** The name callers use for [decrypt]. */
    fun decode(encoded: List<Int>, cipher: List<Int>): String = decrypt(encoded, cipher)

    /**
     * Key bytes repeat by index modulo the key length, so an empty key fails on the first byte;
     * each result is truncated to its low eight bits before UTF-8 decoding.
     */
    fun decrypt(encoded: List<Int>, cipher: List<Int>): String {
        val cipherLength = cipher.size
        val bytes = ByteArray(encoded.size)

        encoded.forEachIndexed { i, currentEncodedByte ->

            val keyByte = cipher[i % cipherLength] // Loop through the key
            bytes[i] = (currentEncodedByte xor keyByte).toByte() // XOR
        }
        return String(bytes, Charsets.UTF_8)
    }
}
