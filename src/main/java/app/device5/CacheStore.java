package app.device5;

/**
 * What the app knows of the device: its type, brand, marketing-name lookup and storage size
 * (read by the buyback funnel's DeviceDetector).
 */
public interface CacheStore {
    /** Phone or tablet. */
    DeviceType getDeviceType();

    /** The brand the system reports, if any. */
    String getBrand();

    /** The brand to use when the system reports none. */
    String getFallbackBrand();

    /** Finds the device's model (marketing name) from its product and model codes. */
    app.devicename.HttpClientProvider getModelLookup();

    /** The internal storage size in GB, rounded up to a power of two. */
    int getStorageGB();

    /** The locale the device is set to. */
    default java.util.Locale getCurrentLocale() {
        return java.util.Locale.getDefault();
    }
}
