/*
 * Holds one Koin module, built once at class initialization from ModuleSetup(18) with
 * createdAtStart off.
 */
package config.defaults;

import app.di.modules.ModuleSetup;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class Defaults {

    public static final Module config = ModuleDSLKt.module(false, (Function1) new ModuleSetup(18));

}
