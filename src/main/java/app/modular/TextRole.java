package app.modular;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;

/**
 * Text roles, serialized under the lowercase names given in JsonName.
 */
public enum TextRole {
    @Json(name = "title")
    TITLE,
    @Json(name = "description")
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

    /**
     * The enum's companion object (Kotlin's {@code companion object}); it holds no members callers use.
     */
    public static final class TextRoleCompanion {
    }
}
