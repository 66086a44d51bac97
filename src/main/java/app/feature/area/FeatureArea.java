package app.feature.area;

import app.collections4.ObservableList;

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
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the list of all values defined in the enum.
     */
    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
