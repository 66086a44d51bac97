/*
 * Collects facts about the Android device and app into a string map keyed by wire names, and
 * exposes them to the reporting layer as query-string parts and as typed custom properties. The
 * constructor fills the map once through initProperties, and getQueryStringParts refills the same
 * map before returning it, so screen size, locale and the other values are read again on each
 * call. getCustomProperties and the single-value getters read from that map, so they see whatever
 * the latest fill stored.
 */
package io.rollout.android.reporting;

import util.HashCombiner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import io.rollout.android.client.RoxOptions;
import io.rollout.properties.CustomProperty;
import io.rollout.reporting.DeviceProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AndroidDeviceProperties implements DeviceProperties {


    private Context context;
    private String rolloutKey;
    /**
     * Shared by every getter; getAllProperties returns this map itself rather than a copy, so
     * callers holding it see later refills.
     */
    private Map<String, String> properties;
    private final RoxOptions options;

    /**
     * Fallback platform name, used when the options carry no platform.
     */
    private final String originalPlatform = "Android";

    private void setProperty (String key, String value) {
        this.properties.put(key, value);
    }

    /**
     * Looks up by the enum's toString, which matches the key strings initProperties passes to
     * setProperty.
     */
    private String getProperty (PropertyType key) {
        return this.properties.get(key.toString());
    }

    private void initProperties() {
        // A platform set in options replaces the default; options with a null platform yield
        // "Android".
        setProperty(PropertyType.PLATFORM.toString(), this.options.getPlatform() != null ? this.options.getPlatform() : originalPlatform);
        setProperty(PropertyType.APP_RELEASE.toString(), getAppVersion());
        setProperty(PropertyType.APP_KEY.toString(), this.rolloutKey);
        setProperty(PropertyType.LANG.toString(), Locale.getDefault().getLanguage());

        // ANDROID_ID from the secure settings becomes the distinct id reported for this device.
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        setProperty(PropertyType.DISTINCT_ID.toString(), android_id);
        // Metrics come from the window manager's default display; height and width are stored as
        // decimal strings, so a height of 1920 becomes "1920".
        DisplayMetrics display = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(display);

        int height = display.heightPixels;
        int width = display.widthPixels;
        setProperty(AndroidProperty.SCREEN_HEIGHT.toString(), Integer.toString(height));
        setProperty(AndroidProperty.SCREEN_WIDTH.toString(), Integer.toString(width));
        setProperty(AndroidProperty.MANUFACTURER.toString(), Build.MANUFACTURER);
        setProperty(AndroidProperty.MODEL.toString(), Build.MODEL);
        setProperty(AndroidProperty.DEVICE_NAME.toString(), Build.PRODUCT);
        setProperty(AndroidProperty.COUNTRY.toString(), Locale.getDefault().getCountry());
        setProperty(AndroidProperty.OS_VER.toString(), Build.VERSION.RELEASE);
        // Library and API versions are fixed strings; getLibVersion and getApiVersion read them
        // back from the map.
        setProperty(PropertyType.LIB.toString(), "5.0.13");
        setProperty(PropertyType.API.toString(), "1.8.0");
    }

    public AndroidDeviceProperties(String rolloutKey, Context context, RoxOptions options) {
        this.context = context;
        this.rolloutKey = rolloutKey;
        this.options = options;
        // The map must exist before initProperties runs, since every setProperty writes into it;
        // later refills overwrite the same keys in place.
        this.properties = new HashMap<>();
        initProperties();
    }

    /**
     * A version given in options takes priority over the installed package's versionName; a
     * package with no versionName reports an empty string, and a missing package turns the checked
     * exception into a RuntimeException thrown out of the constructor or getQueryStringParts.
     */
    private String getAppVersion () {

        if (this.options != null && this.options.getVersion() != null) {
            return this.options.getVersion();
        }

        try {
            PackageInfo pInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            if (pInfo.versionName != null) {
                return pInfo.versionName;
            } else {
                return "";
            }
        } catch (PackageManager.NameNotFoundException ex) {
            throw new RuntimeException("Rox: could not get version name", ex);
        }
    }

    @Override
    public Map<String, String> getQueryStringParts() {
        // Refreshes all values before returning, so each call re-reads locale, display metrics,
        // the distinct id and the app version.
        initProperties();
        return getAllProperties();
    }

    @Override
    public String getRolloutKey() {
        return this.rolloutKey;
    }

    @Override
    public String getOriginalPlatform() {
        return this.originalPlatform;
    }

    @Override
    public Map<String, String> getAllProperties() {
        return this.properties;
    }

    @Override
    public String getApiVersion() {
        return this.properties.get(PropertyType.API.toString());
    }

    /**
     * Android-only keys whose toString gives the name stored in the properties map.
     */
    public enum AndroidProperty {
        MANUFACTURER("manufacturer"),
        OS_VER("os_version"),
        MODEL("model"),
        DEVICE_NAME("device_name"),
        SCREEN_HEIGHT("screen_height"),
        SCREEN_WIDTH("screen_width"),
        LANG("language"),
        COUNTRY("country");

        private final String value;

        AndroidProperty(String value){

            this.value = value;
        }

        @Override
        public final String toString() {
            return value;
        }

    }

    /**
     * Every custom property name below is derived from the "rox." prefix and the property key
     * through HashCombiner.combine.
     */
    private static String withRoxPrefix(String input) {
        return HashCombiner.combine("rox.", input);
    }

    /**
     * Builds ten properties from the current map values: OS version, app release, library and API
     * versions are typed SEMVER, the screen sizes INT though stored as strings, the rest STRING.
     * The distinct id appears twice, under a plain name and under an internal. name, and a new
     * list is created on each call.
     */
    @Override
    public List<CustomProperty<?>> getCustomProperties() {
        return Arrays.asList( new CustomProperty[] {
                new CustomProperty<String>(withRoxPrefix(AndroidProperty.OS_VER.toString()),
                        CustomProperty.Type.SEMVER, properties.get(AndroidProperty.OS_VER.toString())),
                new CustomProperty<String>(withRoxPrefix(PropertyType.APP_RELEASE.toString()),
                        CustomProperty.Type.SEMVER, properties.get(PropertyType.APP_RELEASE.toString())),
                new CustomProperty<String>(withRoxPrefix(PropertyType.DISTINCT_ID.toString()),
                        CustomProperty.Type.STRING, properties.get(PropertyType.DISTINCT_ID.toString())),
                new CustomProperty<String>(withRoxPrefix("internal." + PropertyType.DISTINCT_ID.toString()),
                        CustomProperty.Type.STRING, properties.get(PropertyType.DISTINCT_ID.toString())),
                new CustomProperty<String>(withRoxPrefix("internal." + PropertyType.LIB.toString()),
                        CustomProperty.Type.SEMVER, properties.get(PropertyType.LIB.toString())),
                new CustomProperty<String>(withRoxPrefix("internal." + PropertyType.API.toString()),
                        CustomProperty.Type.SEMVER, properties.get(PropertyType.API.toString())),
                new CustomProperty<String>(withRoxPrefix(PropertyType.PLATFORM.toString()),
                        CustomProperty.Type.STRING, properties.get(PropertyType.PLATFORM.toString())),
                new CustomProperty<String>(withRoxPrefix(PropertyType.LANG.toString()),
                        CustomProperty.Type.STRING, properties.get(PropertyType.LANG.toString())),
                new CustomProperty<String>(withRoxPrefix(AndroidProperty.SCREEN_HEIGHT.toString()),
                        CustomProperty.Type.INT, properties.get(AndroidProperty.SCREEN_HEIGHT.toString())),
                new CustomProperty<String>(withRoxPrefix(AndroidProperty.SCREEN_WIDTH.toString()),
                        CustomProperty.Type.INT, properties.get(AndroidProperty.SCREEN_WIDTH.toString()))
        });
    }

    @Override
    public String getLibVersion() {
        return getProperty(PropertyType.LIB);
    }

    @Override
    public String getDistinctId() {
        return getProperty(PropertyType.DISTINCT_ID);
    }
}
