/*
 * Exposes a Koin Module built once at class load, whose declarations come from
 * DiModuleInitializer(2).
 */
package app.deferred;

import app.config7.DiModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DeferredConfig {
  public static final Module config = ModuleDSLKt.module(false, (Function1) new DiModuleInitializer(2));
}
