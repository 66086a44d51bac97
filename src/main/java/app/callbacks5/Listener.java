/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.callbacks5;

public interface Listener {
    void onEvent();
}
