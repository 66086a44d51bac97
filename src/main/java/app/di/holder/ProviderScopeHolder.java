/*
 * Builds one Koin module at class load, with eager creation off, whose definitions come from
 * DiModuleInit(11).
 */
package app.di.holder;

import app.di3.DiModuleInit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ProviderScopeHolder {
    public static final Module provider = ModuleDSLKt.module(false, (Function1) new DiModuleInit(11));
}
