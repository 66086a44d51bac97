/*
 * One Koin module built from ModuleSetup(0), with definitions not created at start.
 */
package app.di.modules;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class Providers {

    public static final Module PROVIDER = ModuleDSLKt.module(false, (Function1) new ModuleSetup(0));
}
