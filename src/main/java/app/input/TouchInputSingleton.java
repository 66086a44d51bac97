/*
 * Shared single instance of a touch input reporting TOUCH_INPUT type.
 */
package app.input;

public final class TouchInputSingleton extends TouchInputBase implements TouchInput {
    public static final TouchInputSingleton INSTANCE = new TouchInputSingleton();
}
