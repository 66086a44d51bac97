/*
 * Builds one Koin module when the class loads, with createdAtStart false, whose definitions come
 * from the DiModuleInit block built with argument 8.
 */
package app.di4;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di3.DiModuleInit;

public abstract class AppScopeHolder {
    public static final Module sharedScope = ModuleDSLKt.module(false, (Function1) new DiModuleInit(8));
}
