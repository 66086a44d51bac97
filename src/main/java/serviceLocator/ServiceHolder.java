/*
 * Holds one Koin module built once, at class load, from DependencyModuleLambda(15), with
 * createdAtStart off.
 */
package serviceLocator;

import app.di16.DependencyModuleLambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceHolder {

    public static final Module module;

    static {
        DependencyModuleLambda lambda = new DependencyModuleLambda(15);
        module = ModuleDSLKt.module(false, (Function1) lambda);
    }
}
