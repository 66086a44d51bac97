package app.popup

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import app.palette.R
import app.ui.shape.roundCorners
import com.bumptech.glide.c_2
import ui.binding.RendaViaBinding

/**
 * It represents an Ui element that it is used to provide additional context to the user
 *
 * The view is composed of 2 elements, the container which has a transparent background which displays a message and an arrow
 * that points to a viewElement
 *
 * @property arrow The container's arrows pointing to an Element
 * @property title Tooltip message
 * @property container Represents tooltip container
 */
internal class TooltipView(
    context: Context
) : ConstraintLayout(context, null, 0) {

    /**
     * Inflated with this view as parent, so the tooltip layout becomes its child.
     */
    private val binding: RendaViaBinding = RendaViaBinding.inflate(LayoutInflater.from(context), this)

    internal val arrow: ImageView by lazy { binding.tooltipArrow }
    internal val title: TextView by lazy { binding.title }
    internal val container: ConstraintLayout by lazy { binding.container }
    private val transparentBackground: View by lazy { binding.transparentBackground }

    init {
        title.roundCorners(R.dimen.tooltip_radius)
    }

    /**
     * Displays a Tooltip next to [anchorView]
     *
     * It uses the on-screen position of [anchorView] to determine where a [TooltipView] should be set
     *
     * Target view will be visible above the [TooltipView] as it has a transparent background
     * @param popupWindow [PopupWindow] which holds a [TooltipView], dismissed when the transparent background is touched
     * @param anchorView [View] target view that [TooltipView] will point to
     */
    fun showAt(popupWindow: PopupWindow, anchorView: View, gravity: Edge, activity: FragmentActivity) {
        val coordinate =
            IntArray(2).apply { anchorView.getLocationOnScreen(this) }
                .let { Point(it[0], it[1]) }
        // Screen size is compared with the anchor's x to choose which side the arrow sits on.
        val screenSize = c_2.N(context)
        val tooltipArrowMargin = resources.getDimensionPixelSize(R.dimen.tooltip_arrow_margin_horizontal)
        // Anchors in the right half align the tooltip's right edge near the anchor; others align
        // its left edge, keeping it on screen.
        val optimalHorizontalPadding = when {
            coordinate.x >= screenSize.x / 2 -> {
                applyGravity(gravity, Side.RIGHT)
                // Example: x=800, container 400, anchor 100, margin 16, arrow 20 gives
                // 800-400+50+16+10=476.
                coordinate.x - container.measuredWidth +
                    anchorView.width / 2 + tooltipArrowMargin +
                    arrow.measuredWidth / 2
            }

            else -> {
                applyGravity(gravity, Side.LEFT)
                // Example: x=100, anchor 100, margin 16, arrow 20 gives 100+50-16-10=124.
                coordinate.x +
                    anchorView.width / 2 -
                    tooltipArrowMargin - arrow.measuredWidth / 2
            }
        }

        // Relies on measured sizes, so the views must already have been measured.
        container.x = optimalHorizontalPadding.toFloat()
        container.y = getVerticalPosition(coordinate, anchorView, gravity, activity).toFloat()
        // Touching the transparent background dismisses the popup.
        transparentBackground.setOnTouchListener(TouchListener(0, popupWindow))
    }

    /**
     * Pins the arrow to the title's end or start edge to match the chosen side.
     */
    fun applyArrowConstraints(constraintSet: ConstraintSet, attachLocation: Side) {
        when (attachLocation) {
            Side.RIGHT -> constraintSet.connect(arrow.id, ConstraintSet.END, title.id, ConstraintSet.END)
            Side.LEFT -> constraintSet.connect(arrow.id, ConstraintSet.START, title.id, ConstraintSet.START)
        }
    }

    /**
     * TOP puts the arrow under the title; BOTTOM puts it above and turns it 180 degrees to point
     * up.
     */
    fun applyGravity(gravity: Edge, arrowGravity: Side) {
        when (gravity) {
            Edge.TOP -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(container)
                constraintSet.connect(arrow.id, ConstraintSet.TOP, title.id, ConstraintSet.BOTTOM)
                constraintSet.connect(title.id, ConstraintSet.BOTTOM, arrow.id, ConstraintSet.TOP)
                applyArrowConstraints(constraintSet, arrowGravity)
                constraintSet.applyTo(container)
                container.requestLayout()
            }

            Edge.BOTTOM -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(container)
                constraintSet.connect(arrow.id, ConstraintSet.BOTTOM, title.id, ConstraintSet.TOP)
                constraintSet.connect(title.id, ConstraintSet.TOP, arrow.id, ConstraintSet.BOTTOM)
                applyArrowConstraints(constraintSet, arrowGravity)
                constraintSet.applyTo(container)
                arrow.rotation = 180f
                container.requestLayout()
            }
        }
    }

    private fun getVerticalPosition(
        coordinate: Point,
        element: View,
        edge: Edge,
        activity: FragmentActivity
    ): Int {
        // The top of the visible frame is the status bar height, taken off because screen
        // coordinates include it.
        val statusBarHeight = Rect().apply {
            activity.window.decorView.getWindowVisibleDisplayFrame(this)
        }.top
        val lockedArrowMargin = element.measuredHeight

        val tooltipArrowMargin = resources.getDimensionPixelSize(R.dimen.tooltip_margin_vertical)
        return when (edge) {
            // Puts the tooltip above the anchor, with room for its own height, the arrow and a
            // margin.
            Edge.TOP -> coordinate.y -
                statusBarHeight -
                measuredHeight -
                arrow.measuredHeight -
                tooltipArrowMargin

            // Puts the tooltip below the anchor by the anchor's height plus a margin.
            Edge.BOTTOM -> coordinate.y - statusBarHeight +
                lockedArrowMargin +
                tooltipArrowMargin
        }
    }

    /**
     * Sets the tooltip message
     * @param text tip to be displayed
     */
    internal fun setText(text: CharSequence) {
        binding.title.text = text
    }

}
