/*
 * Builds one Koin module when the class loads, with createdAtStart false and KoinModuleBlock(23)
 * declaring its contents.
 */
package app.shared3;

import app.di15.KoinModuleBlock;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class SharedHolder {

    public static final Module pending = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(23));
}
