package app.modular;

import app.collections4.ObservableList;
import app.json.JsonName;

import org.jetbrains.annotations.NotNull;

/**
 * JSON names map the first two constants; OTHER carries no JsonName annotation.
 */
public enum EntryPoint {
    @JsonName(name = "signUp")

    SIGNUP,
    @JsonName(name = "categoriesNavigation")

    CATEGORIES_NAVIGATION,
    OTHER;

    /**
     * Built once from values(), so getEntries lists constants in declaration order.
     */
    private static final ObservableList $ENTRIES = com.bumptech.glide.EnumEntriesFactory.create(values());

    @NotNull
    public static final EntryPointCompanion Companion = new EntryPointCompanion();

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
