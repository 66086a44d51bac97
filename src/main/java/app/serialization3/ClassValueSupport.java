/*
 * Checks once, at class initialization, whether java.lang.ClassValue can be loaded. Any Throwable
 * during the lookup sets the flag to false.
 */
package app.serialization3;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable unused) {
            available = false;
        }
        classValueAvailable = available;
    }
}
