package app.fling;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

/**
 * Intrinsic queries report the child's own sizes, ignoring any animated size a subclass lays out.
 */
public abstract class IntrinsicMeasureModifier extends Modifier.Node implements LayoutModifierNode {
    /**
     * All four are final, so subclasses cannot change how intrinsic sizes are measured.
     */
    @Override
    public final int minIntrinsicWidth(
            final IntrinsicMeasureScope intrinsicMeasureScope,
            final IntrinsicMeasurable measureScope,
            final int n) {
        return measureScope.minIntrinsicWidth(n);
    }

    @Override
    public final int minIntrinsicHeight(
            final IntrinsicMeasureScope intrinsicMeasureScope,
            final IntrinsicMeasurable measureScope,
            final int n) {
        return measureScope.minIntrinsicHeight(n);
    }

    @Override
    public final int maxIntrinsicWidth(
            final IntrinsicMeasureScope intrinsicMeasureScope,
            final IntrinsicMeasurable measureScope,
            final int n) {
        return measureScope.maxIntrinsicWidth(n);
    }

    @Override
    public final int maxIntrinsicHeight(
            final IntrinsicMeasureScope intrinsicMeasureScope,
            final IntrinsicMeasurable measureScope,
            final int n) {
        return measureScope.maxIntrinsicHeight(n);
    }
}
