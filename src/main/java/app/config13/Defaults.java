package app.config13;

import app.firebase.LogLevel;

/** Default log level of the search API client. */
public abstract class Defaults {
    /**
     * None is the default until another level is chosen.
     */
    public static final LogLevel logLevel = LogLevel.None;
}
