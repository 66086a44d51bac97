/*
 * Flow-row content that renders each tag either as a small coloured icon or as an outlined,
 * secondary, medium tag, chosen by kind. Kind 0 selects icons and any other value selects tags.
 * Items follow the iteration order of the tags.
 */
package app.ui.content

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.cart.util.SmallIcon
import app.ui.theme4.RevolveTag
import app.ui.theme4.RevolveTagState
import app.ui.theme4.Size
import app.ui.theme4.Tone
import app.ui.theme4.Variation

class FlowChipsContent(
    private val tags: Iterable<String>,
    private val kind: Int,
) : @Composable (FlowRowScope.() -> Unit) {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        with(scope) {
            // Color(Int) reads packed ARGB, so the tag "255" gives 0x000000FF, which is fully
            // transparent blue. An opaque colour needs the alpha byte set, as in "-16776961" for
            // 0xFF0000FF.
            when (kind) {
                // Tags that parse as integers are passed to SmallIcon as colours; the others are skipped.
                0 -> tags.forEach { tag ->
                    tag.toIntOrNull()
                        ?.let { c ->
                            SmallIcon(Color(c))
                        }
                }

                else -> tags.forEach { tag ->
                    RevolveTag(
                        state =
                            RevolveTagState(
                                text = tag,
                                tone = Tone.SECONDARY,
                                size = Size.MEDIUM,
                                variation = Variation.OUTLINED,
                            ),
                    )
                }
            }
        }
    }
}
