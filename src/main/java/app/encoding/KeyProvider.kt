package app.encoding

/**
 * Keys the code keeps encoded; each is decoded with [XorDecoder] when asked for.
 */
object KeyProvider {
    /** The AppsFlyer dev key. */
    fun devKey(): String = XorDecoder.decode(listOf<Int>(/* YOUR_ENCODED_DEV_KEY */), XorDecoder.key)
}
