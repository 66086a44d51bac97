package app.di2;

import koin.KoinApplication;

import holder.KoinHolder;

import app.di.KoinModuleBlocks;

import app.serialization.LiveDataUtils;

import provider.Provider2;

/**
 * Process-wide singleton exposing a Koin application from a holder built from block set 1.
 */
public final class ProviderRegistry implements Provider2 {
  public static final ProviderRegistry INSTANCE = new ProviderRegistry();
  public static final KoinHolder provider;

  static {
    provider = LiveDataUtils.createHolder(new KoinModuleBlocks(1));
  }

  @Override
  public final KoinApplication getDelegate() {
    // Reads the holder each call, so it reflects the holder's current application.
    return this.getProvider().application;
  }

  public final KoinHolder getProvider() {
    return provider;
  }
}
