/*
 * Its static initializer creates one ThreadLocal when the class loads.
 */
package app.util8;

public final class ThreadHolder {
    static {
        new ThreadLocal<>();
    }
}
