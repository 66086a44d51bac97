/*
 * Deep-link result recording a link whose country conflicts with the app's, with value equality
 * over all four fields.
 */
package app.deeplink3

class CountryConflict(
    val deeplink: String,
    val appCountry: String,
    val linkCountry: String,
    val appLinkFlag: Boolean
) : DeepLinkResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryConflict) return false
        if (deeplink != other.deeplink) return false
        if (appLinkFlag != other.appLinkFlag) return false
        if (appCountry != other.appCountry) return false
        if (linkCountry != other.linkCountry) return false
        return true
    }

    override fun hashCode(): Int {
        var result = deeplink.hashCode()
        result = result * 31 + appLinkFlag.hashCode()
        result = result * 31 + appCountry.hashCode()
        return result * 31 + linkCountry.hashCode()
    }

    /**
     * appLinkFlag is left out of the text, so deeplink "x" with countries "A" and "B" prints "x
     * conflicts between A and B countries".
     */
    override fun toString() = "$deeplink conflicts between $appCountry and $linkCountry countries"
}
