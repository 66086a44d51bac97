package app.legal.mapping;

import kotlin.enums.EnumEntries;
import KP.j_2;

import app.mapper.DomainMappable;
import app.mapper.DomainModel;
import app.bellatix.VisibilityStatus;
import app.support2.ChatEventHandler;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Wire visibility values; only VISIBLE carries an explicit serialized name.
 */
public enum VisibilityType implements DomainMappable {
    @j_2(name = "VISIBLE")
    VISIBLE,
    OTHER;

    @NotNull
    public static final FallbackAdapters Companion = new FallbackAdapters();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    @NotNull
    public VisibilityStatus mapToDomain() {
        switch (this) {
            case VISIBLE:
                return VisibilityStatus.VISIBLE;
            case OTHER:
                return VisibilityStatus.OTHER;
        }
        throw new NoWhenBranchMatchedException();
    }

    public DomainModel mapToDomainNotNull() {
        return mapToDomainNotNullValue();
    }

    @NotNull
    public VisibilityStatus mapToDomainNotNullValue() {
        return (VisibilityStatus) ChatEventHandler.requireDomain(this);
    }
}
