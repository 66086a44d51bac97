/*
 * Compose modifier node that tracks focus, passes pointer input to an inner node and pads its
 * child during measurement. The constructor wraps a VisibilityCollectorSuspend handler in a
 * pointer-input node and registers it with addDelegate so it joins the node tree. onPointerEvent
 * and onCancelPointerInput then pass straight through to that node. measure enlarges the child's
 * constraints by the padding, then reports a size with that padding removed again.
 */
package app.compose.focus;

import app.compose.pointer.DelegatingNodeCore;
import app.compose.pointer.PointerEventPass;
import app.compose.pointer.PointerInput;
import app.compose.pointer.PointerInputDefaults;

import app.compose.layout.Measurable;
import app.compose.layout.MeasureResult;
import app.compose.layout.MeasureScope;
import app.compose.layout.Placeable;

import app.compose.node.DelegatingNode;
import app.compose.node.LayoutModifierNode;
import app.compose.node.PointerInputModifierNode;

import app.compose.placement.PlacementBlock;

import app.compose.constraints.ConstraintHelpers;

import app.compose.focusstate.FocusEventModifier;
import app.compose.focusstate.FocusState;

import androidx.compose.foundation.text.handwriting.a_2;

import kotlin.jvm.functions.Function0;

public final class TextFieldFocusNode
    extends DelegatingNode
    implements LayoutModifierNode, PointerInputModifierNode, FocusEventModifier {

    // Pointer input node that pointer events are forwarded to

    public final DelegatingNodeCore delegate;

    public Function0 callback;

    /**
     * Mirrors FocusState.isFocused from the most recent focus event, starting false.
     */
    public boolean focused;

    public TextFieldFocusNode(Function0 callback) {

        // Stored for other code to use; no method in this class calls it.
        this.callback = callback;

        // Create the pointer input node

        VisibilityCollectorSuspend handler = new VisibilityCollectorSuspend(this, null);

        PointerInput emptyInput = PointerInputDefaults.emptyInput;

        DelegatingNodeCore pointerNode =
                new DelegatingNodeCore(null, null, null, handler);

        // Register pointer node inside overall modifier node tree
        this.addDelegate(pointerNode);

        // Kept so the pointer callbacks below reach the same node that was added to the tree.
        this.delegate = pointerNode;
    }

    // ================= focus event =================

    @Override
    public void onFocusEvent(FocusState focusState) {

        this.focused = focusState.isFocused();
    }

    // ================= pointer API =================

    @Override
    public void onCancelPointerInput() {

        this.delegate.onCancelPointerInput();
    }

    @Override
    public void onPointerEvent(
            PointerInput pointerInput,
            PointerEventPass pass,
            long position
    ) {

        this.delegate.onPointerEvent(pointerInput, pass, position);
    }

    // ================= measure =================

    @Override
    public MeasureResult measure(
            MeasureScope measureScope,
            Measurable measurable,
            long constraints
    ) {

        // roundToPx turns each dimension into whole pixels at this scope's density.
        int verticalPaddingPx = measureScope.roundToPx(
                a_2.a
        );

        int horizontalPaddingPx = measureScope.roundToPx(
                a_2.b
        );

        // The padding counts on both sides, so each total is twice the per-side value; for
        // example, 4 px per side gives 8.
        int horizontalTotal = horizontalPaddingPx * 2;

        int verticalTotal = verticalPaddingPx * 2;

        Placeable placeable =
                measurable.measure(
                        ConstraintHelpers.offset(
                                constraints,
                                horizontalTotal,
                                verticalTotal
                        )
                );

        // The child is measured with the totals added to the constraints, and the reported size
        // takes them off again. A 120x48 px child with totals of 8 and 8 reports 112x40 px. A
        // child smaller than the totals yields a negative size here.
        int height = placeable.height - verticalTotal;

        int width = placeable.width - horizontalTotal;

        // The placement block receives the child together with the per-side horizontal and
        // vertical paddings in pixels.
        return MeasureScope.layout(
                measureScope,
                width,
                height,
                new PlacementBlock(
                        placeable,
                        horizontalPaddingPx,
                        verticalPaddingPx,
                        1
                )
        );
    }
}
