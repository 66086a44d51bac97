/*
 * Builds a Koin module once, at class load, with createdAtStart false and definitions supplied by
 * a ModuleRegistrar constructed with 12.
 */
package app.service.locator2;


import app.di.modules2.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class ServiceLocator {
    public static final Module service;

    static {
        service = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(12));
    }
}
