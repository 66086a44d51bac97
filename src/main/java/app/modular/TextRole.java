package app.modular;

import app.collections4.ObservableList;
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
    private static final ObservableList $ENTRIES = com.bumptech.glide.EnumEntriesFactory.create(values());
    @NotNull
    public static final TextRoleCompanion Companion = new TextRoleCompanion();

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
