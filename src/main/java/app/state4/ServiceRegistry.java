/*
 * Exposes a Koin module, built once at class load from ModuleSetup(22), with createdAtStart off.
 */
package app.state4;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceRegistry {
    public static final Module services = ModuleDSLKt.module(false, (Function1) new ModuleSetup(22));
}
