package app.common2;

import org.conscrypt.Conscrypt;

/**
 * Helpers around the {@link org.conscrypt.Conscrypt} APIs.
 */
public abstract class ConscryptCompat {
  /**
   * Returns null when Conscrypt is not available, so callers must check the result.
   */
  public static ConscryptFeature createIfEnabled() {
    return ConscryptFeature.available ? new ConscryptFeature() : null;
  }

  public static boolean isEnabled() {
    return ConscryptFeature.available;
  }

  // True when the running Conscrypt is version 2.1.0 or newer.
  public static boolean isSupportedVersion() {
    Conscrypt.Version version = Conscrypt.version();
    if (version.major() != 2) {
      return (version.major() > 2);
    }
    if (version.minor() != 1) {
      return (version.minor() > 1);
    }
    // Patch is never negative here, so any 2.1.x passes.
    return (version.patch() >= 0);
  }
}
