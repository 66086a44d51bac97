/*
 * Holds one Koin module, built once when the class loads from the definitions in KoinModuleBlock.
 */
package app.pricedrop2;

import org.koin.core.module.Module;

import app.di15.KoinModuleBlock;

import kotlin.jvm.functions.Function1;
import org.koin.dsl.ModuleDSLKt;

public abstract class MelroDexCache {
    public static final Module cache = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(3));
}
