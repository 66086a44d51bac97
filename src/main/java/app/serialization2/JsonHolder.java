/*
 * Holds one Koin module, built at class load from ModuleSetup(29), with createdAtStart false.
 */
package app.serialization2;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class JsonHolder {
    public static final Module json = ModuleDSLKt.module(false, (Function1) new ModuleSetup(29));
}
