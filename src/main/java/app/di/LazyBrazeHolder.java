package app.di;

import lazy.Lazy;
import lazy.LazyFactory;

public abstract class LazyBrazeHolder {
  public static final Lazy lazyValue;

  static {
    // The module load in case 0 runs only when lazyValue is first read, not at class load.
    lazyValue = LazyFactory.create(new BrazeCallFunction(0));
  }
}
