package app.compose.bridge

import J1.V_2
import J1.Y
import app.grid2.GridPlaceBlock
import g2.k_2
import functions.c_2
import s1.f_2
import t1.K_2
import t1.i_2

/**
 * Three-argument lambdas: kind 0 builds a shape path from the size, any other kind
 * measures the content and lays it out with a fixed offset.
 */
class ShapeLayoutLambda(val kind: Int) :
    c_2<Any?, Any?, Any?, Any?> {
    /**
     * Casts are unchecked, so a caller passing arguments of other types for the chosen kind fails
     * with ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val drawScope = first as K_2
                val size = second as f_2
                @Suppress("UNUSED_VARIABLE") val layoutDirection = third as k_2

                val width = f_2.d(size.a)
                val path = drawScope as i_2
                path.d(width, 0f)
                // Float.MAX_VALUE stands in for an unbounded height, so the path runs from the
                // full width down past any real size.
                path.d(f_2.d(size.a), Float.MAX_VALUE)
                path.d(0f, Float.MAX_VALUE)
                return Unit
            }

            else -> {
                val scope = first as Y
                val triggerPlaceable = second as V_2
                val constraints = third as g2.a_2

                val contentPlaceable = triggerPlaceable.y(
                    mM.a_2.C0(0, 0, 3, constraints.a),
                )
                // The offset is negated so the content shifts 16 units up or left of the trigger;
                // f0 converts to pixels.
                val triggerOffsetPx = -scope.f0(16)
                val triggerSpacingPx = scope.f0(4)

                // Height grows by the spacing so the content can be placed below it
                return Y.l(
                    scope,
                    contentPlaceable.a,
                    contentPlaceable.b + triggerSpacingPx,
                    GridPlaceBlock(
                        triggerOffsetPx,
                        triggerSpacingPx,
                        contentPlaceable,
                    ),
                )
            }
        }
    }
}
