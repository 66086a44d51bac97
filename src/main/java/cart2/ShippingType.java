package cart2;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;

import app.mapper.DomainModel;
import kotlin.enums.EnumEntriesKt;

public enum ShippingType implements DomainModel {
    DELIVERY,
    /**
     * The spelling of this constant is part of its name, so renaming it changes the name that
     * other code sees.
     */
    UNKOWN;

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    /**
     * Holds every constant in declaration order.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());
}
