/*
 * Holds one Koin module created at class load, with createdAtStart false and a DiModuleFactory(17)
 * as its declaration block.
 */
package app.resources11;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di17.DiModuleFactory;

public abstract class Icons {

    @SuppressWarnings("unchecked")
    public static final Module icons = ModuleDSLKt.module(false, (Function1) new DiModuleFactory(17));
}
