/*
 * Keeps a kotlin Lazy whose ModuleInitializer runs only when its value is first read.
 */
package app.checkout.error;

import app.di.cart.ModuleInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CheckoutErrorHolder {

    public static final Lazy loadModules = LazyKt.lazy(new ModuleInitializer(9));
}
