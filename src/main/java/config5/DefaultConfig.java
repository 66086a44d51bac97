/*
 * Builds one Koin module when the class is initialised, filled by a DiModuleInitializer, and
 * shares it as a constant.
 */
package config5;

import app.config7.DiModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the default dependency-injection module.
 */
public abstract class DefaultConfig {

    public static final Module defaultValue = ModuleDSLKt.module(false, (Function1) new DiModuleInitializer(25));
}
