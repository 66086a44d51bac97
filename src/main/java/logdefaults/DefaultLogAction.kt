package logdefaults

/**
 * Attribute lambda a feature logger runs on its fixed attribute map when it is built; [kind]
 * selects the body. Kind 20 (the DeepLinks logger) fills in the logger's team in the original;
 * which team it is was not recoverable from the callers, so it adds nothing here.
 */
class DefaultLogAction(val kind: Int) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(attributes: MutableMap<String, Any>) = Unit
}
