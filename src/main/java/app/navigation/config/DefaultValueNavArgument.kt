/*
 * Sets a nullable string type and reads lazyDefaultValue.value inside invoke, so the default is
 * taken each time an argument is built rather than when this object is created.
 */
package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import arguments.ArgumentDefault

// Configures a nullable string nav argument whose default value comes from lazyDefaultValue.
class DefaultValueNavArgument(
    val lazyDefaultValue: ArgumentDefault,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val builder = p1 as NavArgumentBuilder
        // Both branches are identical, so caseIndex has no effect on the result.
        when (caseIndex) {
            0 -> builder.apply {
                type = NavType.StringType
                nullable = true
                defaultValue = lazyDefaultValue.value
            }
            else -> builder.apply {
                type = NavType.StringType
                nullable = true
                defaultValue = lazyDefaultValue.value
            }
        }
        return Unit
    }
}
