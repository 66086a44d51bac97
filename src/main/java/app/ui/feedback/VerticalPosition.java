/*
 * Screen edge where a message is placed, converted to an android.view.Gravity flag for layout
 * parameters. toGravity branches on ordinal, so TOP must stay first and BOTTOM second.
 */
package app.ui.feedback;

import android.view.Gravity;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum VerticalPosition {
    TOP,
    BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final VerticalPositionCompanion Companion = new VerticalPositionCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Gravity.TOP (48) or Gravity.BOTTOM (80)
    public final int toGravity() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return Gravity.TOP;
        }
        if (ordinal == 1) {
            return Gravity.BOTTOM;
        }
        // A constant added without a matching branch above would throw here.
        throw new NoWhenBranchMatchedException();
    }
}
