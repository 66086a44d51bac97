/*
 * Holds one Koin module, built once when the class loads and not created at start, with
 * definitions from a ModuleSetup made with 13.
 */
package app.settings3;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SettingsHolder {

    public static final Module value = ModuleDSLKt.module(false, (Function1) new ModuleSetup(13));
}
