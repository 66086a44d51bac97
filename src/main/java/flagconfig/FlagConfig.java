package flagconfig;

/**
 * The settings a {@link config4.ConfigurableModule} starts with; the default instance carries no
 * overrides.
 */
public final class FlagConfig {
}
