/*
 * AutocompleteState subtype adding no members, shared through INSTANCE.
 */
package app.defaults3;

public final class NoOpHolder extends AutocompleteState {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
