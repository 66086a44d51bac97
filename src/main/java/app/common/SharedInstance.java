/*
 * Holds one shared instance, created when the class initializes, in INSTANCE; the class has no
 * state.
 */
package app.common;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
