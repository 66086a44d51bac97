package app.colors;

import composition.CompositionLocalKey;
import defaults.DefaultValueFactory;

/**
 * Holds the shared composition key that exposes the theme palette.
 */
public abstract class ThemeRegistry {
  // The local's default value comes from the shared factory selected by id 17.
  public static final CompositionLocalKey palette =
      new CompositionLocalKey(new DefaultValueFactory(17));
}
