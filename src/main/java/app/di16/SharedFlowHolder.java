/*
 * Holds one Koin module built when the class is loaded, with KoinModuleBlock(24) as its definition
 * block and false as Koin's createdAtStart flag.
 */
package app.di16;

import app.di15.KoinModuleBlock;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedFlowHolder
{
    public static final Module sharedFlow = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(24));
}
