/*
 * Builds two Koin modules once at class load from ModuleRegistrar selectors 7 and 8, with Koin's
 * createdAtStart flag set to false.
 */
package app.cache.holders;

import app.di.modules2.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class FeatureHolder {
    public static final Module checkoutFeature = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(7));
    public static final Module checkoutFeatureAlt = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(8));
}
