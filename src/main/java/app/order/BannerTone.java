/*
 * Lists banner tones; getEntries returns one EnumEntries list over values(), built once when the
 * enum is initialized.
 */
package app.order;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum BannerTone {
    SUCCESS,
    WARNING,
    DANGER,
    DEFAULT;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
