package app.feature.area;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Feature areas, read at runtime through AreaAnnotation.
 */
public enum FeatureArea {

    CHECKOUT,
    PAY_IN,
    CORE,
    COMMUNITY,
    LIFECYCLE,
    SEARCH_RECO,
    BROWSING,
    BUYBACK,
    CARE;

    /**
     * Built once from values(), so every getEntries call returns the same list in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the list of all values defined in the enum.
     */
    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
