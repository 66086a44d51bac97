/*
 * Holds one Koin module, built once when the class loads from the definitions in KoinModuleBlock.
 */
package app.registry2;


import app.di15.KoinModuleBlock;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class ServiceHolder {
    public static final Module service = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(2));
}
