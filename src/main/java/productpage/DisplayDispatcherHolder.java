/*
 * Builds a Koin module from ModuleInitializer with argument 2 when the class loads; false means
 * its definitions are not created at start.
 */
package productpage;

import app.di14.ModuleInitializer;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DisplayDispatcherHolder {
    public static final Module displayDispatcher = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(2));
}
