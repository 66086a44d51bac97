/*
 * Builds one Koin module when the class loads, from a ModuleInitializer declaration. The false
 * argument means its definitions are not created eagerly at start.
 */
package app.checkout.error;

import app.di14.ModuleInitializer;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class CheckoutSuccessHolder {

    public static final Module diModule = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(22));
}
