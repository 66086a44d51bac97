/*
 * Builds one Koin module at class load, filled in by a ModuleInitializer with selector 10.
 */
package spacing;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di14.ModuleInitializer;

public abstract class SpacingDefaults {
    public static final Module spacing = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(10));
}
