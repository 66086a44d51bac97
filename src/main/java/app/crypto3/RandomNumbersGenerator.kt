package app.crypto3

/**
 * Source of random bytes (SecureRandomGenerator is the one implementation; the SDK draws ids from
 * it with randomBytes).
 */
interface RandomNumbersGenerator {
    fun randomBytes(count: Int): ByteArray
}
