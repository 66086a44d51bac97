/*
 * Fills the box-content callback slot with a no-op, for callers that require content but should
 * show none.
 */
package app.animation.visibility

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import functions.SuspendFunction3

// Composable content that draws nothing.
class RecomposeSkipLambda : SuspendFunction3<BoxScope, Composer, Int, Unit> {
    /**
     * All three arguments go unused, so calling this never writes to the composer.
     */
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        // Intentionally empty.
    }
}
