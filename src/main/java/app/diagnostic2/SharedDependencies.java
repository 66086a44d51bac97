/*
 * Exposes one Koin module, built when the class loads from ModuleSetup(23), whose definitions are
 * not created eagerly at start.
 */
package app.diagnostic2;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class SharedDependencies {
    public static final Module dependencies = ModuleDSLKt.module(false, (Function1) new ModuleSetup(23));
}
