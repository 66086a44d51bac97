/*
 * Builds one Koin module at class load from DependencyModuleLambda(24) and exposes it statically.
 */
package app.config12;

import app.di16.DependencyModuleLambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ConfigHolder {
    public static final Module module = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(24));
}
