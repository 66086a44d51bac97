/*
 * Builds one Koin module once at class load, filled in by ModuleConfigurator(14).
 */
package app.config15;



import app.di19.ModuleConfigurator;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ConfigHolder {
    public static final Module options = ModuleDSLKt.module(false, (Function1) new ModuleConfigurator(14));
}
