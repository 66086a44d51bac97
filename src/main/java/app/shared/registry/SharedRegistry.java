/*
 * Holds one Koin module, built eagerly when the class loads, from the initializer
 * DiModuleInit(18).
 */
package app.shared.registry;

import app.di3.DiModuleInit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedRegistry {
    public static final Module registry = ModuleDSLKt.module(false, (Function1) new DiModuleInit(18));
}
