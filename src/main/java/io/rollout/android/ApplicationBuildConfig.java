/*
 * Loads an optional Base64 configuration string that the build embeds, reading the
 * ROX_EMBEDDED_CONFIGURATION static field of the application's generated BuildConfig class through
 * reflection. The decoded bytes are kept for the whole lifetime of the object; null means none was
 * found.
 */
package io.rollout.android;

import android.content.Context;

import io.rollout.logging.Logging;
import android.util.Base64;

import java.lang.reflect.Field;

public class ApplicationBuildConfig {
    private Context context;
    private byte[] embeddedConfiguration;

    public ApplicationBuildConfig(Context context) {
        this.context = context;
        embeddedConfiguration = readEmbeddedConfiguration("ROX_EMBEDDED_CONFIGURATION");
    }

    /**
     * Any failure to find the class or field, or to read it, is logged at debug level and treated
     * as no configuration.
     */
    private byte[] readEmbeddedConfiguration(String configTag) {
        Object object = null;
        try {
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            Field field = buildConfig.getField(configTag);
            object = field.get(null);
        } catch (Exception e) {
            Logging.getLogger().debug("No embedded configuration found");
        }

        // Only String values are decoded. Flag 0 is Base64.DEFAULT, and malformed input makes
        // decode throw IllegalArgumentException out of the constructor.
        if (object != null && object instanceof String) {
            String cacheString = (String) object;
            return Base64.decode(cacheString, 0);
        } else {
            return null;
        }
    }

    public byte[] getEmbeddedConfiguration() {
        return embeddedConfiguration;
    }
}
