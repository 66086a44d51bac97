/*
 * Fixed icon sizes from 12 to 48, each storing its number as a float.
 */
package iconsize;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IconSize {
    Size12(12),
    Size16(16),
    Size20(20),
    Size24(24),
    Size32(32),
    Size40(40),
    Size48(48);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float size;

    /**
     * The constants pass int literals, which Java widens to float, so Size24 stores 24.0f.
     */
    IconSize(float size) {
        this.size = size;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getSize_D9Ej5fM() {
        return this.size;
    }
}
