/*
 * Builds one Koin module when the class loads, with its definitions supplied by a
 * ModuleConfigurator given a fixed int.
 */
package app.service.locator;



import app.di19.ModuleConfigurator;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceLocatorA {

    public static final Module sharedInstance;

    static {
        sharedInstance = ModuleDSLKt.module(false, (Function1) new ModuleConfigurator(6));
    }

}
