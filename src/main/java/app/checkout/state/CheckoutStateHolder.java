/*
 * Builds one Koin module when the class loads. The unchecked cast hands the ModuleInitializer to
 * Koin as the module declaration, with eager start turned off.
 */
package app.checkout.state;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di14.ModuleInitializer;

public abstract class CheckoutStateHolder {
    @SuppressWarnings("unchecked")
    public static final Module pendingState = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(23));
}
