/*
 * The public constructor hands any key to ScopeBase, not only the SETTINGS one.
 */
package app.config2;

/**
 * Config scope keyed "settings".
 */
public final class SettingsConfig extends ScopeBase {
    public static final SettingsConfig SETTINGS = new SettingsConfig("settings");

    public SettingsConfig(String key) {
        super(key);
    }
}
