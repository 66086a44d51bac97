/*
 * Builds a Koin module once, at class load, with createdAtStart false and definitions supplied by
 * a ModuleRegistrar constructed with 11.
 */
package app.service.holder;


import app.di.modules2.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class ServiceHolder {

    public static final Module service;

    static {
        service = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(11));

    }
}
