package app.transition2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TransitionHolder {

  /**
   * LocatorListSupplier is handed to LazyFactory.lazy as a shared static for all callers.
   */
  public static final Lazy lazyTransitionFactory = LazyKt.lazy(LocatorListSupplier.INSTANCE);
}
