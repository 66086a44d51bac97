/*
 * Holds one Koin module, built once at class initialisation from the ModuleSetup declarations with
 * selector 1.
 */
package registry;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di.modules.ModuleSetup;

public abstract class ServiceRegistry
{
    public static final Module services = ModuleDSLKt.module(false, (Function1) new ModuleSetup(1));
}
