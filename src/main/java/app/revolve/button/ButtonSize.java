package app.revolve.button;

import app.collections4.ObservableList;

import com.bumptech.glide.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Button sizes; entries is built once at class load, in declaration order.
 */
public enum ButtonSize {
    MEDIUM, SMALL;
    private static final ObservableList<ButtonSize> entries = d_2.e(values());

    @NotNull
    public static ObservableList<ButtonSize> getEntries() {
        return entries;
    }
}
