package app.configuration;

import app.types.ButtonType;

/**
 * Interface for a class that collects type bindings.
 */
public interface TypeBinder {
  /**
   * Binds the {@code type} to the {@code typeAdapter}.
   */
  TypeBinder bind(Class<?> type, ButtonType typeAdapter);
}
