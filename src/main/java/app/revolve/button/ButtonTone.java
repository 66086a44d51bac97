package app.revolve.button;

import app.collections4.ObservableList;

import com.bumptech.glide.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Button tones; entries follows declaration order, so REGULAR is index zero.
 */
public enum ButtonTone {
    REGULAR, DESTRUCTIVE, SUCCESS;
    private static final ObservableList<ButtonTone> entries = d_2.e(values());

    @NotNull
    public static ObservableList<ButtonTone> getEntries() {
        return entries;
    }
}
