/*
 * Seven groups of device features, exposed through entries, a list built once from values() at
 * class load and returned as is on each call.
 */
package diagnostic.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureGroup {
    CONNECTIVITY,
    AUDIO,
    CAPTURE,
    DISPLAY,
    SENSORS,
    DEVICE,
    INTERACTIVE_BUTTONS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
