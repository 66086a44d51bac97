package app.transition2;

import kotlin.Lazy;
import kotlin.LazyKt;
// Guess: the lost TransitionDefaults.defaults is LocatorListSupplier, the package's one supplier of a transition locator factory.

public abstract class TransitionHolder {

  /**
   * LocatorListSupplier is handed to LazyKt.lazy as a shared static for all callers.
   */
  public static final Lazy lazyTransitionFactory = LazyKt.lazy(LocatorListSupplier.INSTANCE);
}
