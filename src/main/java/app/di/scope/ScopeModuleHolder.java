/*
 * Holds one Koin module made at class load, not created at start, and filled by DiModuleInit(12).
 */
package app.di.scope;

import app.di3.DiModuleInit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ScopeModuleHolder {
    public static final Module scope = ModuleDSLKt.module(false, (Function1) new DiModuleInit(12));
}
