/*
 * Base layout-modifier node whose four intrinsic-size queries forward the given size unchanged to
 * the matching MeasureScope call. Subclasses therefore customize only measure.
 */
package app.fling;

import compose.layout.MeasureScope;
import compose.node.IntrinsicMeasureScope;
import compose.node.LayoutModifierNode;
import compose.ui.ModifierNode;

public abstract class IntrinsicMeasureModifier extends ModifierNode implements LayoutModifierNode {
    /**
     * All four methods are final, so a subclass cannot change intrinsic sizing. The
     * IntrinsicMeasureScope argument is never consulted.
     */
    @Override
    public final int minIntrinsicWidth(
            final IntrinsicMeasureScope intrinsicMeasureScope,
            final MeasureScope measureScope,
            final int n) {
        return measureScope.measureMinWidth(n);
    }

    @Override
    public final int minIntrinsicHeight(
            final IntrinsicMeasureScope intrinsicMeasureScope,
            final MeasureScope measureScope,
            final int n) {
        return measureScope.measureMinHeight(n);
    }

    @Override
    public final int maxIntrinsicWidth(
            final IntrinsicMeasureScope intrinsicMeasureScope,
            final MeasureScope measureScope,
            final int n) {
        return measureScope.measureMaxWidth(n);
    }

    @Override
    public final int maxIntrinsicHeight(
            final IntrinsicMeasureScope intrinsicMeasureScope,
            final MeasureScope measureScope,
            final int n) {
        return measureScope.measureMaxHeight(n);
    }
}
