/*
 * Holds one Koin module, built once when the class loads and not created at start, with
 * definitions from a ModuleSetup made with 15.
 */
package app.holders2;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceHolder {

    public static final Module value = ModuleDSLKt.module(false, (Function1) new ModuleSetup(15));
}
