/*
 * Exposes a Koin module, built once at class load from ModuleSetup(20), with createdAtStart off.
 */
package app.dependencies;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DependencyRegistry {
    public static final Module dependencies = ModuleDSLKt.module(false, (Function1) new ModuleSetup(20));
}
