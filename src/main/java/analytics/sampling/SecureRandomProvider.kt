/*
 * A no-argument function object that creates a new SecureRandom on each call.
 */
package analytics.sampling

import java.security.SecureRandom

internal object SecureRandomProvider : () -> Any {
    override fun invoke() = SecureRandom()
}
