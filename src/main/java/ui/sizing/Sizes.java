/*
 * Holds one Koin module, built once at class initialization from ModuleSetup(19) with
 * createdAtStart off.
 */
package ui.sizing;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;



public abstract class Sizes {

    public static final Module sizing = ModuleDSLKt.module(false, (Function1) new ModuleSetup(19));

}
