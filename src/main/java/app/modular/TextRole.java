package app.modular;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.json.JsonName;

import org.jetbrains.annotations.NotNull;

/**
 * Text roles, serialized under the lowercase names given in JsonName.
 */
public enum TextRole {
    @JsonName(name = "title")
    TITLE,
    @JsonName(name = "description")
    DESCRIPTION;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final TextRoleCompanion Companion = new TextRoleCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
