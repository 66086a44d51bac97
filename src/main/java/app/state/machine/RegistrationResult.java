package app.state.machine;

import com.bumptech.glide.d_2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Outcomes of a registration attempt.
 */
public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    /**
     * Built once from values(), so the list order follows the declaration order.
     */
    private static final ObservableList $ENTRIES = d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
