package cms

import app.logging.util.LogParameters
import semantics.SemanticsPropertyArrays
import semantics.SemanticsScope

/**
 * Shared lambda for a CMS block type: type 0 adds it to the log attributes,
 * any other type sets it on the semantics scope.
 */
class BlockLambda(
    private val blockType: String,
    private val type: Int,
) : Function1<Any?, Unit> {
    /**
     * The cast of it depends on type, so an argument of the wrong kind throws ClassCastException
     * instead of being skipped.
     */
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val parameters = it as LogParameters
                // The block type is the value and "blockType" is the attribute key it is stored
                // under.
                parameters.putAttribute(this.blockType, "blockType")
            }
            else -> {
                val scope = it as SemanticsScope
                SemanticsPropertyArrays.setStringProperty(scope, this.blockType)
            }
        }
    }
}
