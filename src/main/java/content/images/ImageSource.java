/*
 * Names two image origins and exposes them as a Kotlin EnumEntries list.
 */
package content.images;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ImageSource {
    STATIC,
    FETCHED;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Created once when the class loads, and getEntries returns this same instance on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
