/*
 * Exposes the cart module, built by ModuleInitializer(0) on first access.
 */
package app.di.cart;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class ViewModelModule {
    public static final Lazy cartModule = LazyKt.lazy(new ModuleInitializer(0));
}
