/*
 * Builds one Koin module at class load from DiModuleInit variant 3, not created at start.
 */
package app.core.utils;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di3.DiModuleInit;

public abstract class ServiceLocator {

    public static final Module utilProvider = ModuleDSLKt.module(false, (Function1) new DiModuleInit(3));
}
