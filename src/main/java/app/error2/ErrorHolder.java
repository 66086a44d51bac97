/*
 * Error Koin module, built once at class initialization from KoinModuleBlock(18) and not created
 * at start.
 */
package app.error2;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di15.KoinModuleBlock;

public abstract class ErrorHolder {
    public static final Module error = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(18));
}
