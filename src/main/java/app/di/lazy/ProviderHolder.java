/*
 * Creates a single Koin module when the class loads, without eager creation, declared by
 * DiModuleInit(10).
 */
package app.di.lazy;

import app.di3.DiModuleInit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ProviderHolder {
    public static final Module provider = ModuleDSLKt.module(false, (Function1) new DiModuleInit(10));
}
