/*
 * Defines a constant 0 and, when the class loads, creates four new ThreadLocal instances in a
 * local array.
 */
package app.util.threadlocal;

public abstract class ThreadLocalPool {
    public static final int DEFAULT_VALUE = 0;

    static {
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal();
        }
    }
}
