/*
 * Builds one Koin module when the class loads, with its declarations supplied by
 * DependencyModuleLambda with argument 11.
 */
package app.codec3;

import app.di16.DependencyModuleLambda;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyCodecHolder {
    public static final Module codec = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(11));
}
