/*
 * Does one of two jobs, picked by mode. Modes 0 and 1 put attributes from an
 * AuthenticationSuccessEvent into the LogParameters argument, and pass the mode as the event's
 * last argument. Any other mode reads the argument as a ConstraintScope and links its edges to the
 * target LayoutReference and to its parent, offsetting along one axis.
 */
package app.authentication

import app.analytics8.FlowOrigin
import app.constraints.ConstraintScope
import app.constraints.LayoutReference
import app.constraints.OffsetAxis
import app.designsystem.preview.EdgeAnchor
import diagnostic.ui.UiHelpers
import app.dispatch.OffsetTask
import app.logging.util.LogParameters
import app.navigation7.AuthMode
import app.support2.ProductEventMapper

/**
 * In modes 0 and 1, alignment and target must be a FlowOrigin and an AuthMode; in any other mode
 * they must be an EdgeAnchor and a LayoutReference, or the casts throw ClassCastException.
 */
internal class ConstraintLambda(
    private val alignment: Enum<*>,
    private val target: Any,
    private val offset: Long,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> (p1 as LogParameters).putAttributesFrom(
                AuthenticationSuccessEvent(
                    alignment as FlowOrigin,
                    target as AuthMode,
                    offset,
                    0
                )
            )
            // Same as mode 0, except that the event's last argument is 1.
            1 -> (p1 as LogParameters).putAttributesFrom(
                AuthenticationSuccessEvent(
                    alignment as FlowOrigin,
                    target as AuthMode,
                    offset,
                    1
                )
            )
            else -> {
                val isVertical = p1 as ConstraintScope
                // the packed offset holds x in its high 32 bits and y in its low 32 bits
                if ((alignment as EdgeAnchor).isVertical()) {
                    (target as LayoutReference).run {
                        val (refTop, refBottom) = top to bottom
                        val (refStart, refEnd) = start to end
                        ProductEventMapper.connect(isVertical.start, refStart)
                        ProductEventMapper.connect(isVertical.end, refEnd)
                        // For an offset of (5L shl 32) or 7L, shr 32 yields x = 5 here, and the
                        // mask in the other branch yields y = 7.
                        isVertical.tasks.add(
                            OffsetTask(
                                OffsetAxis.X,
                                isVertical,
                                (offset shr 32).toInt()
                            )
                        )
                        // Top links the scope's top to the reference's bottom and its bottom to
                        // the parent's bottom; any other vertical anchor links top to the parent's
                        // top and bottom to the reference's top.
                        if (alignment == EdgeAnchor.Top) {
                            UiHelpers.connectAnchor(isVertical.top, refBottom)
                            UiHelpers.connectAnchor(isVertical.bottom, isVertical.parent.bottom)
                        } else {
                            UiHelpers.connectAnchor(isVertical.top, isVertical.parent.top)
                            UiHelpers.connectAnchor(isVertical.bottom, refTop)
                        }
                    }
                } else {
                    (target as LayoutReference).run {
                        val (refTop, refBottom) = top to bottom
                        val (refStart, refEnd) = start to end
                        UiHelpers.connectAnchor(isVertical.top, refTop)
                        UiHelpers.connectAnchor(isVertical.bottom, refBottom)
                        // Masking before toInt keeps a negative y: a low word of 0xffffffff
                        // becomes -1.
                        isVertical.tasks.add(
                            OffsetTask(
                                OffsetAxis.Y,
                                isVertical,
                                (offset and 0xffffffffL).toInt()
                            )
                        )
                        // Left links start to the reference's end and end to the parent's end; any
                        // other anchor links start to the parent's start and end to the
                        // reference's start.
                        if (alignment == EdgeAnchor.Left) {
                            ProductEventMapper.connect(isVertical.start, refEnd)
                            ProductEventMapper.connect(isVertical.end, isVertical.parent.end)
                        } else {
                            ProductEventMapper.connect(isVertical.start, isVertical.parent.start)
                            ProductEventMapper.connect(isVertical.end, refStart)
                        }
                    }
                }
            }
        }
    }
}
