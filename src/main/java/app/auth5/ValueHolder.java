/*
 * Immutable one-field box that holds any object, null included, set once.
 */
package app.auth5;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
