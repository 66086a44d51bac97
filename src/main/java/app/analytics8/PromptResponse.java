/*
 * Pairs each of the two prompt outcomes with the lowercase string getValue returns, and lists both
 * through getEntries in declaration order, DISMISSED first.
 */
package app.analytics8;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum PromptResponse {
    DISMISSED("dismissed"),
    SEE_RESULTS("see_results");

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    public final @NotNull String getValue() {
        return this.value;
    }
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final @NotNull String value;

    PromptResponse(final String value) {
        this.value = value;
    }
}
