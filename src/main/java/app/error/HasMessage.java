package app.error;

public interface HasMessage {
    /**
     * Returns the message text for the implementing error.
     */
    public String getMessage();
}
