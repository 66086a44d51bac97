package app.cart.util

// Moved unchanged out of the R8-merged catch-all object AppHelpers (02:55 rule: a member its callers
// need becomes a top-level function of its own file).

/**
 * Bit 2 of mask replaces publicKey with null, and bit 8 forces debug to false. The third
 * argument is always true, and all other mask bits are ignored.
 */
fun callK1WithDefaults(
    isSandboxMode: bh.a_2,
    apiUrl: String?,
    publicKey: String?,
    debug: Boolean,
    sdkCallback: gR.a_2?,
    mask: Int
): Any? = isSandboxMode.k1(
    apiUrl,
    if ((mask and 2) != 0) null else publicKey,
    true,
    if ((mask and 8) != 0) false else debug,
    sdkCallback
)
