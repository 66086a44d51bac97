package app.bootstrap

import app.logging.util.LogParameters

/**
 * Kinds 0, 2, 3 and the default of the R8-merged log-details group InfoLogAction (moved out of it,
 * bodies unchanged; kind 1 is built and stays there). Nothing constructs these kinds and the
 * attribute lambdas they call exist under a lost name only, so this file is kept out of the build.
 *
 * kind picks which attributes are logged; any value outside 0 to 3 falls through to the mapper
 * built with 9.
 */
class LostInfoLogAction(private val kind: Int, private val available: Boolean) : (LogParameters) -> Unit {
    override fun invoke(attrs: LogParameters) {
        when (kind) {
            0 -> attrs.putAttributesFrom(AddressFieldMapper(0, available))
            2 -> attrs.putAttributesFrom(AddressFieldMapper(8, available))
            3 -> attrs.putAttributesFrom(AddressFieldMapper(7, available))
            else -> attrs.putAttributesFrom(AddressFieldMapper(9, available))
        }
    }
}
