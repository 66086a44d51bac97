package app.di2;

import di.DiModule;

import app.di.KoinModuleBlocks;

import dsl.ResultKt;

public abstract class WorkerHolder {
  public static final DiModule executor;

  static {
    // Built once at class load from block set 2.
    executor = ResultKt.module(new KoinModuleBlocks(2));
  }
}
