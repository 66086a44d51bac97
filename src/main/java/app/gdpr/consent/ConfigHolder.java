/*
 * Holds one Koin module, built once when the class loads and not created at start, with
 * definitions from a ModuleSetup made with 12.
 */
package app.gdpr.consent;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ConfigHolder {

    public static final Module value = ModuleDSLKt.module(false, (Function1) new ModuleSetup(12));
}
