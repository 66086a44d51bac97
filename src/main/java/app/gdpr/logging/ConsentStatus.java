package app.gdpr.logging;

import app.collections4.a_2;
import org.jetbrains.annotations.NotNull;

/**
 * Ordinals follow this declaration order and ConsentStatusMapping is keyed on them.
 */
public enum ConsentStatus {
    GRANTED,
    NOT_GRANTED,
    CUSTOMIZED,
    SKIPPED;

    /**
     * Created once from values() and shared by all calls to getEntries.
     */
    private static final a_2 ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }
}
