package app.types;

public interface ValueHolder {
    /**
     * Single accessor for a string value; nullability is left to implementers.
     */
    String getValue();
}
