package app.ui.layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

/**
 * Layout of [padding] size in which the measured content is centered relative to a 48dp area.
 */
class CenteredPaddingLayout(
    private val padding: Float
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Shift the content so that a 48dp area is centered in the layout, never by a negative offset
        val offset = maxOf(((48 - padding) / 2).dp, 0.dp)
        val offsetPx = with(measureScope) { offset.roundToPx() }
        val paddingPx = with(measureScope) { padding.dp.roundToPx() }
        // The layout reports padding as its size, so the content may overflow it.
        return measureScope.layout(paddingPx, paddingPx) {
            placeable.place(-offsetPx, -offsetPx)
        }
    }
}
