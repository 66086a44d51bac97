package app.transition2;

import app.lazy.Lazy;
import app.lazy.LazyFactory;

public abstract class TransitionHolder {

  /**
   * TransitionDefaults.defaults is handed to LazyFactory.lazy as a shared static for all callers.
   */
  public static final Lazy lazyTransitionFactory = LazyFactory.lazy(TransitionDefaults.defaults);
}
