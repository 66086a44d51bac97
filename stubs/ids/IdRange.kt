// Stand-in for a lost-name library helper (tracing id bounds): the inclusive range of 64-bit and
// 128-bit unsigned ids that app.sdk.util.parse64BitId/parse128BitId check against.
package ids

import java.math.BigInteger

object IdRange {
    @JvmField val MIN: BigInteger = BigInteger.ZERO
    @JvmField val MAX_64: BigInteger = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE)
    @JvmField val MAX_128: BigInteger = BigInteger.ONE.shiftLeft(128).subtract(BigInteger.ONE)
}
