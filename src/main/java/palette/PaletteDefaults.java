/*
 * Builds one Koin module at class load, filled in by a ModuleInitializer with selector 11.
 */
package palette;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di14.ModuleInitializer;

public abstract class PaletteDefaults {
    public static final Module palette = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(11));
}
