/*
 * Holds a Koin module, created once when the class loads, whose definitions come from a
 * DependencyModuleLambda built with 18.
 */
package data.store;

import app.di16.DependencyModuleLambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedJsonCache {
    public static final Module instance = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(18));
}
