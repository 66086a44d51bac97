package app.bootstrap

import app.logging.util.LogParameters

/**
 * kind picks which attributes are logged; any value outside 0 to 3 falls through to the mapper
 * built with 9.
 */
class InfoLogAction(private val kind: Int, private val available: Boolean) : (LogParameters) -> Unit {
    override fun invoke(attrs: LogParameters) {
        when (kind) {
            0 -> attrs.putAttributesFrom(AddressFieldMapper(0, available))
            1 -> attrs.putAttribute(available, "isGooglePayAvailable")
            2 -> attrs.putAttributesFrom(AddressFieldMapper(8, available))
            3 -> attrs.putAttributesFrom(AddressFieldMapper(7, available))
            else -> attrs.putAttributesFrom(AddressFieldMapper(9, available))
        }
    }
}
