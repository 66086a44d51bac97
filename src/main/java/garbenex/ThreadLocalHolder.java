/*
 * Holds one shared, untyped ThreadLocal, giving each thread its own value.
 */
package garbenex;

public abstract class ThreadLocalHolder {

    public static final ThreadLocal local = new ThreadLocal<>();
}
