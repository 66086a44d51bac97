/*
 * Builds a Koin module from ModuleInitializer with argument 1 when the class loads; false means no
 * definitions are created at start.
 */
package shared2;

import app.di14.ModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;



public abstract class DispatcherHolder {
    public static final Module dispatcher = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(1));
}
