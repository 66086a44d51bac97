/*
 * Koin module built from ModuleSetup(7) with createdAtStart false, shared as one static field.
 */
package app.theme.light;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;



public abstract class LightTokens {
    public static final Module tokens = ModuleDSLKt.module(false, (Function1) new ModuleSetup(7));
}
