package app.bootstrap

import app.logging.util.LogParameters

/**
 * kind picks which attributes are logged. Only kind 1 is built; the other kinds R8 had merged into
 * this group are in this package's kept-out part file and throw here.
 */
class InfoLogAction(private val kind: Int, private val available: Boolean) : (LogParameters) -> Unit {
    override fun invoke(attrs: LogParameters) {
        when (kind) {
            1 -> attrs.putAttribute(available, "isGooglePayAvailable")
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
