package app.modular;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.json.JsonName;

import org.jetbrains.annotations.NotNull;

/**
 * Colour choices serialized under their lowercase JsonName values; adding a constant needs a
 * matching name.
 */
public enum ColorVariant {
    @JsonName(name = "white")
    WHITE,
    @JsonName(name = "gray")
    GRAY,
    @JsonName(name = "blue")
    BLUE,
    @JsonName(name = "yellow")
    YELLOW,
    @JsonName(name = "red")
    RED,
    @JsonName(name = "green")
    GREEN,
    @JsonName(name = "orange")
    ORANGE;

    /**
     * Built once from values(), so getEntries follows declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final ColorVariantCompanion Companion = new ColorVariantCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
