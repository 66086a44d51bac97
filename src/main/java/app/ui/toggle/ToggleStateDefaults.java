/*
 * Defines a Koin module whose definitions come from DiModuleInitializer(20). The false argument
 * leaves createdAtStart off.
 */
package app.ui.toggle;

import app.config7.DiModuleInitializer;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ToggleStateDefaults {
    public static final Module defaultState = ModuleDSLKt.module(false, (Function1) new DiModuleInitializer(20));
}
