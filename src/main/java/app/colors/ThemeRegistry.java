package app.colors;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import defaults.DefaultValueFactory;

/**
 * Holds the shared composition key that exposes the theme palette.
 */
public abstract class ThemeRegistry {
  // The local's default value comes from the shared factory selected by id 17.
  public static final StaticProvidableCompositionLocal palette =
      new StaticProvidableCompositionLocal(new DefaultValueFactory(17));
}
