/*
 * Produces random byte arrays from a new SHA1PRNG SecureRandom built on each call. Building the
 * generator is serialized on this object's lock, but filling the array happens outside that lock.
 */
package app.crypto3

import java.security.SecureRandom

class SecureRandomGenerator : RandomNumbersGenerator {

    override fun randomBytes(count: Int): ByteArray {
        val random = getSecureRandom()
        val bytes = ByteArray(count)
        random.nextBytes(bytes)
        return bytes
    }

    // A freshly seeded generator is created for every request.
    private fun getSecureRandom(): SecureRandom {
        synchronized(this) {
            return createSecureRandom()
        }
    }

    companion object {

        private val ALGORITHM = "SHA1PRNG"
        private val SEED_SIZE = 32

        private fun createSecureRandom(): SecureRandom {
            val random = SecureRandom.getInstance(ALGORITHM)

            val waste = ByteArray(SEED_SIZE)
            random.nextBytes(waste)

            val seed = random.generateSeed(SEED_SIZE)

            val secureRandom = SecureRandom.getInstance(ALGORITHM)

            secureRandom.nextBytes(waste)
            // SecureRandom's setSeed adds to the existing state instead of replacing it, so the
            // earlier draw still counts.
            secureRandom.setSeed(seed)

            return secureRandom
        }
    }
}
