/*
 * Keeps the process-wide KoinApplication in a static field. The getter returns it, or throws
 * IllegalStateException while the field is still unset.
 */
package app.koin;

import org.koin.core.KoinApplication;

public final class KoinHolder {
    public static final KoinHolder instance = new KoinHolder();
    public static KoinApplication application;

    public KoinApplication getKoinApplication() {
        KoinApplication current = application;
        if (current == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return current;
    }
}
