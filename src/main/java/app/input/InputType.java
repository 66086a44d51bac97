package app.input;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Kinds of input; entries lists them in declaration order.
 */
public enum InputType {
    TOUCH_INPUT,
    CRACKS;

    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
