/*
 * Holds one Koin module, built once when the class loads, with createdAtStart false and a
 * ModuleInitializer as its declaration.
 */
package app.config10;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di14.ModuleInitializer;

public abstract class ConfigConstants {
    public static final Module MODULE = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(16));
}
