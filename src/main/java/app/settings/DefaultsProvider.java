/*
 * Exposes Defaults.INSTANCE as an interface constant to every implementing type.
 */
package app.settings;

public interface DefaultsProvider {
  Defaults DEFAULT_SETTINGS = Defaults.INSTANCE;
}
