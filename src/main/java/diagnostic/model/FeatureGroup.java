package diagnostic.model;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;
import kotlin.enums.EnumEntriesKt;

/**
 * Feature groups; reordering the constants changes their ordinals and the order of entries.
 */
public enum FeatureGroup {
    CONNECTIVITY,
    AUDIO,
    CAPTURE,
    DISPLAY,
    SENSORS,
    DEVICE,
    INTERACTIVE_BUTTONS;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
