/*
 * Holds a Koin module created at class load from a ModuleConfigurator with its own fixed int
 * argument.
 */
package app.service.registry;



import app.di19.ModuleConfigurator;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceRegistryA {
    public static final Module sharedInstance = ModuleDSLKt.module(false, (Function1) new ModuleConfigurator(7));
}
