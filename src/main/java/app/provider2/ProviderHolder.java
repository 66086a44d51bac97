/*
 * Lazy value from ActionSupplier(25), computed on first access and then cached.
 */
package app.provider2;

import app.dispatch5.ActionSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ProviderHolder {
    public static final Lazy provider = LazyKt.lazy(new ActionSupplier(25));
}
