/*
 * Exposes one Koin module, built when the class loads, whose definitions are supplied by
 * DiModuleInitializer(19).
 */
package app.theme4;

import app.config7.DiModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppTheme {
    /**
     * false is Koin's createdAtStart flag, so the module itself does not request eager creation at
     * startup.
     */
    public static final Module theme = ModuleDSLKt.module(false, (Function1) new DiModuleInitializer(19));
}
