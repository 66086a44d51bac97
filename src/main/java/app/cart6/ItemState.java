package app.cart6;

public interface ItemState {
    /**
     * Implementations return a length of time, measured in milliseconds per the name.
     */
    long getDurationMillis();
}
