package app.animation.visibility;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum VerticalPosition {
    TOP,
    BOTTOM;

    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    static  {
        // Built once from values(), so entries follow declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
