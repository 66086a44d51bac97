/*
 * Builds one Koin module when the class loads. The false argument means the module is not created
 * at start, and ModuleRegistrar(22) supplies its definitions.
 */
package app.sharing;

import app.di.modules2.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ObservableHolder {
    public static final Module DEFAULT_OPS;

    static {
        DEFAULT_OPS = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(22));
    }
}
