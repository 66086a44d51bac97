/*
 * Lists the entry points, with Moshi reading the JSON strings "signUp" and "categoriesNavigation"
 * into the first two constants.
 */
package app.modular;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;

public enum EntryPoint {
    @Json(name = "signUp")

    SIGNUP,
    @Json(name = "categoriesNavigation")

    CATEGORIES_NAVIGATION,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final EntryPointCompanion Companion = new EntryPointCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
