/*
 * Defines a Koin module whose definitions come from DiModuleInitializer(21). The false argument
 * leaves createdAtStart off.
 */
package app.ui.theme;

import app.config7.DiModuleInitializer;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ThemeTypography {
    public static final Module typography = ModuleDSLKt.module(false, (Function1) new DiModuleInitializer(21));
}
