/*
 * Implements a composable app-bar action slot as a Function3 whose behaviour is chosen by kind.
 * Kind 0 draws nothing, and any other kind draws a share icon button. The two shared instances are
 * held in the companion.
 */
package compose2

import app.buyback.identity.DeferredAction
import app.common.AppBarComposables
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import kotlin.Unit

class ShareIconLambda(private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked flags equal 16 and the composer is skipping; p3 of 16
                // gives 16 and may skip, while p3 of 17 gives 17 and runs the body.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
            }
            else -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val icon = Icons.Filled.Share
                    val painter = rememberVectorPainter(icon, p2)
                    p2.startReplaceGroup(-1200415140)
                    // The click action is created once and cached in the composer, so
                    // recompositions reuse the same DeferredAction instance.
                    var onClick = p2.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = DeferredAction(12)
                        p2.updateRememberedValue(onClick)
                    }
                    p2.endReplaceGroup()
                    // The remembered Any is cast to a function type here, which is why
                    // UNCHECKED_CAST is suppressed.
                    AppBarComposables.IconActionButton(painter, null, onClick as () -> Unit, p2, 3128)
                }
            }
        }
    }
    companion object {
        val ZERO
            = ShareIconLambda(0)
        val ONE
            = ShareIconLambda(1)
    }
}
