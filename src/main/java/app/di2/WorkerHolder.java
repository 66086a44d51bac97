/*
 * Builds a Koin Module once during class initialization from KoinModuleBlocks(2), not created at
 * start, and publishes it as the static executor field.
 */
package app.di2;

import org.koin.core.module.Module;

import app.di.KoinModuleBlocks;

import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;

public abstract class WorkerHolder {
  public static final Module executor;

  static {
    executor = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(2));
  }
}
