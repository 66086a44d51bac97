/*
 * Schedule Koin module, built once at class initialization from KoinModuleBlock(17) and not
 * created at start.
 */
package app.provider2;

import org.koin.core.module.Module;
import app.di15.KoinModuleBlock;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;

public abstract class ScheduleHolder {
    public static final Module schedule = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(17));
}
