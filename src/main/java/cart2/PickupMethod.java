/*
 * Pickup methods, each carrying the string used for matching. Constant names differ from their
 * strings: Kit maps to "KIT" and PrepaidLabel to "SELF_PACKAGED". Companion.fromValue matches on
 * these strings.
 */
package cart2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickupMethod {
    Kit("KIT"),
    PrepaidLabel("SELF_PACKAGED"),
    QrCode("QR_CODE");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final PickupMethodCompanion Companion = new PickupMethodCompanion();
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The value is never null and is returned as is by getValue.
     */
    private PickupMethod(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
