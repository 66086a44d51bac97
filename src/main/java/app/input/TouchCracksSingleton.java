/*
 * Single instance typed as CracksInput, yet getType reports TOUCH_INPUT.
 */
package app.input;

public final class TouchCracksSingleton extends TouchInputBase implements CracksInput {
    public static final TouchCracksSingleton INSTANCE = new TouchCracksSingleton();
}
