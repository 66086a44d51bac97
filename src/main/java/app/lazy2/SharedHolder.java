/*
 * Holds one static Koin module, with createdAtStart set to false, whose definitions are declared
 * by a ModuleInitializer.
 */
package app.lazy2;

import app.di5.ModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedHolder {
    public static final Module sharedValue = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(5));
}
