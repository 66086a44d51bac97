package app.address3;

import app.core.providers.AppInitializer;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LogLevel;

public final class BrimeTixLogger extends BaseLogger {

    public final LogLevel level;

    public BrimeTixLogger() {
        // The tag begins with an emoji written as a surrogate pair; the remaining arguments go
        // unchanged to BaseLogger.
        super(new LogIdentifier("\ud83d\udd0d Address Finder", "com.jalnerio.features.address.finder.logging"), false, new AppInitializer(22), 2);
        // Fixed at WARN here and returned as is by getLevel.
        this.level = LogLevel.WARN;
    }

    @Override
    public final LogLevel getLevel() {
        return this.level;
    }

    /** Logs each change of the address finder's searched text. */
    // Guess: the log text is made up; no surviving file shows it. The typed text is left out: it is
    // personal data and no caller shows it was logged.
    public final void onChangeInput(String input) {
        BaseLogger.i(this, "Input changed", null);
    }
}
