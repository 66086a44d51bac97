/*
 * Builds one Koin module when the class loads, with createdAtStart false and declarations supplied
 * by DiModuleInitializer(29).
 */
package app.di.first;

import app.config7.DiModuleInitializer;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

abstract public class LazyAdapterHolder {
    public static final Module lazyAdapter = ModuleDSLKt.module(false, (Function1) new DiModuleInitializer(29));
}
