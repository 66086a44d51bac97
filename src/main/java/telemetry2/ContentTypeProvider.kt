package telemetry2

import core.Delivery
import compose.density.DensityScope
import density.TextStyle
import app.home.impressions.ScreenTracker
import graphics.DrawableIds
import graphics.ItemRef
import graphics.Shape

/**
 * A no-op [TelemetryReporter] that is also a rectangular [Shape].
 *
 * @param shapeType selects the text returned by toString().
 */
class ContentTypeProvider(
    private val shapeType: Int
) : TelemetryReporter, Shape {

    /**
     * @see Shape.createRenderer
     */
    override fun createRenderer(
        size: Long,
        textStyle: TextStyle,
        density: DensityScope
    ): DrawableIds {
        // Rectangle anchored at offset zero that fills the whole given size.
        return ItemRef(ScreenTracker.rectFromOffsetAndSize(0x0L, size))
    }

    /**
     * @see TelemetryReporter.report
     */
    override fun report(sdkCore: Delivery, reportTarget: ButtonType) {
        // no-op
    }

    /**
     * Overriding the default toString() implementations.
     */
    override fun toString(): String {
        // Only shapeType 1 gets a fixed name; any other value falls back to the default object
        // string.
        return when (shapeType) {
            1 -> "RectangleShape"
            else -> super.toString()
        }
    }
}
