package app.configuration;

/**
 * Interface for a class that registers type bindings.
 */
public interface Configurer {
  /**
   * Registers bindings on the {@code typeBinder}.
   */
  void configure(TypeBinder typeBinder);
}
