/*
 * Holds a Koin module built when the class initialises, with its declarations supplied by a
 * DiModuleInit instance.
 */
package app.diagnostic;

import app.di3.DiModuleInit;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DiagnosticConstants {
    public static final Module lazyDiagnostic = ModuleDSLKt.module(false, (Function1) new DiModuleInit(21));
}
