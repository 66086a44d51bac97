/*
 * Holds one Koin module, built once when the class loads from ModuleSetup block 25, with
 * createdAtStart off.
 */
package app.dispatch6;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class DefaultDispatchers {
    public static final Module defaultScheduler = ModuleDSLKt.module(false, (Function1) new ModuleSetup(25));
}
