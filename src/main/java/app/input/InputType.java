package app.input;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;

/**
 * Kinds of input; entries lists them in declaration order.
 */
public enum InputType {
    TOUCH_INPUT,
    CRACKS;

    private static final ObservableList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
