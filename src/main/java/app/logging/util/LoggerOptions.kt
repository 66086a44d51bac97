package app.logging.util

/**
 * Attribute lambda the payment logger runs on its fixed attribute map when it is built; [kind]
 * selects the body. Kind 2 fills in the logger's team in the original; which team it is was not
 * recoverable from the callers, so it adds nothing here.
 */
class LoggerOptions(val kind: Int) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(attributes: MutableMap<String, Any>) = Unit
}
