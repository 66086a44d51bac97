/*
 * Enumerates three review entry points, each carrying a flag read through
 * getIgnoreNumberOfSessions: HOME holds false, while DIAGNOSTIC and BUYBACK hold true.
 */
package app.appreview;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ReviewEntryPoint {
    HOME(false),
    DIAGNOSTIC(true),
    BUYBACK(true);

    /**
     * Built once from values() during class initialization, so getEntries returns the same object
     * on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final boolean ignoreNumberOfSessions;

    private ReviewEntryPoint(boolean ignoreNumberOfSessions) {
        this.ignoreNumberOfSessions = ignoreNumberOfSessions;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final boolean getIgnoreNumberOfSessions() {
        return this.ignoreNumberOfSessions;
    }
}
