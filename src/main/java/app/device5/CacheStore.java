package app.device5;

/**
 * What the app knows of the device; implementing it adds no obligations.
 */
public interface CacheStore {
    /** The locale the device is set to. */
    default java.util.Locale getCurrentLocale() {
        return java.util.Locale.getDefault();
    }
}
