package app.foundation.navigation;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum NavigationSource {
    PRODUCT_PAGE,
    FUNNEL_OPTION,
    MY_PROFILE;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
