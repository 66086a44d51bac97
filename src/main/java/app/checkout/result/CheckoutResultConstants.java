/*
 * Declares a Koin module, built once when the class loads from a ModuleInitializer declaration.
 * Its definitions are not created eagerly at start.
 */
package app.checkout.result;

import app.di14.ModuleInitializer;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class CheckoutResultConstants {
    public static final Module defaultCheckoutState = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(21));
}
