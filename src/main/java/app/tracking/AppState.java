/*
 * Enum of app states, each carrying a string identical to its constant name, which getAsString
 * returns.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

public enum AppState {
    NONE("NONE"),
    FOREGROUND("FOREGROUND"),
    BACKGROUND("BACKGROUND"),
    APPLICATION_LAUNCH("APPLICATION_LAUNCH");

    /**
     * Companion holds one empty AppStateCompanion instance.
     */
    @NotNull
    public static final AppStateCompanion Companion = new AppStateCompanion();
    @NotNull
    private final String asString;

    AppState(String paramString) {
        this.asString = paramString;
    }

    @NotNull
    public final String getAsString() {
        return asString;
    }
}
