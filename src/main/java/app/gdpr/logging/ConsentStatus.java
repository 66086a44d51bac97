package app.gdpr.logging;

import app.collections4.a_2;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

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
    private static final a_2 ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }
}
