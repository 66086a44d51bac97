package app.modular;

import app.collections4.ObservableList;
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
    private static final ObservableList $ENTRIES = com.bumptech.glide.EnumEntriesFactory.create(values());

    @NotNull
    public static final ColorVariantCompanion Companion = new ColorVariantCompanion();

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
