/*
 * Builds a single Koin module when the class loads, passing false and a DiModuleInit created with
 * 25 as its declaration block.
 */
package app.di5;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di3.DiModuleInit;

public abstract class DefaultConverters {
   public static final Module converter = ModuleDSLKt.module(false, (Function1) new DiModuleInit(25));
}
