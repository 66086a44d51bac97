/*
 * Lists the kinds of modular card component, each tied to a fixed string that getValue returns;
 * getEntries returns the entries list built once from values().
 */
package app.modular;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum CardComponentType {
    /**
     * IMAGE maps to "ModularCardImage", while the other four map to their own names in PascalCase,
     * e.g. RICH_TEXT to "RichText".
     */
    IMAGE("ModularCardImage"),
    MEDIA("Media"),
    RICH_TEXT("RichText"),
    BUTTON("Button"),
    LIST_ITEM("ListItem");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    CardComponentType(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
