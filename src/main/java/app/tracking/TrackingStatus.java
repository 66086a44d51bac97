/*
 * Enum of three tracking statuses, each carrying a string identical to its constant name, which
 * getAsString returns.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

public enum TrackingStatus {
    NOT_TRACKED("NOT_TRACKED"),
    TRACKED("TRACKED"),
    EXPIRED("EXPIRED");

    /**
     * Companion holds one empty TrackingStatusCompanion instance.
     */
    @NotNull
    public static final TrackingStatusCompanion Companion = new TrackingStatusCompanion();
    @NotNull
    private final String asString;

    TrackingStatus(String paramString) {
        this.asString = paramString;
    }

    @NotNull
    public final String getAsString() {
        return asString;
    }
}
