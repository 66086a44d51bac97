/*
 * Stateless fold step, shared as one instance, that joins element strings with ", " and writes no
 * separator while the accumulator is still empty.
 */
package contexts

import androidx.compose.ui.Modifier.Element as SuspendElement

internal class CommaJoiner private constructor() : (String, SuspendElement) -> String {

    override fun invoke(acc: String, element: SuspendElement): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"

    companion object {
        val instance = CommaJoiner()
    }
}
