/*
 * Publishes a Koin module whose definitions come from DiModuleInit and are not created at start.
 */
package app.di3;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DefaultSettings {
    public static final Module defaultSettingsModule = ModuleDSLKt.module(false, (Function1) new DiModuleInit(0));
}
