/*
 * Holds the Koin module for the price drop service, built once at class load from
 * DiModuleInitializer(24) with createdAtStart set to false.
 */
package app.di8;

import app.config7.DiModuleInitializer;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class PriceDropServices {

    public static final Module priceDropService = ModuleDSLKt.module(false, (Function1) new DiModuleInitializer(24));
}
