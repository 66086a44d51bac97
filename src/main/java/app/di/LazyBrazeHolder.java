/*
 * Holds a Lazy that runs BrazeCallFunction's module-loading selector 0 on first access.
 */
package app.di;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyBrazeHolder {
  public static final Lazy lazyValue;

  static {
    lazyValue = LazyKt.lazy(new BrazeCallFunction(0));
  }
}
