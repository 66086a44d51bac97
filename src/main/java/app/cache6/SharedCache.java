/*
 * Holds a Koin module, created once when the class loads, whose definitions come from a
 * DependencyModuleLambda built with 16.
 */
package app.cache6;

import app.di16.DependencyModuleLambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedCache {
    public static final Module cache = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(16));
}
