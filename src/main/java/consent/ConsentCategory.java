package consent;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ConsentCategory {

    MANDATORY,
    PERSONALIZATION,
    PERF_AND_DEBUG,
    ADVERTISING,
    ANALYTICS;

    /**
     * The list is built once from values(), so it follows declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
