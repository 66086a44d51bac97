package app.serialization3;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean z;
        try {
            // Only probes for the class; any failure, including linkage errors, marks it
            // unavailable instead of failing class initialisation.
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        classValueAvailable = z;
    }
}
