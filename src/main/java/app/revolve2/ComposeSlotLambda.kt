/*
 * A three-argument function object whose kind picks one of two composable bodies; ITEM_CONTENT is
 * kind 0 and REVOLVE_CONTENT is kind 1. Each call takes the composer from p2 and change flags from
 * p3. It calls composer.K() when the flags and x() allow, otherwise emits content, and then
 * returns Unit.
 */
package app.revolve2

import E0.E
import app.cart.util.PageState
import app.compose.content.ScreenContentLambda
import app.providers2.ThemeDimens
import app.support2.ProductEventMapper

internal class ComposeSlotLambda(val kind: Int) : pR.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Z0.l_2
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as Z0.p_2).x()) {
                    // Reached only when changed masked with 0x11 equals 16 and x() is true. For
                    // example, changed 17 gives 17 and always emits the placeholder.
                    composer.K()
                } else {
                    // Emits the placeholder with a value built from ThemeDimens.wideSpacing and
                    // ThemeDimens.spacing, and passes the composer through.
                    PageState.Placeholder(
                        androidx.compose.foundation.layout.c_2.g(m1.n_2.a, ThemeDimens.wideSpacing, ThemeDimens.spacing),
                        null,
                        0L,
                        composer,
                        0,
                        6,
                    )
                }
            }

            else -> {
                // Every kind other than 0 ends up here, and p1 must then be an E.
                val scope = p1 as E
                val composer = p2 as Z0.l_2
                var changed = (p3 as Number).toInt()
                // If both bits of mask 6 are clear, sets 4 when f(scope) is true and 2 otherwise.
                // For example, 16 with f true becomes 20.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Z0.p_2).f(scope)) 4 else 2)
                }
                // 20 and 0x13 is 16, so 20 emits content. A value of 18 (16 plus 2) is the one
                // that can skip.
                if ((changed and 0x13) == 18 && (composer as Z0.p_2).x()) {
                    composer.K()
                } else {
                    // Passes scope into ScreenContentLambda(25, scope) so the inner content
                    // receives it.
                    ProductEventMapper.Container(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.c_2.f(m1.n_2.a, ThemeDimens.spacing),
                            1.0F,
                        ),
                        h1.b_2.c(911007280, composer, ScreenContentLambda(25, scope)),
                        composer,
                        48,
                    )
                }
            }
        }
        // Both kinds return Unit whether they skipped or emitted.
        return kotlin.Unit
    }

    companion object {
        val ITEM_CONTENT = ComposeSlotLambda(0)
        val REVOLVE_CONTENT = ComposeSlotLambda(1)
    }
}
