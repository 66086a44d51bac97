/*
 * Builds one Koin module once, at class load, from a ModuleInitializer given the integer 9.
 */
package app.items;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di5.ModuleInitializer;

public abstract class ItemDefaults {

    public static final Module defaultItems = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(9));
}
