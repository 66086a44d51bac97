package app.orderline

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import app.mask.MaskDrawer

/**
 * The orderline lambda group, of which only kind 23 survives (MaskedOverlayView builds it): the
 * skeleton's per-view mask step. Run on each masked view of the root group, it draws the view's
 * bounds, in the root's coordinates, into the mask drawer's bitmap with the given paint, rounded
 * by the drawer's corner radius.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        23 -> {
            val view = p1 as View
            val drawer = first as MaskDrawer
            val root = second as ViewGroup
            val paint = third as Paint
            val rect = Rect()
            view.getDrawingRect(rect)
            root.offsetDescendantRectToMyCoords(view, rect)
            val radius = drawer.cornerRadius()
            if (radius > 0f) {
                drawer.canvas.value.drawRoundRect(RectF(rect), radius, radius, paint)
            } else {
                drawer.canvas.value.drawRect(rect, paint)
            }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
