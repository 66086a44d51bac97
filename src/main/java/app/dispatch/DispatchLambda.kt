/*
 * Implements one function object that stands in for many small callbacks: each instance captures
 * up to three values and a case index, and invoke casts those captures and its single argument to
 * the types that case expects before running it. The cases cover scroll animation, layout
 * placement, text field drawing and key handling, link styling, socket reads and timeouts, state
 * registration, drag-and-drop hit tests, focus search, transition origins and back handling. A
 * case returns Unit, a computed value, or an object such as DisposeHandle, DisposeAction or
 * CallbackRemoval built around what it just registered. Captures must match the case index, or
 * invoke fails at the first cast.
 */
package app.dispatch

import android.view.View
import android.view.ViewTreeObserver
import anchors.AnchoredDragNode
import back.BackDispatcher
import callbacks.BackCallback
import channels.SocketChannelReader
import disposables.CallbackRemoval
import dragdrop.DragAndDropNode
import drawing.DrawScope
import drawing.Fill
import editing.EditProcessor
import endpoints.Endpoint
import endpoints.RequestAttempt
import entries.BackStackEntry
import events.DragAndDropEvent
import failures.Cancellations
import focus.FocusTargetNode
import geometry.Rect
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.NativeCanvases
import graphics.Shadow
import graphics.TransformOrigin
import hittest.DragEvents
import hittest.HitTests
import input.CommitTextCommand
import input.ImeAction
import input.InputSession
import input.OffsetMapping
import input.TextFieldValue
import interop.ViewFactoryHolder
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import linked.LinkedEntry
import models.ModelElement
import models.ModelOptions
import modifiers.DisposeHandle
import modifiers.OffsetLambdaNode
import modifiers.OffsetNode
import navigators.EntryNavigator
import nodes.LayoutNode
import nodes.TraversableNode
import nodes.TraversalDecision
import numbers.Rounding
import observers.StateObserver
import overflow.TextOverflow
import owners.Owners
import paragraph.BrushPainting
import picker.PickerCallback
import picker.PickerScrollTask
import picker.PickerState
import platform.DragAndDropManagerImpl
import platform.OwnerView
import rects.Rects
import renderers.Renderer
import requests.RequestData
import retries.TimeoutPolicy
import saveable.DisposeAction
import saveable.RegistryEntry
import saveable.SaveableStateRegistryHolder
import scopes.TaskScope
import selection.TextSelectionEditor
import sizes.Sizes
import snapshots.SnapshotList
import state.MutableValueState
import tasks.CancellableTask
import tasks.Tasks
import text.AnnotatedRange
import text.LinkAnnotation
import text.MultiParagraph
import text.SpanStyle
import text.TextRange
import textfield.DeleteActions
import textfield.KeyCommand
import textfield.KeyCommandHandler
import textfield.LinkStateHolder
import textfield.StyleScope
import textfield.TextFieldState
import textfield.ValueChangeCallback
import textstyle.TextDecoration
import textstyle.UnspecifiedForeground
import timeouts.TimeoutErrors
import timeouts.TimeoutSettings
import transitions.BoundsSelector
import transitions.EnterExitState
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.LayoutTracker
import transitions.TransitionEntry
import units.IntOffset
import kotlinx.coroutines.launch

/** Shared single-argument function whose behaviour is selected by [caseIndex]. */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Builds the focus-search variant with case index 16: target is the node where the search
     * starts, owner holds the root reference in its f field, and function decides the result for
     * each other visited node.
     */
    constructor(
        target: FocusTargetNode?,
        owner: androidx.compose.ui.focus.b_2?,
        function: Function1<*, *>?
    ) : this(target, owner, function, 16)

    /**
     * Chooses the behaviour by caseIndex and reads p1 and the three captures to suit it; any index
     * above 22 falls through to the back-callback registration at the end, and the value returned
     * is whatever the chosen branch yields.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
0 -> {
    // Case 0 runs one step of a scroll animation: p1 is the step's delta, first supplies direction
    // and scroll target, third the animation scope, and second the task to cancel.
    val delta = (p1 as Number).toFloat()
    val scrollScope = first as ScrollController
    // Reversed scrolling flips the delta before dispatch and flips the consumed amount back
    // afterwards, so both are compared in the caller's direction.
    val sign = if (scrollScope.forward) 1.0f else -1.0f
    val signedDelta = sign * delta
    val target = scrollScope.scrollTarget
    val offset = target.adjustDirection(target.toOffset(signedDelta))
    val animationTarget = (third as ScrollAnimationScope).target
    // The offset goes through the nested scroll scope and is converted back to a float; with delta
    // 10, a consumed 10 lets the animation continue while a consumed 4 fails the check below.
    val consumed = target.toFloat(
        target.adjustDirection(ScrollTarget.dispatchScroll(animationTarget, animationTarget.nestedScope, offset, 1))
    ) * sign
    // A partly consumed step cancels the whole task with a message carrying both amounts, for
    // example "(4.0 < 10.0)".
    if (Math.abs(consumed) < Math.abs(delta)) {
        val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
            delta + ")"
        (second as CancellableTask).cancel(Cancellations.create(message, null))
    }
    Unit
}
1 -> {
    val listener = third as PreDrawCallbackHolder.Listener
    Unit
}
2 -> {
    // Case 2 places the captured placeable at the node's x and y, each converted to whole pixels
    // through the measure scope; rtlAware chooses placeRelative over place.
    val scope = p1 as PlacementScope
    val node = first as OffsetNode
    val rtlAware = node.rtlAware
    val density = third as MeasureScope
    val placeable = second as Placeable
    if (rtlAware) {
        PlacementScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
    } else {
        PlacementScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
    }
    Unit
}
3 -> {
    // Case 3 evaluates the node's offset lambda with second as its receiver at every placement,
    // rather than reading a stored offset.
    val scope = p1 as PlacementScope
    val node = first as OffsetLambdaNode
    // x is packed in the high 32 bits, y in the low 32 bits
    val packed = (node.offset.invoke(second as MeasureScope) as IntOffset).packedValue
    val rtlAware = node.rtlAware
    val placeable = third as Placeable
    if (rtlAware) {
        // For x = 5 and y = -3 the low word is 0xFFFFFFFD; shr 32 yields 5, and masking then toInt
        // restores -3 because the 32-bit cast keeps the sign bit. Both placement calls receive
        // these same unpacked coordinates.
        PlacementScope.placeAt(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
    } else {
        PlacementScope.placeWithLayer(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
    }
    Unit
}
4 -> {
    // Case 4 draws a text field: one highlight fill under the text, then the paragraph itself,
    // clipped when the layout overflows. Nothing is drawn until a layout result exists.
    val drawScope = p1 as DrawScope
    val state = first as TextFieldState
    val layoutHolder = state.layoutResult()
    if (layoutHolder != null) {
        val canvasPaint = drawScope.drawContext.canvas
        val highlight = (state.highlightRange.value as TextRange).packedValue
        val preview = (state.previewRange.value as TextRange).packedValue
        val highlightColor = state.highlightColor
        val highlightCollapsed = TextRange.isCollapsed(highlight)
        val mapping = third as OffsetMapping
        val layoutResult = layoutHolder.value
        val layoutInput = layoutResult.layoutInput
        val paint = state.highlightPaint
        // Only one range is filled, by priority: a non-empty highlight range with the highlight
        // color, else a non-empty preview range, else the field's own selection.
        if (!highlightCollapsed) {
            paint.setColor(highlightColor)
            // Ranges are in original-text offsets and are mapped to transformed text before the
            // layout is asked for a path; a range whose ends map to the same offset draws nothing.
            val start = mapping.originalToTransformed(TextRange.min(highlight))
            val end = mapping.originalToTransformed(TextRange.max(highlight))
            if (start != end) {
                canvasPaint.drawPath(layoutResult.pathForRange(start, end), paint)
            }
        } else if (!TextRange.isCollapsed(preview)) {
            val textColor = layoutInput.style.color()
            var boxedColor: ColorValue? = ColorValue(textColor)
            // 16L marks an unspecified color
            if (textColor == 16L) {
                boxedColor = null
            }
            val color = if (boxedColor != null) boxedColor.value else ColorValue.unspecified
            // The preview fill uses the text color with its alpha scaled to a fifth, so alpha 1.0
            // becomes 0.2 and 0.5 becomes 0.1.
            paint.setColor(ColorValue.withAlpha(ColorValue.alpha(color) * 0.2f, color))
            val start = mapping.originalToTransformed(TextRange.min(preview))
            val end = mapping.originalToTransformed(TextRange.max(preview))
            if (start != end) {
                canvasPaint.drawPath(layoutResult.pathForRange(start, end), paint)
            }
        } else {
            val value = second as TextFieldValue
            if (!TextRange.isCollapsed(value.selection)) {
                paint.setColor(highlightColor)
                val selection = value.selection
                val start = mapping.originalToTransformed(TextRange.min(selection))
                val end = mapping.originalToTransformed(TextRange.max(selection))
                if (start != end) {
                    canvasPaint.drawPath(layoutResult.pathForRange(start, end), paint)
                }
            }
        }
        // Clipping applies only when the layout reports visual overflow and the overflow setting
        // does not match 3.
        val applyClip = layoutResult.hasVisualOverflow() && !TextOverflow.matches(layoutInput.overflow, 3)
        if (applyClip) {
            val clipSize = layoutResult.size
            // The high and low 32 bits of the layout size are unpacked and repacked as the clip
            // size, with the rectangle starting at offset 0.
            val bounds = Rects.fromOffsetAndSize(0L, Sizes.pack((clipSize shr 32).toInt(), (clipSize and 0xffffffffL).toInt()))
            // This save pairs with the restore in the finally block, so the clip is undone even if
            // painting throws.
            canvasPaint.save()
            DrawCanvas.clipRect(canvasPaint, bounds)
        }
        val spanStyle = layoutInput.style.spanStyle
        val decoration = spanStyle.textDecoration
        val foreground = spanStyle.foreground
        // A missing decoration, shadow or draw style falls back to TextDecoration.NONE,
        // Shadow.NONE or Fill before painting.
        val filterQuality = decoration ?: TextDecoration.NONE
        val blendMode = spanStyle.shadow ?: Shadow.NONE
        val alignment = spanStyle.drawStyle ?: Fill.INSTANCE
        try {
            val brush = foreground.brush()
            val unspecified = UnspecifiedForeground.INSTANCE
            val multiParagraph = layoutResult.multiParagraph
            // A brush foreground paints with the foreground's alpha, or 1.0 when it is the
            // unspecified instance; without a brush the text paints with the foreground color, or
            // the unspecified color.
            if (brush != null) {
                BrushPainting.paint(
                    multiParagraph, canvasPaint, brush,
                    if (foreground !== unspecified) foreground.alpha() else 1.0f,
                    blendMode, filterQuality, alignment, 3
                )
            } else {
                MultiParagraph.paint(
                    multiParagraph, canvasPaint,
                    if (foreground !== unspecified) foreground.color() else ColorValue.unspecified,
                    blendMode, filterQuality, alignment
                )
            }
        } finally {
            if (applyClip) {
                canvasPaint.restore()
            }
        }
    }
    Unit
}
5 -> {
    // Case 5 applies a list of edit commands: the processor returns the new value, the session
    // held in the reference, if any, is updated with it first, and the change callback runs last.
    val ids = p1 as List<*>
    val session = (third as Ref.ObjectRef<*>).element as InputSession?
    val diff = (first as EditProcessor).apply(ids)
    if (session != null) {
        session.updateState(null, diff)
    }
    (second as ValueChangeCallback).invoke(diff)
    Unit
}
6 -> {
    // Case 6 performs one key command on the text field; the command's ordinal picks the action,
    // e.g. 16 copies, 17 pastes and 18 cuts. Many branches clear the cached horizontal position,
    // while the line and page branches here leave it untouched.
    val py = p1 as TextSelectionEditor
    val state = second as KeyCommandHandler
    when ((first as KeyCommand).ordinal) {
        16 -> state.clipboardActions.copy(false)
        17 -> state.clipboardActions.paste()
        18 -> state.clipboardActions.cut()
        // With a selection, this command collapses it to its start in left-to-right text and to
        // its end otherwise, so selection 3..8 becomes 3..3 in LTR; a collapsed caret calls
        // moveLeft instead. Empty text is left alone.
        0 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                if (TextRange.isCollapsed(py.selection)) {
                    py.moveLeft()
                } else if (py.isLtr()) {
                    val start = TextRange.min(py.selection)
                    py.setSelection(start, start)
                } else {
                    val end = TextRange.max(py.selection)
                    py.setSelection(end, end)
                }
            }
        }
        // Mirrors the previous branch: a selection collapses to its end in LTR and its start
        // otherwise, and a collapsed caret calls moveRight.
        1 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                if (TextRange.isCollapsed(py.selection)) {
                    py.moveRight()
                } else if (py.isLtr()) {
                    val end = TextRange.max(py.selection)
                    py.setSelection(end, end)
                } else {
                    val start = TextRange.min(py.selection)
                    py.setSelection(start, start)
                }
            }
        }
        // Moves by word toward next in LTR and previous in RTL; ordinal 2 below does the reverse.
        // A null word offset leaves the selection unchanged.
        3 -> {
            val cache = py.positionCache
            cache.cachedX = null
            if (py.text.text.length > 0) {
                if (py.isLtr()) {
                    cache.cachedX = null
                    if (py.text.text.length > 0) {
                        val offset = py.nextWordOffset()
                        if (offset != null) {
                            val intValue = offset.toInt()
                            py.setSelection(intValue, intValue)
                        }
                    }
                } else {
                    cache.cachedX = null
                    if (py.text.text.length > 0) {
                        val offset = py.previousWordOffset()
                        if (offset != null) {
                            val intValue = offset.toInt()
                            py.setSelection(intValue, intValue)
                        }
                    }
                }
            }
        }
        2 -> {
            val cache = py.positionCache
            cache.cachedX = null
            if (py.text.text.length > 0) {
                if (py.isLtr()) {
                    cache.cachedX = null
                    if (py.text.text.length > 0) {
                        val offset = py.previousWordOffset()
                        if (offset != null) {
                            val intValue = offset.toInt()
                            py.setSelection(intValue, intValue)
                        }
                    }
                } else {
                    cache.cachedX = null
                    if (py.text.text.length > 0) {
                        val offset = py.nextWordOffset()
                        if (offset != null) {
                            val intValue = offset.toInt()
                            py.setSelection(intValue, intValue)
                        }
                    }
                }
            }
        }
        5 -> py.moveNextParagraph()
        4 -> py.movePreviousParagraph()
        // Line moves ask the layout result for the offset one line up (-1) or down (1) and
        // collapse the selection there; with no layout result nothing happens.
        10 -> {
            if (py.text.text.length > 0) {
                val layoutResult = py.layoutResult
                if (layoutResult != null) {
                    val offset = py.lineOffset(layoutResult, -1)
                    py.setSelection(offset, offset)
                }
            }
        }
        11 -> {
            if (py.text.text.length > 0) {
                val layoutResult = py.layoutResult
                if (layoutResult != null) {
                    val offset = py.lineOffset(layoutResult, 1)
                    py.setSelection(offset, offset)
                }
            }
        }
        // Page moves do the same through the layout holder, with -1 and 1 for the two directions.
        12 -> {
            if (py.text.text.length > 0) {
                val layoutHolder = py.layoutHolder
                if (layoutHolder != null) {
                    val offset = py.pageOffset(layoutHolder, -1)
                    py.setSelection(offset, offset)
                }
            }
        }
        13 -> {
            if (py.text.text.length > 0) {
                val layoutHolder = py.layoutHolder
                if (layoutHolder != null) {
                    val offset = py.pageOffset(layoutHolder, 1)
                    py.setSelection(offset, offset)
                }
            }
        }
        6 -> py.moveToLineStart()
        7 -> py.moveToLineEnd()
        // Ordinals 8 and 9 go to the line start or end, swapping the two for right-to-left text.
        8 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                if (py.isLtr()) {
                    py.moveToLineStart()
                } else {
                    py.moveToLineEnd()
                }
            }
        }
        9 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                if (py.isLtr()) {
                    py.moveToLineEnd()
                } else {
                    py.moveToLineStart()
                }
            }
        }
        // Ordinals 14 and 15 collapse the caret to 0 or to the text length, e.g. 12 for a
        // twelve-character text; empty text is left as is.
        14 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                py.setSelection(0, 0)
            }
        }
        15 -> {
            py.positionCache.cachedX = null
            val text = py.text
            if (text.text.length > 0) {
                val length = text.text.length
                py.setSelection(length, length)
            }
        }
        // Delete commands build edit commands from the editor and apply them through the handler;
        // a null result applies nothing.
        19 -> {
            val commands = py.deleteCommands(DeleteActions.previousCharacter)
            if (commands != null) {
                state.apply(commands)
            }
        }
        20 -> {
            val commands = py.deleteCommands(DeleteActions.nextCharacter)
            if (commands != null) {
                state.apply(commands)
            }
        }
        21 -> {
            val commands = py.deleteCommands(DeleteActions.previousWord)
            if (commands != null) {
                state.apply(commands)
            }
        }
        22 -> {
            val commands = py.deleteCommands(DeleteActions.nextWord)
            if (commands != null) {
                state.apply(commands)
            }
        }
        23 -> {
            val commands = py.deleteCommands(DeleteActions.toLineStart)
            if (commands != null) {
                state.apply(commands)
            }
        }
        24 -> {
            val commands = py.deleteCommands(DeleteActions.toLineEnd)
            if (commands != null) {
                state.apply(commands)
            }
        }
        // Enter commits a newline in multi-line fields; single-line fields instead invoke the IME
        // action callback with the configured action.
        43 -> {
            if (!state.singleLine) {
                state.apply(listOf(CommitTextCommand("\n", 1)))
            } else {
                state.imeActions.onImeAction.invoke(ImeAction(state.imeAction))
            }
        }
        // Tab commits a tab in multi-line fields; in single-line fields it writes false into the
        // Boolean reference captured as third.
        44 -> {
            if (!state.singleLine) {
                state.apply(listOf(CommitTextCommand("\t", 1)))
            } else {
                (third as Ref.BooleanRef).element = false
            }
        }
        // Select-all spans 0 to the text length, e.g. 0..12 for twelve characters.
        25 -> {
            py.positionCache.cachedX = null
            val text = py.text
            if (text.text.length > 0) {
                py.setSelection(0, text.text.length)
            }
        }
        // Ordinals 26 to 41 repeat a movement from the branches above and then call
        // selectMovement, which the plain movement branches do not.
        26 -> {
            py.moveLeft()
            py.selectMovement()
        }
        27 -> {
            py.moveRight()
            py.selectMovement()
        }
        34 -> {
            val cache = py.positionCache
            cache.cachedX = null
            if (py.text.text.length > 0) {
                if (py.isLtr()) {
                    cache.cachedX = null
                    if (py.text.text.length > 0) {
                        val offset = py.nextWordOffset()
                        if (offset != null) {
                            val intValue = offset.toInt()
                            py.setSelection(intValue, intValue)
                        }
                    }
                } else {
                    cache.cachedX = null
                    if (py.text.text.length > 0) {
                        val offset = py.previousWordOffset()
                        if (offset != null) {
                            val intValue = offset.toInt()
                            py.setSelection(intValue, intValue)
                        }
                    }
                }
            }
            py.selectMovement()
        }
        35 -> {
            val cache = py.positionCache
            cache.cachedX = null
            if (py.text.text.length > 0) {
                if (py.isLtr()) {
                    cache.cachedX = null
                    if (py.text.text.length > 0) {
                        val offset = py.previousWordOffset()
                        if (offset != null) {
                            val intValue = offset.toInt()
                            py.setSelection(intValue, intValue)
                        }
                    }
                } else {
                    cache.cachedX = null
                    if (py.text.text.length > 0) {
                        val offset = py.nextWordOffset()
                        if (offset != null) {
                            val intValue = offset.toInt()
                            py.setSelection(intValue, intValue)
                        }
                    }
                }
            }
            py.selectMovement()
        }
        37 -> {
            py.moveNextParagraph()
            py.selectMovement()
        }
        36 -> {
            py.movePreviousParagraph()
            py.selectMovement()
        }
        38 -> {
            py.moveToLineStart()
            py.selectMovement()
        }
        39 -> {
            py.moveToLineEnd()
            py.selectMovement()
        }
        40 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                if (py.isLtr()) {
                    py.moveToLineStart()
                } else {
                    py.moveToLineEnd()
                }
            }
            py.selectMovement()
        }
        41 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                if (py.isLtr()) {
                    py.moveToLineEnd()
                } else {
                    py.moveToLineStart()
                }
            }
            py.selectMovement()
        }
        28 -> {
            if (py.text.text.length > 0) {
                val layoutResult = py.layoutResult
                if (layoutResult != null) {
                    val offset = py.lineOffset(layoutResult, -1)
                    py.setSelection(offset, offset)
                }
            }
            py.selectMovement()
        }
        29 -> {
            if (py.text.text.length > 0) {
                val layoutResult = py.layoutResult
                if (layoutResult != null) {
                    val offset = py.lineOffset(layoutResult, 1)
                    py.setSelection(offset, offset)
                }
            }
            py.selectMovement()
        }
        30 -> {
            if (py.text.text.length > 0) {
                val layoutHolder = py.layoutHolder
                if (layoutHolder != null) {
                    val offset = py.pageOffset(layoutHolder, -1)
                    py.setSelection(offset, offset)
                }
            }
            py.selectMovement()
        }
        31 -> {
            if (py.text.text.length > 0) {
                val layoutHolder = py.layoutHolder
                if (layoutHolder != null) {
                    val offset = py.pageOffset(layoutHolder, 1)
                    py.setSelection(offset, offset)
                }
            }
            py.selectMovement()
        }
        32 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                py.setSelection(0, 0)
            }
            py.selectMovement()
        }
        33 -> {
            py.positionCache.cachedX = null
            val text = py.text
            if (text.text.length > 0) {
                val length = text.text.length
                py.setSelection(length, length)
            }
            py.selectMovement()
        }
        // Collapses the selection onto the offset in the low 32 bits of the packed range; a packed
        // value of (3 shl 32) or 8 gives 8..8.
        42 -> {
            py.positionCache.cachedX = null
            if (py.text.text.length > 0) {
                val cursor = (py.selection and 0xffffffffL).toInt()
                py.setSelection(cursor, cursor)
            }
        }
        // Undo first records the current value, so the stack top holds the present state; it then
        // moves that top to the redo stack and restores the entry beneath it. With undo stack C,
        // B, A (C on top) the result is undo B, A, redo C and onValueChange(B); a lone entry is
        // never popped.
        45 -> {
            var restored: TextFieldValue? = null
            val recorder = state.undoManager
            if (recorder != null) {
                recorder.record(TextFieldValue.copyWith(py.value, py.text, py.selection, 4))
            }
            val undoManager = state.undoManager
            if (undoManager != null) {
                val top = undoManager.undoStack
                if (top != null) {
                    val previous = top.next as LinkedEntry?
                    if (previous != null) {
                        undoManager.undoStack = previous
                        // storedCharacters drops by the popped entry's text length, e.g. 40 minus
                        // a 12-character entry leaves 28; redo adds it back.
                        undoManager.storedCharacters -= (top.value as TextFieldValue).annotatedText.text.length
                        val undone = top.value as TextFieldValue
                        val redoTop = undoManager.redoStack
                        undoManager.redoStack = LinkedEntry(10, redoTop, undone, false)
                        restored = previous.value as TextFieldValue
                    }
                }
                if (restored != null) {
                    state.onValueChange.invoke(restored)
                }
            }
        }
        // Redo pops the redo stack, pushes that value back onto the undo stack, adds its text
        // length to storedCharacters and passes it to onValueChange; an empty redo stack changes
        // nothing.
        46 -> {
            var restored: TextFieldValue? = null
            val undoManager = state.undoManager
            if (undoManager != null) {
                val top = undoManager.redoStack
                if (top != null) {
                    undoManager.redoStack = top.next as LinkedEntry?
                    val redone = top.value as TextFieldValue
                    val undoTop = undoManager.undoStack
                    undoManager.undoStack = LinkedEntry(10, undoTop, redone, false)
                    val stored = undoManager.storedCharacters
                    undoManager.storedCharacters = redone.annotatedText.text.length + stored
                    restored = top.value as TextFieldValue
                }
                if (restored != null) {
                    state.onValueChange.invoke(restored)
                }
            }
        }
        else -> Unit
    }
    Unit
}
7 -> {
    // Case 7 builds the style for one link range by chaining merges: base, then focused when bit 1
    // of the interaction state is set, then hovered for bit 2, then pressed for bit 4, each merged
    // on top of the previous result.
    val scope = p1 as StyleScope
    val range = second as AnnotatedRange
    val item = range.item
    val styles = (item as LinkAnnotation).styles()
    val baseStyle = styles?.style
    val linkState = (third as LinkStateHolder).interactionState
    var focusedStyle: SpanStyle? = null
    if ((linkState.intValue() and 1) != 0) {
        val focusedStyles = item.styles()
        if (focusedStyles != null) {
            focusedStyle = focusedStyles.focusedStyle
        }
    }
    // For state 3 the chain is base merged with focused, then with hovered; pressed adds its style
    // only when bit 4 is set, and the final result is applied from range.start to range.end.
    if (baseStyle != null) {
        focusedStyle = baseStyle.merge(focusedStyle)
    }
    var hoveredStyle: SpanStyle? = null
    if ((linkState.intValue() and 2) != 0) {
        val hoveredStyles = item.styles()
        if (hoveredStyles != null) {
            hoveredStyle = hoveredStyles.hoveredStyle
        }
    }
    if (focusedStyle != null) {
        hoveredStyle = focusedStyle.merge(hoveredStyle)
    }
    var pressedStyle: SpanStyle? = null
    if ((4 and linkState.intValue()) != 0) {
        val pressedStyles = item.styles()
        if (pressedStyles != null) {
            pressedStyle = pressedStyles.pressedStyle
        }
    }
    if (hoveredStyle != null) {
        pressedStyle = hoveredStyle.merge(pressedStyle)
    }
    // When the link has no styles, every step stays null and no style is added.
    if (pressedStyle != null) {
        scope.builder.addStyle(pressedStyle, range.start, range.end)
    }
    Unit
}
8 -> {
    // Case 8 reads from the channel into the buffer and hands the read result to the caller
    // through the captured IntRef.
    val bb = p1 as ByteBuffer
    val read = try {
        (second as SocketChannelReader).read(bb)
    } catch (e: Throwable) {
        // Only a SocketTimeoutException is wrapped, together with the request data, into a timeout
        // error; any other failure is rethrown unchanged and the IntRef is not written.
        throw if (e is SocketTimeoutException) TimeoutErrors.socketTimeout(third as RequestData, e) else e
    }
    (first as Ref.IntRef).element = read
    Unit
}
9 -> {
    // Case 9 launches a picker scroll task for the given delta in the captured scope and attaches
    // a completion callback built from the picker state and the function in third.
    val delta = (p1 as Number).toFloat()
    val pickerState = second as PickerState
    val task = PickerScrollTask(pickerState, delta, null)
    Tasks.launch(first as TaskScope, null, null, task, 3)
        .invokeOnCompletion(PickerCallback(pickerState, third as Function0<*>, 1))
    Unit
}
10 -> {
    // Case 10 places anchored content along its orientation: during lookahead at the position of
    // the target anchor, otherwise at the current offset from requireOffset.
    val scope = p1 as PlacementScope
    val lookingAhead = (first as MeasureScope).isLookingAhead()
    val node = second as AnchoredDragNode
    val offset = if (lookingAhead) {
        node.state.anchors().positionOf(node.state.targetValue.value)
    } else {
        node.state.requireOffset()
    }
    val orientation = node.orientation
    // Only the axis matching the orientation receives the offset: horizontal places at the rounded
    // offset on x with y 0, vertical at x 0 with the offset on y.
    val contentWidth = if (orientation == Orientation.Horizontal) offset else 0.0f
    val contentHeight = if (orientation != Orientation.Vertical) 0.0f else offset
    val scaledWidth = Rounding.roundToInt(contentWidth)
    val scaledHeight = Rounding.roundToInt(contentHeight)
    PlacementScope.place(scope, third as Placeable, scaledWidth, scaledHeight)
    Unit
}
11 -> {
    // Case 11 scales the endpoint's timeout by the attempt count, e.g. 5000 ms with retryCount 2
    // gives 15000 ms; the value is checked before it becomes the socket timeout.
    val settings = p1 as TimeoutSettings
    val endpoint = second as Endpoint
    val timeout: Long = (first as TimeoutPolicy).timeoutFor(endpoint) * ((third as RequestAttempt).retryCount + 1)
    TimeoutSettings.checkTimeout(timeout)
    settings.socketTimeoutMillis = timeout
    Unit
}
12 -> {
    // Case 12 observes the LiveData for the lifecycle owner through an observer built on the
    // captured state, and returns a DisposeHandle holding the LiveData and that observer.
    val observer = StateObserver(2, third as MutableValueState)
    val owner = second as androidx.lifecycle.LifecycleOwner
    val liveData = first as androidx.lifecycle.LiveData<Any?>
    liveData.observe(owner, observer)
    DisposeHandle(liveData, 7, observer)
}
// Case 13 registers a registry entry under a key; a key already present throws
// IllegalArgumentException, so one entry per key is stored at a time. Any restored state for the
// key is dropped before the entry is stored, and a DisposeAction built from entry, holder and key
// is returned.
13 -> {
    val ref = first as SaveableStateRegistryHolder
    val key = second
    if (ref.registries.containsKey(key)) {
        val msg = "Key " + key + " was used multiple times "
        throw IllegalArgumentException(msg)
    }
    ref.restoredStates.remove(key)
    val registries = ref.registries
    val entry = third as RegistryEntry
    registries.put(key, entry)
    DisposeAction(entry, ref, key, 0)
}
14 -> {
    // Case 14 draws the hosted view into the native canvas behind the draw scope; visibility 8 is
    // View.GONE, so gone views are skipped.
    val canvas = (p1 as DrawScope).drawContext.canvas
    val layer = first as ViewFactoryHolder
    if (layer.view.visibility != 8) {
        // isDrawing is set only around the view draw and cleared afterwards; when the layout node
        // has no owner nothing is drawn but the flag still resets.
        layer.isDrawing = true
        val owner = (second as LayoutNode).owner
        if (owner != null) {
            val androidCanvas = NativeCanvases.nativeCanvas(canvas)
            owner.androidViewsHandler
            val view: View = third as ViewFactoryHolder
            view.draw(androidCanvas)
        }
        layer.isDrawing = false
    }
    Unit
}
15 -> {
    // Case 15 visits nodes during a drag-and-drop traversal: the first node the manager lists as
    // interested whose bounds contain the event position is written to the result reference and
    // stops the traversal; other nodes let it continue.
    val ev = p1 as TraversableNode
    val eventScope = ev as DragAndDropNode
    val owner = Owners.requireOwner(second as DragAndDropNode) as OwnerView
    if ((owner.dragAndDropManager as DragAndDropManagerImpl).interestedTargets.contains(eventScope) &&
        HitTests.contains(eventScope, DragEvents.positionOf(third as DragAndDropEvent))
    ) {
        (first as Ref.ObjectRef<Any?>).element = ev
        TraversalDecision.CancelTraversal
    } else {
        TraversalDecision.ContinueTraversal
    }
}
16 -> {
    // Case 16 is a focus-search visitor: the starting node yields false, reaching the root throws
    // IllegalStateException, and any other node is passed to the captured function whose Boolean
    // becomes the result.
    val rect = p1 as FocusTargetNode?
    var result = false
    if (rect != (first as FocusTargetNode?)) {
        if (rect == (second as androidx.compose.ui.focus.b_2).f) {
            throw IllegalStateException("Focus search landed at the root.")
        }
        result = (third as Function1<Any?, Any?>).invoke(rect) as Boolean
    }
    result
}
17 -> {
    // Case 17 adds the entry to the snapshot list right away and returns a DisposeAction carrying
    // navigator, entry and list.
    val entry = second as BackStackEntry
    val registry = first as SnapshotList
    registry.add(entry)
    DisposeAction(third as EntryNavigator, entry, registry, 1)
}
18 -> {
    // Case 18 returns a DisposeAction built from the list, the value in second and the transition
    // entry.
    DisposeAction(first as SnapshotList, second, third as TransitionEntry)
}
19 -> {
    // Case 19 picks bounds by comparing the Boolean with the transition's target state: a match
    // returns second, otherwise third, and either may be null.
    val keyEvent = p1 as Boolean
    if (keyEvent == ((first as BoundsSelector).transition.targetState.value as Boolean)) {
        second as Rect?
    } else {
        third as Rect?
    }
}
20 -> {
    // Case 20 picks the transform origin by the state's ordinal: 1 uses the captured origin, 0
    // prefers the enter scale and falls back to the exit scale, 2 prefers exit and falls back to
    // enter, and any other ordinal throws.
    val measuredSize = p1 as EnterExitState
    val ordinal = measuredSize.ordinal
    var origin: TransformOrigin? = null
    when (ordinal) {
        1 -> origin = first as TransformOrigin?
        else -> {
            val enter = second as EnterSpec
            val exit = third as ExitSpec
            when (ordinal) {
                0 -> {
                    val enterScale = enter.data.scale
                    if (enterScale != null) {
                        origin = TransformOrigin(enterScale.transformOrigin)
                    } else {
                        val exitScale = exit.data.scale
                        if (exitScale != null) {
                            origin = TransformOrigin(exitScale.transformOrigin)
                        }
                    }
                }
                2 -> {
                    val exitScale = exit.data.scale
                    if (exitScale != null) {
                        origin = TransformOrigin(exitScale.transformOrigin)
                    } else {
                        val enterScale = enter.data.scale
                        if (enterScale != null) {
                            origin = TransformOrigin(enterScale.transformOrigin)
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    // When no origin was found, e.g. neither spec has a scale, the default packed value is used,
    // so a TransformOrigin is always returned.
    val packed = if (origin != null) origin.packedValue else TransformOrigin.defaultValue
    TransformOrigin(packed)
}
21 -> {
    // Case 21 stores the placement coordinates in the tracker's lookahead or regular field
    // depending on the pass, then places the content at 0, 0; null coordinates skip only the
    // storing.
    val scope = p1 as PlacementScope
    val currentValue = scope.coordinates()
    if (currentValue != null) {
        val lookingAhead = (first as MeasureScope).isLookingAhead()
        val tracker = second as LayoutTracker
        if (!lookingAhead) {
            tracker.coordinates = currentValue
        } else {
            tracker.lookaheadCoordinates = currentValue
        }
    }
    PlacementScope.place(scope, third as Placeable, 0, 0)
    Unit
}
22 -> {
    // Case 22 renders the element with the captured renderer, passing second and third as the two
    // option sets in that order.
    val element = p1 as ModelElement
    val outline = third as ModelOptions
    Renderer.render(first as Renderer, element, second as ModelOptions, outline)
}
else -> {
    // Indices above 22 add the back callback to the dispatcher together with the lifecycle owner
    // and return a CallbackRemoval wrapping the same callback.
    val dispatcher = first as BackDispatcher
    val owner = second as androidx.lifecycle.LifecycleOwner
    val callback = third as BackCallback
    dispatcher.addCallback(owner, callback)
    CallbackRemoval(11, callback)
}
        }
    }
}
