/*
 * Holds one shared Koin module, built once when the class loads, from a KoinModuleBlock created
 * with argument 15.
 */
package app.defaults4;

import app.di15.KoinModuleBlock;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppDefaults {

    public static final Module DEFAULT_VALUE = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(15));

}
