/*
 * Builds one Koin module at class load from DiModuleFactory(14); false means its definitions are
 * not created eagerly at start.
 */
package app.config.constants;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di17.DiModuleFactory;

public abstract class ConstantsHolder {
    public static final Module client = ModuleDSLKt.module(false, (Function1) new DiModuleFactory(14));
}
