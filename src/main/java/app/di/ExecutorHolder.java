/*
 * Builds one Koin Module during class initialization from KoinModuleBlocks(0), not created at
 * start, and publishes it as the static executor field.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ExecutorHolder {
  public static final Module executor;

  static {
    executor = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(0));
  }
}
