/*
 * Builds one Koin module when the class loads, with its declarations supplied by
 * DependencyModuleLambda with argument 12.
 */
package app.serialization4;

import app.di16.DependencyModuleLambda;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AltCodecHolder {
    public static final Module codec = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(12));
}
