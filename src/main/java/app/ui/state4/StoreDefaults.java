/*
 * Holds one Koin module, built once when the class loads, from DiModuleFactory with argument 28.
 */
package app.ui.state4;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di17.DiModuleFactory;

public abstract class StoreDefaults {
    public static final Module cachedStore = ModuleDSLKt.module(false, (Function1) new DiModuleFactory(28));
}
