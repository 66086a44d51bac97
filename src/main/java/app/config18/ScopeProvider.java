/*
 * Builds one Koin module at class initialization from DiModuleFactory(29), with createdAtStart
 * passed as false.
 */
package app.config18;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di17.DiModuleFactory;

public abstract class ScopeProvider {
    public static final Module scope;

    static {
        scope = ModuleDSLKt.module(false, (Function1) new DiModuleFactory(29));
    }
}
