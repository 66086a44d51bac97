/*
 * Callback that receives a single int value through accept.
 */
package app.home.impressions;

public interface IntCallback {
    void accept(int value);
}
