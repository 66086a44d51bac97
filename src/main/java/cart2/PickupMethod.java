package cart2;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;
import kotlin.enums.EnumEntriesKt;

public enum PickupMethod {
    Kit("KIT"),
    /**
     * This is also the fallback for any wire value that does not match.
     */
    PrepaidLabel("SELF_PACKAGED"),
    QrCode("QR_CODE");

    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final PickupMethodCompanion Companion = new PickupMethodCompanion();
    @NotNull
    private final String value;

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    /**
     * The wire value can differ from the constant name, for example PrepaidLabel is sent as
     * SELF_PACKAGED.
     */
    private PickupMethod(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
