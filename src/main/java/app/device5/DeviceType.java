package app.device5;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum DeviceType {
    PHONE,
    TABLET;

    @NotNull
    public static ObservableList getEntries() {
        return DeviceType.$ENTRIES;
    }

    /**
     * Built once from values(), so getEntries always returns this same list in declaration order.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());
}
