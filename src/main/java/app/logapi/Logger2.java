package app.logapi;

/**
 * A named logger: the members its implementations (the no-op logger and the delegating logger)
 * override and forward.
 */
public interface Logger2 {
    String getName();

    void logError(String message);

    void logErrorNoMessage();

    void logFailure(String message);
}
