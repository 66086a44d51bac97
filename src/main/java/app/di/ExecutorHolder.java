package app.di;

import di.DiModule;

import dsl.ResultKt;

public abstract class ExecutorHolder {
  public static final DiModule executor;

  static {
    // Built once when the class loads, from block set 0.
    executor = ResultKt.module(new KoinModuleBlocks(0));
  }
}
