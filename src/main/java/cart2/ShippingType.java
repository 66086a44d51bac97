/*
 * Two-constant enum that implements DomainModel and exposes its constants through a cached
 * EnumEntries built once from values() when the class loads.
 */
package cart2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

import app.mapper.DomainModel;
import kotlin.enums.EnumEntriesKt;

public enum ShippingType implements DomainModel {
    DELIVERY,
    UNKOWN;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
