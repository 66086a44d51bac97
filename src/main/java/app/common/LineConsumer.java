package app.common;

/** Callback receiving a line of text. */
public interface LineConsumer {
    /**
     * Called with one line of text per call.
     */
    void accept(String line);
}
