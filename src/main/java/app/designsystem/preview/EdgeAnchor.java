/*
 * Four screen edges, each carrying a horizontal and a vertical bias between -1 and 1 that points
 * toward that edge; isVertical and isHorizontal classify an edge from its vertical bias alone.
 */
package app.designsystem.preview;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum EdgeAnchor {
    Top(0.0f, -1.0f),
    Bottom(0.0f, 1.0f),
    Right(1.0f, 0.0f),
    Left(-1.0f, 0.0f);

    private static final EnumEntries<EdgeAnchor> $ENTRIES = EnumEntriesKt.enumEntries(EdgeAnchor.values());
    private final float horizontalBias;
    private final float verticalBias;

    EdgeAnchor(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @NotNull
    public static EnumEntries<EdgeAnchor> getEntries() {
        return EdgeAnchor.$ENTRIES;
    }

    public final float getHorizontalBias$design_system_release() {
        return this.horizontalBias;
    }

    public final float getVerticalBias$design_system_release() {
        return this.verticalBias;
    }

    public final boolean isHorizontal() {
        return !isVertical();
    }

    public final boolean isVertical() {
        // True only when the vertical bias is -1 or 1, so Top and Bottom are vertical, while Left
        // and Right, whose vertical bias is 0, count as horizontal.
        return Math.abs(this.verticalBias) == 1.0f;
    }
}
